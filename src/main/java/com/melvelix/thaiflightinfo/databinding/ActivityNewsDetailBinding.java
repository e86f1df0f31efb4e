/*
 * Abstract base for the news-detail binding. It keeps the toolbar, pull-to-refresh layout, scroll
 * view and DynamicContent from activity_news_detail, plus the bindable NewsDetailActivity
 * controller and NewsDetailViewModel. The static inflate methods build the binding while inflating
 * the layout, and bind attaches one to a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated ones. The subclass
 * supplies the setters.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity;
import com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailViewModel;
import com.melvelix.thaiflightinfo.widget.AppToolBar;
import com.melvelix.thaiflightinfo.widget.DynamicContent;

/**
 * Base binding for activity_news_detail: toolbar, pull-to-refresh and the news content.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final DynamicContent dynamicContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Set by the subclass setter and read by its click handler when the toolbar's back action fires.
   */
  @Bindable
  protected NewsDetailActivity mViewController;

  @Bindable
  protected NewsDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicContent dynamicContent, NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, AppToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicContent = dynamicContent;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewController(@Nullable NewsDetailActivity viewController);

  @Nullable
  public NewsDetailActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout params from a parent reach the root.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the activity_news_detail layout id and casts the result to this type.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
