package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity;
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailViewModel;

/**
 * Base binding for activity_flight_detail. Of these views, blackIcon and shareIcon get click
 * listeners and four text views get fonts.
 */
public abstract class ActivityFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackDate;

  @NonNull
  public final ImageView blackIcon;

  @NonNull
  public final TextView flight;

  @NonNull
  public final TextView flightID;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  /**
   * Read at click time by the Impl's callbacks, so it must be set before clicks can reach the
   * activity.
   */
  @Bindable
  protected FlightDetailActivity mViewController;

  @Bindable
  protected FlightDetailViewModel mViewModel;

  /**
   * The parameter order must match the order in which the Impl passes its casts, or views are
   * assigned to the wrong fields.
   */
  protected ActivityFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackDate, ImageView blackIcon, TextView flight, TextView flightID,
      LinearLayout layoutDate, ImageView logo, ImageView shareIcon, TextView textDate,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackDate = blackDate;
    this.blackIcon = blackIcon;
    this.flight = flight;
    this.flightID = flightID;
    this.layoutDate = layoutDate;
    this.logo = logo;
    this.shareIcon = shareIcon;
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  public abstract void setViewController(@Nullable FlightDetailActivity viewController);

  @Nullable
  public FlightDetailActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable FlightDetailViewModel viewModel);

  @Nullable
  public FlightDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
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
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityFlightDetailBinding>inflateInternal(inflater, R.layout.activity_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ActivityFlightDetailBinding>inflateInternal(inflater, R.layout.activity_flight_detail, null, false, component);
  }

  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_flight_detail layout for the cast to hold.
    return (ActivityFlightDetailBinding)bind(component, view, R.layout.activity_flight_detail);
  }
}
