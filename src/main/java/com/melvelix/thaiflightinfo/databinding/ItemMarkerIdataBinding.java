/*
 * Gives typed access to the views of the item_marker_idata layout and the entry points that create
 * a binding for it. Each inflate overload loads that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * forms that take one explicitly. The concrete subclass fills the two view fields and applies the
 * fixed text styling.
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

public abstract class ItemMarkerIdataBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemIData;

  @NonNull
  public final LinearLayout layout;

  /**
   * The subclass passes in the views it located in the inflated hierarchy, and passes
   * _localFieldCount on to the base class unchanged.
   */
  protected ItemMarkerIdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemIData, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIData = itemIData;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarkerIdataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerIdataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemMarkerIdataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_marker_idata, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerIdataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerIdataBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the parent are not applied and the view is
    // returned detached, so the caller must attach it.
    return (ItemMarkerIdataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_marker_idata, null, false, component);
  }

  public static ItemMarkerIdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkerIdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_marker_idata layout, because the result is cast to this
    // binding type.
    return (ItemMarkerIdataBinding)bind(component, view, R.layout.item_marker_idata);
  }
}
