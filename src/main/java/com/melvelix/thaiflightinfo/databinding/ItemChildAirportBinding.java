/*
 * Declares the abstract binding for the item_child_airport row layout. It holds seven view
 * references, an AirportAdapter and an AirportData item as bindable variables, and static
 * factories that inflate the row or attach to an existing view. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding with the item_child_airport layout id. The subclass implements setAdapter and
 * setItem, and that is how a new item or adapter reaches the row's text and click handling.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melvelix.thaiflightinfo.models.response.airport.AirportData;
import com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter;

public abstract class ItemChildAirportBinding extends ViewDataBinding {
  @NonNull
  public final TextView airportName;

  @NonNull
  public final FrameLayout frameNews;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutNews;

  @NonNull
  public final TextView numNews;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Receives the row's click events through the subclass; while it is null, taps on the row and
   * the news area do nothing.
   */
  @Bindable
  protected AirportAdapter mAdapter;

  /**
   * The airport shown in this row; it is passed to the adapter on each click and may be null.
   */
  @Bindable
  protected AirportData mItem;

  protected ItemChildAirportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airportName, FrameLayout frameNews, ImageView imgNews, LinearLayout layoutContent,
      FrameLayout layoutNews, TextView numNews, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportName = airportName;
    this.frameNews = frameNews;
    this.imgNews = imgNews;
    this.layoutContent = layoutContent;
    this.layoutNews = layoutNews;
    this.numNews = numNews;
    this.rightIcon = rightIcon;
  }

  public abstract void setAdapter(@Nullable AirportAdapter adapter);

  @Nullable
  public AirportAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable AirportData item);

  @Nullable
  public AirportData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChildAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a list can inflate the row against its parent for layout parameters
    // and still leave attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildAirportBinding>inflateInternal(inflater, R.layout.item_child_airport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemChildAirportBinding>inflateInternal(inflater, R.layout.item_child_airport, null, false, component);
  }

  @NonNull
  public static ItemChildAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildAirportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_child_airport.
    return (ItemChildAirportBinding)bind(component, view, R.layout.item_child_airport);
  }
}
