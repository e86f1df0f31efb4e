/*
 * Factories for the custom_menu_popup layout. The inflate overloads build its binding through
 * inflateInternal, and bind attaches a binding to an existing root view. With no views or
 * variables of its own, the binding offers only what ViewDataBinding provides, such as getRoot().
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Base binding for custom_menu_popup. It has no view fields and no variables.
 */
public abstract class CustomMenuPopupBinding extends ViewDataBinding {
  /**
   * Passes the base state up unchanged, since there are no fields to assign.
   */
  protected CustomMenuPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMenuPopupBinding>inflateInternal(inflater, R.layout.custom_menu_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller has to place the
    // returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMenuPopupBinding>inflateInternal(inflater, R.layout.custom_menu_popup, null, false, component);
  }

  public static CustomMenuPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMenuPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_menu_popup, because both the lookup and the cast depend
    // on that layout id.
    return (CustomMenuPopupBinding)bind(component, view, R.layout.custom_menu_popup);
  }
}
