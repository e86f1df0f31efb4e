/*
 * Declares the typed binding for the airport filter row. It exposes public references to the
 * LinearLayout container and TextView, bindable SearchAdapter and MapMarker fields with getters,
 * and abstract setters for the subclass. Every static inflate and bind variant resolves
 * R.layout.item_filter_airport through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.map.MapMarker;
import com.melvelix.thaiflightinfo.scence.main.map.adapter.SearchAdapter;

public abstract class ItemFilterAirportBinding extends ViewDataBinding {
  /**
   * The row's root container, taken by the subclass from index 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout layoutContent;
  /**
   * The text view at index 1; the subclass applies its styling.
   */
  @NonNull
  public final TextView text;
  @Bindable
  protected SearchAdapter mAdapter;
  @Bindable
  protected MapMarker mItem;

  /**
   * Takes the views the subclass already found so they can be assigned once to final fields; the
   * local field count goes straight to ViewDataBinding.
   */
  protected ItemFilterAirportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.text = text;
  }

  /**
   * The subclass decides whether storing the marker causes a rebind.
   */
  public abstract void setItem(@Nullable MapMarker item);

  public abstract void setAdapter(@Nullable SearchAdapter adapter);

  /**
   *  getters
   */
  @Nullable
  public SearchAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MapMarker getItem() {
    // Returns the last marker stored, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemFilterAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterAirportBinding>inflateInternal(inflater, R.layout.item_filter_airport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the view itself.
    return ViewDataBinding.<ItemFilterAirportBinding>inflateInternal(inflater, R.layout.item_filter_airport, null, false, component);
  }

  @NonNull
  public static ItemFilterAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterAirportBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view by its layout id and casts it to this type.
    return (ItemFilterAirportBinding)bind(component, view, R.layout.item_filter_airport);
  }
}
