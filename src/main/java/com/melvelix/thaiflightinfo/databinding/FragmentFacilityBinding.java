/*
 * Gives typed access to the views of the fragment_facility layout and holds the FacilityFragment
 * controller and FacilityViewModel that the layout's bindings use. A caller gets an instance from
 * one of the static inflate or bind methods. It then passes the controller and view model through
 * the abstract setters, which FragmentFacilityBindingImpl implements. The getters only return the
 * stored fields, so they give null until a setter has run.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment;
import com.melvelix.thaiflightinfo.scence.home.facility.FacilityViewModel;

public abstract class FragmentFacilityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass found in the
   * layout, so callers read these views directly without a findViewById lookup.
   */
  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final ImageView iconNoContent;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textNocontent;

  @Bindable
  protected FacilityFragment mViewController;

  @Bindable
  protected FacilityViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentFacilityBindingImpl passes 0, so no
   * observable fields are tracked.
   */
  protected FragmentFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandListView, ImageView iconNoContent, LinearLayout layoutNoContent,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, TextView textNocontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandListView = expandListView;
    this.iconNoContent = iconNoContent;
    this.layoutNoContent = layoutNoContent;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.textNocontent = textNocontent;
  }

  public abstract void setViewController(@Nullable FacilityFragment viewController);

  @Nullable
  public FacilityFragment getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable FacilityViewModel viewModel);

  @Nullable
  public FacilityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; the root view is passed
   * through unchanged and only joins the result when attachToRoot is true.
   */
  @NonNull
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilityBinding>inflateInternal(inflater, R.layout.fragment_facility, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no parent layout parameters.
   */
  @NonNull
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilityBinding>inflateInternal(inflater, R.layout.fragment_facility, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_facility, using the default component; the layout
   * id passed on tells ViewDataBinding which binding to build.
   */
  @NonNull
  public static FragmentFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFacilityBinding)bind(component, view, R.layout.fragment_facility);
  }
}
