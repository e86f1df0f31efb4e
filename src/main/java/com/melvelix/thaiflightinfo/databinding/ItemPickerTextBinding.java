/*
 * Gives typed access to the item_picker_text layout, whose single named view is the itemName
 * TextView. Inflate and bind overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated forms. Those forms call ViewDataBinding and cast the result to this
 * type.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Binding for item_picker_text, one row of the prefix wheel: only the name text is exposed.
 */
public abstract class ItemPickerTextBinding extends ViewDataBinding {
  /**
   * Final and non-null: it always points at the TextView in the tree this binding was created for,
   * so a new tree needs a new binding.
   */
  @NonNull
  public final TextView itemName;

  protected ItemPickerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  @NonNull
  public static ItemPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the views are added to root and the binding is
    // built from those added children.
    return ViewDataBinding.<ItemPickerTextBinding>inflateInternal(inflater, R.layout.item_picker_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back detached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ItemPickerTextBinding>inflateInternal(inflater, R.layout.item_picker_text, null, false, component);
  }

  @NonNull
  public static ItemPickerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_picker_text tree for this cast to succeed.
    return (ItemPickerTextBinding)bind(component, view, R.layout.item_picker_text);
  }
}
