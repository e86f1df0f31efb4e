/*
 * Declares typed access to the news layout: the swipe-to-refresh list, the no-content layout with
 * its icon and text, and a progress bar. It also holds two bindable variables, the NewsFragment
 * controller and the NewsViewModel. The inflate and bind overloads without a component use
 * DataBindingUtil's default component. Their deprecated twins pass R.layout.fragment_news to
 * ViewDataBinding, which builds the concrete binding. Storing the variables and scheduling rebinds
 * is left to the concrete class.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.news.NewsFragment;
import com.melvelix.thaiflightinfo.scence.home.news.NewsViewModel;

/**
 * Typed view holder for R.layout.fragment_news. Each final field is one view from that layout,
 * and the two bindable fields hold the variables a subclass binds.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconNoContent;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textNocontent;

  /**
   * The controller that click handlers call. It is null until setViewController runs.
   */
  @Bindable
  protected NewsFragment mViewController;

  /**
   * The view model, written only through the concrete setViewModel and null until then.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * Each view reference is stored once here and never replaced afterwards.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconNoContent, LinearLayout layoutNoContent, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView textNocontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNoContent = iconNoContent;
    this.layoutNoContent = layoutNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textNocontent = textNocontent;
  }

  /**
   * Implementations store the controller in mViewController and mark it changed.
   */
  public abstract void setViewController(@Nullable NewsFragment viewController);

  @Nullable
  public NewsFragment getViewController() {
    return mViewController;
  }

  /**
   * Implementations store the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    // Returns the field as last set, or null if no model has been bound.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_news layout.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
