/*
 * Declares the abstract binding for the fragment_travel layout. It holds typed references to six
 * views of that layout, the bindable TravelFragment controller and TravelViewModel, and static
 * factories that either inflate the layout or attach to an already inflated view. Each inflate or
 * bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, and that twin asks ViewDataBinding for the concrete subclass. The setters are
 * abstract, so the subclass decides how a new value marks the bindings dirty.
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
import com.melvelix.thaiflightinfo.scence.home.travel.TravelFragment;
import com.melvelix.thaiflightinfo.scence.home.travel.TravelViewModel;

public abstract class FragmentTravelBinding extends ViewDataBinding {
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
   * Written by the subclass setter and returned by getViewController; it stays null until a
   * controller is set, and while it is null a back click does nothing.
   */
  @Bindable
  protected TravelFragment mViewController;

  @Bindable
  protected TravelViewModel mViewModel;

  protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewController(@Nullable TravelFragment viewController);

  @Nullable
  public TravelFragment getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable TravelViewModel viewModel);

  @Nullable
  public TravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument paths end in the deprecated four-argument overload, so inflation for
    // this parameter set happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, and the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, null, false, component);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_travel, because the layout id passed
    // here is the one used to find the binding.
    return (FragmentTravelBinding)bind(component, view, R.layout.fragment_travel);
  }
}
