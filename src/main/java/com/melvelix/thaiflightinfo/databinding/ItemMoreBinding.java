/*
 * Declares the binding contract for the item_more row: an icon, a content layout, a text view and
 * three bindable values (adapter, item and position). The subclass implements the setters so that
 * each new value marks the row for rebinding. The getters return whatever was last set: null for
 * the object values and 0 for position before any set. Static inflate and bind overloads create
 * the binding for the item_more layout and use DataBindingUtil's default component unless one is
 * given.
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
import com.melvelix.thaiflightinfo.scence.home.more.adapter.MoreAdapter;
import com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel;
import com.melvelix.thaiflightinfo.widget.TintableImageView;

public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView icon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textText;

  /**
   * These protected fields hold the last values passed to the setters. The subclass reads them
   * when it rebinds and again when the row is clicked.
   */
  @Bindable
  protected MoreAdapter mAdapter;

  @Bindable
  protected MoreModel mItem;

  @Bindable
  protected int mPosition;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView icon, LinearLayout layoutContent, TextView textText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.textText = textText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Writing mAdapter directly
   * would change the value without scheduling that rebind.
   */
  public abstract void setAdapter(@Nullable MoreAdapter adapter);

  @Nullable
  public MoreAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable MoreModel item);

  @Nullable
  public MoreModel getItem() {
    return mItem;
  }

  /**
   * Takes a primitive, so a position can never be null once it reaches here.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root is used only to
    // supply layout params.
    return (ItemMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return (ItemMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_more layout, because the result is cast to this binding
    // type.
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
