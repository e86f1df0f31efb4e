/*
 * Holds the root LinearLayout plus the RegionData item and AirportAdapter variables of a region
 * row, and static entry points that build it from item_group_flight. The overloads without a
 * component use the default component and forward to the deprecated ones. Those call
 * inflateInternal or bind with this layout id. The subclass implements setItem and setAdapter, and
 * the getters return the stored fields.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.response.airport.RegionData;
import com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter;

public abstract class ItemGroupFlightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Written by the subclass setters and read by getItem and getAdapter.
   */
  @Bindable
  protected RegionData mItem;

  @Bindable
  protected AirportAdapter mAdapter;

  /**
   * Only layoutContent is exposed; the subclass keeps the text view that shows the region name as
   * its own private field.
   */
  protected ItemGroupFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  public abstract void setItem(@Nullable RegionData item);

  public RegionData getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable AirportAdapter adapter);

  public AirportAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemGroupFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses item_group_flight as the layout. root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<ItemGroupFlightBinding>inflateInternal(inflater, R.layout.item_group_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view stays detached.
    return ViewDataBinding.<ItemGroupFlightBinding>inflateInternal(inflater, R.layout.item_group_flight, null, false, component);
  }

  public static ItemGroupFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_group_flight.
    return (ItemGroupFlightBinding)bind(component, view, R.layout.item_group_flight);
  }
}
