/*
 * Declares the views and the two bindable variables of the facility group row, plus static entry
 * points that create it from the item_group_facility layout. The inflate overloads without a
 * component pass the default component on, and both paths end in inflateInternal. bind attaches to
 * a view that already holds this layout. The subclass implements setItem and setAdapter, and the
 * getters return the protected fields those setters write.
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
import com.melvelix.thaiflightinfo.models.response.facility.FacilityData;
import com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter;

public abstract class ItemGroupFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView textgroup;

  @Bindable
  protected FacilityData mItem;

  @Bindable
  protected FacilityAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the subclass passes 0.
   */
  protected ItemGroupFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layoutContent, ImageView rightIcon, TextView textgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.rightIcon = rightIcon;
    this.textgroup = textgroup;
  }

  public abstract void setItem(@Nullable FacilityData item);

  public FacilityData getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable FacilityAdapter adapter);

  public FacilityAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemGroupFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFacilityBinding>inflateInternal(inflater, R.layout.item_group_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<ItemGroupFacilityBinding>inflateInternal(inflater, R.layout.item_group_facility, null, false, component);
  }

  public static ItemGroupFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The cast holds only if the
    // view came from item_group_facility.
    return (ItemGroupFacilityBinding)bind(component, view, R.layout.item_group_facility);
  }
}
