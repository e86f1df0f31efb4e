/*
 * Declares the binding type for the dialog_edit_save layout. It keeps a DialogEditSave that the
 * concrete subclass consults whenever a button is clicked, and it offers static factories for
 * inflating the layout or binding an existing view. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_edit_save, using
 * DataBindingUtil's default component when the caller supplies none.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.DialogEditSave;

/**
 * Base binding for dialog_edit_save. Its two buttons call the dialog's onSave and onCancel.
 */
public abstract class DialogEditSaveBinding extends ViewDataBinding {
  @Bindable
  protected DialogEditSave mDialog;

  protected DialogEditSaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the dialog, sets a dirty bit and requests a rebind.
   * With null, both buttons become inert.
   */
  public abstract void setDialog(@Nullable DialogEditSave dialog);

  @Nullable
  public DialogEditSave getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditSaveBinding>inflateInternal(inflater, R.layout.dialog_edit_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogEditSaveBinding>inflateInternal(inflater, R.layout.dialog_edit_save, null, false, component);
  }

  public static DialogEditSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_edit_save.
    return (DialogEditSaveBinding)bind(component, view, R.layout.dialog_edit_save);
  }
}
