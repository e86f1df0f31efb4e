/*
 * Declares the abstract binding for the item_child_facility row layout. It holds the row's content
 * layout, right icon and group text, plus a FacilityAdapter and a FacilityList item as bindable
 * variables. The static inflate and bind overloads either create the row from the layout or attach
 * to an existing view. Those without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding with the item_child_facility layout id.
 * setAdapter and setItem are abstract, so the subclass decides how a new value reaches the views.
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
import com.melvelix.thaiflightinfo.models.response.facility.FacilityList;
import com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter;

public abstract class ItemChildFacilityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView textgroup;

  /**
   * Written only through the subclass's setAdapter and returned by getAdapter; it may be null.
   */
  @Bindable
  protected FacilityAdapter mAdapter;

  /**
   * The facility entry bound to this row, set through setItem and returned by getItem; it may be
   * null.
   */
  @Bindable
  protected FacilityList mItem;

  protected ItemChildFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, ImageView rightIcon, TextView textgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.rightIcon = rightIcon;
    this.textgroup = textgroup;
  }

  public abstract void setAdapter(@Nullable FacilityAdapter adapter);

  @Nullable
  public FacilityAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable FacilityList item);

  @Nullable
  public FacilityList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChildFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a list can inflate the row against its parent for layout parameters
    // and still leave attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildFacilityBinding>inflateInternal(inflater, R.layout.item_child_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container layout parameters are applied; use the
    // three-argument form with the parent to get them.
    return ViewDataBinding.<ItemChildFacilityBinding>inflateInternal(inflater, R.layout.item_child_facility, null, false, component);
  }

  @NonNull
  public static ItemChildFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_child_facility.
    return (ItemChildFacilityBinding)bind(component, view, R.layout.item_child_facility);
  }
}
