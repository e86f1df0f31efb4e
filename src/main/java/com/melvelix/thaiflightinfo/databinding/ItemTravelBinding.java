/*
 * Holds the ImageView of one item_travel row, plus the adapter and item variables that a concrete
 * subclass binds. The getters just return the protected fields. Static inflate and bind overloads
 * reach ViewDataBinding with DataBindingUtil's default component unless one is passed, and cast
 * the result to this type.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.response.travel.TravelData;
import com.melvelix.thaiflightinfo.scence.home.travel.adapter.TravelAdapter;

/**
 * Binding for the item_travel layout. Only layoutImg is exposed; adapter and item drive the name
 * text and the card click.
 */
public abstract class ItemTravelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutImg;

  /**
   * Stays null until setAdapter runs. The click path in ItemTravelBindingImpl checks it for null
   * before calling it.
   */
  @Bindable
  protected TravelAdapter mAdapter;

  /**
   * May stay null. ItemTravelBindingImpl then sets the name text to null and hands null to the
   * adapter on a click.
   */
  @Bindable
  protected TravelData mItem;

  protected ItemTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImg = layoutImg;
  }

  /**
   * In ItemTravelBindingImpl this stores the adapter, marks its flag and requests a rebind.
   */
  public abstract void setAdapter(@Nullable TravelAdapter adapter);

  @Nullable
  public TravelAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In ItemTravelBindingImpl this stores the item, marks its flag, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable TravelData item);

  @Nullable
  public TravelData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the row to root, and the binding is built from
    // the added children.
    return ViewDataBinding.<ItemTravelBinding>inflateInternal(inflater, R.layout.item_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row whose root layout parameters are not resolved against any parent.
    return ViewDataBinding.<ItemTravelBinding>inflateInternal(inflater, R.layout.item_travel, null, false, component);
  }

  @NonNull
  public static ItemTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_travel tree for the cast to hold.
    return (ItemTravelBinding)bind(component, view, R.layout.item_travel);
  }
}
