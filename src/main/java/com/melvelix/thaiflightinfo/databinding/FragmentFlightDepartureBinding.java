/*
 * Declares the typed view holder for the fragment_flight_departure layout. Five public final view
 * fields are filled once by the constructor, and two @Bindable slots hold a
 * FlightDepartureFragment controller and a BaseFlightViewModel. A concrete subclass such as
 * FragmentFlightDepartureBindingImpl supplies the abstract setters, while the getters here read
 * the stored fields. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_flight_departure, using DataBindingUtil's default component unless one is
 * passed.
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
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel;
import com.melvelix.thaiflightinfo.scence.home.flight.departure.FlightDepartureFragment;

public abstract class FragmentFlightDepartureBinding extends ViewDataBinding {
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
   * Only the subclass setter writes this field, so getViewController returns null until that
   * setter has been called.
   */
  @Bindable
  protected FlightDepartureFragment mViewController;

  @Bindable
  protected BaseFlightViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and each view argument is stored exactly as passed, in
   * parameter order.
   */
  protected FragmentFlightDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconNoContent, LinearLayout layoutNoContent, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textNocontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNoContent = iconNoContent;
    this.layoutNoContent = layoutNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textNocontent = textNocontent;
  }

  public abstract void setViewController(@Nullable FlightDepartureFragment viewController);

  @Nullable
  public FlightDepartureFragment getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable BaseFlightViewModel viewModel);

  @Nullable
  public BaseFlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. attachToRoot
   * decides whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentFlightDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightDepartureBinding>inflateInternal(inflater, R.layout.fragment_flight_departure, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root is left unattached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentFlightDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightDepartureBinding>inflateInternal(inflater, R.layout.fragment_flight_departure, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the
   * two-argument overload assumes the view came from fragment_flight_departure.
   */
  public static FragmentFlightDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightDepartureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightDepartureBinding)bind(component, view, R.layout.fragment_flight_departure);
  }
}
