/*
 * Exposes the text view and layout of the airport-name marker item, and creates the binding from
 * item_marker_airport_name, either by inflating or by binding an existing view. It declares no
 * bindable variables, so callers work with the views directly through the public fields. The
 * methods without a component forward with the default component.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public abstract class ItemMarkerAirportNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemIData;

  @NonNull
  public final LinearLayout layout;

  /**
   * itemIData is the text view that the subclass styles, and layout is a LinearLayout located by
   * its id.
   */
  protected ItemMarkerAirportNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemIData, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIData = itemIData;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarkerAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemMarkerAirportNameBinding>inflateInternal(inflater, R.layout.item_marker_airport_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerAirportNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view stays detached.
    return ViewDataBinding.<ItemMarkerAirportNameBinding>inflateInternal(inflater, R.layout.item_marker_airport_name, null, false, component);
  }

  public static ItemMarkerAirportNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkerAirportNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from item_marker_airport_name.
    return (ItemMarkerAirportNameBinding)bind(component, view, R.layout.item_marker_airport_name);
  }
}
