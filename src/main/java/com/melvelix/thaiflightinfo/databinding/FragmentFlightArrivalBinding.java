/*
 * Gives typed access to the views of the fragment_flight_arrival layout: a RecyclerView, a
 * progress bar and a no-content panel with its icon and text. It also holds the
 * FlightArrivalFragment controller and BaseFlightViewModel for that layout. An instance comes from
 * one of the static inflate or bind methods. FragmentFlightArrivalBindingImpl implements the two
 * abstract setters. The getters return whatever was last stored, or null before any setter call.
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

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.flight.arrival.FlightArrivalFragment;
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel;

public abstract class FragmentFlightArrivalBinding extends ViewDataBinding {
  /**
   * Each view field is set once, in the constructor, from the views the subclass located, so these
   * references never change for the life of the binding.
   */
  @NonNull
  public final ImageView iconNoContent;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNocontent;

  /**
   * The controller is typed as FlightArrivalFragment, while the view model uses the shared
   * BaseFlightViewModel type.
   */
  @Bindable
  protected FlightArrivalFragment mViewController;

  @Bindable
  protected BaseFlightViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0, meaning no
   * observable fields are tracked.
   */
  protected FragmentFlightArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconNoContent, LinearLayout layoutNoContent, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textNocontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNoContent = iconNoContent;
    this.layoutNoContent = layoutNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textNocontent = textNocontent;
  }

  public abstract void setViewController(@Nullable FlightArrivalFragment viewController);

  @Nullable
  public FlightArrivalFragment getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable BaseFlightViewModel viewModel);

  @Nullable
  public BaseFlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root view is only attached to when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentFlightArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightArrivalBinding>inflateInternal(inflater, R.layout.fragment_flight_arrival, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view hierarchy is detached.
   */
  @NonNull
  public static FragmentFlightArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightArrivalBinding>inflateInternal(inflater, R.layout.fragment_flight_arrival, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_flight_arrival, using the default component; the
   * layout id tells ViewDataBinding which binding type to create.
   */
  @NonNull
  public static FragmentFlightArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightArrivalBinding)bind(component, view, R.layout.fragment_flight_arrival);
  }
}
