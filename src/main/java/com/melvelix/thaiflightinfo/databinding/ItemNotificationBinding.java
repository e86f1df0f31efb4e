/*
 * Declares the binding contract for the item_notification row: a public icon image, public date,
 * detail and title text views, and one bindable value holding a history record. The subclass
 * implements setData so that a new record marks the row for rebinding and fills the three text
 * views from it. Static inflate and bind overloads create the binding for the item_notification
 * layout and use DataBindingUtil's default component unless one is given.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.response.history.HistoryData;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last record passed to setData, null until set. The subclass reads it during
   * executeBindings.
   */
  @Bindable
  protected HistoryData mData;

  /**
   * The subclass takes these views from slots 1, 4, 3 and 2 of its bindings array. Swapping two of
   * the TextView parameters would still compile but would bind the wrong views.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvDate, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the record, mark it dirty and request a rebind. Writing mData directly
   * would skip that rebind.
   */
  public abstract void setData(@Nullable HistoryData data);

  @Nullable
  public HistoryData getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not applied and the view is returned detached.
    return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_notification layout, because the result is cast to this
    // binding type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
