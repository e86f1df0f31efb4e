/*
 * Typed view holder for the fragment_flight_radar layout. Twenty-one public final view fields are
 * set once by the constructor and give callers direct access to every view the layout exposes.
 * Three @Bindable slots hold the selected MapMarker, the FlightRadarFragment controller and the
 * FlightRadarViewModel. The getters here read those slots, and a concrete subclass such as
 * FragmentFlightRadarBindingImpl supplies the setters. Every static inflate and bind factory
 * resolves to ViewDataBinding with R.layout.fragment_flight_radar, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.map.MapMarker;
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment;
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarViewModel;
import com.melvelix.thaiflightinfo.widget.InstantAutoComplete;
import com.rm.rmswitch.RMSwitch;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentFlightRadarBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbArrival;

  @NonNull
  public final CheckBox cbDeparture;

  /**
   * This is the app's InstantAutoComplete widget. The subclass attaches the controller's
   * text-change handler to it.
   */
  @NonNull
  public final InstantAutoComplete etAirport;

  @NonNull
  public final TextView flight;

  @NonNull
  public final TextView flightID;

  @NonNull
  public final LinearLayout layoutBottomFlight;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTutorial;

  @NonNull
  public final LinearLayout layoutTutorial2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RMSwitch rmSwitch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvLangEN;

  @NonNull
  public final TextView tvLangTH;

  /**
   * The subclass reads this at click time in its bottom-panel handler and passes it to the
   * controller. A null value is passed through unchanged.
   */
  @Bindable
  protected MapMarker mSelectPlane;

  /**
   * Each click handler in the subclass checks this for null first, so a click made before it is
   * set does nothing. The text handler is also left unset while it is null.
   */
  @Bindable
  protected FlightRadarFragment mViewController;

  /**
   * Stored for getViewModel; the subclass's binding pass does not read it.
   */
  @Bindable
  protected FlightRadarViewModel mViewModel;

  /**
   * The order of the view parameters is the contract with the subclass, which passes
   * bindings-array slots in this same order. Swapping two arguments of the same type would still
   * compile but would bind the wrong views.
   */
  protected FragmentFlightRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ImageView btnClear, CheckBox cbAll, CheckBox cbArrival,
      CheckBox cbDeparture, InstantAutoComplete etAirport, TextView flight, TextView flightID,
      LinearLayout layoutBottomFlight, LinearLayout layoutConnect, FrameLayout layoutContent,
      LinearLayout layoutSearch, LinearLayout layoutTutorial, LinearLayout layoutTutorial2,
      ImageView logo, RMSwitch rmSwitch, ImageView searchIcon, TextView textDate,
      TextView textTitle, TextView tvLangEN, TextView tvLangTH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.btnClear = btnClear;
    this.cbAll = cbAll;
    this.cbArrival = cbArrival;
    this.cbDeparture = cbDeparture;
    this.etAirport = etAirport;
    this.flight = flight;
    this.flightID = flightID;
    this.layoutBottomFlight = layoutBottomFlight;
    this.layoutConnect = layoutConnect;
    this.layoutContent = layoutContent;
    this.layoutSearch = layoutSearch;
    this.layoutTutorial = layoutTutorial;
    this.layoutTutorial2 = layoutTutorial2;
    this.logo = logo;
    this.rmSwitch = rmSwitch;
    this.searchIcon = searchIcon;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.tvLangEN = tvLangEN;
    this.tvLangTH = tvLangTH;
  }

  /**
   * The subclass implementation stores the value, then sets a dirty bit and requests a rebind.
   */
  public abstract void setSelectPlane(@Nullable MapMarker selectPlane);

  @Nullable
  public MapMarker getSelectPlane() {
    return mSelectPlane;
  }

  public abstract void setViewController(@Nullable FlightRadarFragment viewController);

  @Nullable
  public FlightRadarFragment getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable FlightRadarViewModel viewModel);

  @Nullable
  public FlightRadarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload with the default component. attachToRoot decides whether
   * the inflated tree is added to root.
   */
  @NonNull
  public static FragmentFlightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightRadarBinding>inflateInternal(inflater, R.layout.fragment_flight_radar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static FragmentFlightRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightRadarBinding>inflateInternal(inflater, R.layout.fragment_flight_radar, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one. The cast assumes the view was inflated
   * from fragment_flight_radar.
   */
  public static FragmentFlightRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightRadarBinding)bind(component, view, R.layout.fragment_flight_radar);
  }
}
