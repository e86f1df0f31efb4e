/*
 * Typed handle to the dialog_bottom_picker layout. It exposes the layout's two option rows as
 * final LinearLayout fields so callers can reach them directly. There are no bindable variables.
 * The static inflate and bind factories create or attach the binding for
 * R.layout.dialog_bottom_picker.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Base binding for dialog_bottom_picker: the camera and gallery rows of the bottom sheet.
 */
public abstract class DialogBottomPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuBottomSheetAdd;

  @NonNull
  public final LinearLayout menuBottomSheetGal;

  /**
   * The subclass locates both rows, and they are assigned once here, so they stay non-null for the
   * life of the binding.
   */
  protected DialogBottomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout menuBottomSheetAdd, LinearLayout menuBottomSheetGal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBottomSheetAdd = menuBottomSheetAdd;
    this.menuBottomSheetGal = menuBottomSheetGal;
  }

  @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_picker, null, false, component);
  }

  public static DialogBottomPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of dialog_bottom_picker for the cast to be valid.
    return (DialogBottomPickerBinding)bind(component, view, R.layout.dialog_bottom_picker);
  }
}
