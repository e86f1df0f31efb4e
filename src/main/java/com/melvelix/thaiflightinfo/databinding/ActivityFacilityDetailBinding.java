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
import com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity;
import com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailViewModel;
import com.melvelix.thaiflightinfo.widget.AppToolBar;
import com.melvelix.thaiflightinfo.widget.DynamicContent;

/**
 * Base binding for activity_facility_detail. It holds the views that have ids and the two bindable
 * variables; the Impl subclass supplies the setters.
 */
public abstract class ActivityFacilityDetailBinding extends ViewDataBinding {
  @NonNull
  public final DynamicContent dynamicContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Set this through setViewController, not directly, so the change is recorded as dirty and
   * observers are notified.
   */
  @Bindable
  protected FacilityDetailActivity mViewController;

  @Bindable
  protected FacilityDetailViewModel mViewModel;

  protected ActivityFacilityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicContent dynamicContent, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefresh, AppToolBar toolbar) {
    // _localFieldCount sizes the table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicContent = dynamicContent;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewController(@Nullable FacilityDetailActivity viewController);

  @Nullable
  public FacilityDetailActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable FacilityDetailViewModel viewModel);

  @Nullable
  public FacilityDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   *
   * <p>It is used from the other inflate method which takes 3 arguments in its parameter. 
   * This method should not be used in the user code. In the user code, the appropriate method from
   * {@link androidx.databinding.DataBindingUtil} should be used.
   */
  @Deprecated
  @NonNull
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.activity_facility_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   *
   * <p>It is used from the other inflate method which takes a single argument in its parameter. 
   * This method should not be used in the user code. In the user code, the appropriate method from
   * {@link androidx.databinding.DataBindingUtil} should be used.
   */
  @Deprecated
  @NonNull
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.activity_facility_detail, null, false, component);
  }

  @NonNull
  public static ActivityFacilityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ActivityFacilityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_facility_detail layout, because the result
    // is cast to this binding type.
    return (ActivityFacilityDetailBinding)bind(component, view, R.layout.activity_facility_detail);
  }
}
