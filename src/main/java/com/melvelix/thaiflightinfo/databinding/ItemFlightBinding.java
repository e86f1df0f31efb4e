/*
 * Declares the typed binding for the flight row. It holds public final references to the row's
 * image views, layout groups and text views, plus bindable FlightAdapter and FlightData fields
 * with getters. The subclass finds the views, passes them into the constructor in a fixed order,
 * and implements setItem and setAdapter. The static inflate and bind variants all go through
 * ViewDataBinding with R.layout.item_flight, using the default component unless one is passed.
 */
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
import com.melvelix.thaiflightinfo.models.response.flight.FlightData;
import com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter;

public abstract class ItemFlightBinding extends ViewDataBinding {
  /**
   * Every view field below is non-null by contract and assigned exactly once in the constructor.
   */
  @NonNull
  public final ImageView iconFlight;
  @NonNull
  public final ImageView iconLogo;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final LinearLayout llSchedule;
  @NonNull
  public final LinearLayout llStatus;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView shareCode;
  @NonNull
  public final TextView textCity;
  @NonNull
  public final TextView textFrom;
  @NonNull
  public final TextView textId;
  @NonNull
  public final TextView textPlane;
  @NonNull
  public final TextView textScheduleTime;
  @NonNull
  public final TextView textTime;
  @NonNull
  public final TextView textTime2;
  @NonNull
  public final TextView textTimeSchedule;
  @Bindable
  protected FlightAdapter mAdapter;
  /**
   * The row's data object, written by the subclass setItem and read back through getItem.
   */
  @Bindable
  protected FlightData mItem;

  /**
   * The subclass must pass the views in exactly this parameter order. Views of the same type are
   * not told apart by the compiler, so two swapped TextViews would still compile but fill the
   * wrong fields.
   */
  protected ItemFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFlight, ImageView iconLogo, LinearLayout layoutContent,
      LinearLayout llSchedule, LinearLayout llStatus, ImageView rightIcon, TextView shareCode,
      TextView textCity, TextView textFrom, TextView textId, TextView textPlane,
      TextView textScheduleTime, TextView textTime, TextView textTime2, TextView textTimeSchedule) {
    // The superclass receives only the component, root and local field count; the views are kept
    // in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFlight = iconFlight;
    this.iconLogo = iconLogo;
    this.layoutContent = layoutContent;
    this.llSchedule = llSchedule;
    this.llStatus = llStatus;
    this.rightIcon = rightIcon;
    this.shareCode = shareCode;
    this.textCity = textCity;
    this.textFrom = textFrom;
    this.textId = textId;
    this.textPlane = textPlane;
    this.textScheduleTime = textScheduleTime;
    this.textTime = textTime;
    this.textTime2 = textTime2;
    this.textTimeSchedule = textTimeSchedule;
  }

  /**
   * Whether setting the flight data rebinds the row depends on the subclass.
   */
  public abstract void setItem(@Nullable FlightData item);

  /**
   * Likewise, the subclass decides whether storing the adapter marks the row for rebinding.
   */
  public abstract void setAdapter(@Nullable FlightAdapter adapter);

  /**
   *  getters
   */
  @Nullable
  public FlightAdapter getAdapter() {
    // Returns the last adapter stored, or null if none was set.
    return mAdapter;
  }

  @Nullable
  public FlightData getItem() {
    // Returns the last flight data stored, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightBinding>inflateInternal(inflater, R.layout.item_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the view.
    return ViewDataBinding.<ItemFlightBinding>inflateInternal(inflater, R.layout.item_flight, null, false, component);
  }

  @NonNull
  public static ItemFlightBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing item_flight view by its layout id and casts it to this
    // type.
    return (ItemFlightBinding)bind(component, view, R.layout.item_flight);
  }
}
