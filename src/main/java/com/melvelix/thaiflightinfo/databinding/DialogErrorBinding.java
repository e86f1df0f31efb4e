/*
 * Declares the binding type for the dialog_error layout. It exposes an ImageView, a
 * ConstraintLayout and a TextView as public final fields, alongside a bindable DialogAlertError.
 * The abstract setDialog is left to a subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_error, falling back
 * to DataBindingUtil's default component when none is passed.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError;

/**
 * This is the only dialog binding here that combines directly reachable views with a bindable
 * dialog, so callers can both set a dialog and reach image, layoutTran and text.
 */
public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutTran;

  @NonNull
  public final TextView text;

  @Bindable
  protected DialogAlertError mDialog;

  /**
   * The three views are handed in once by a subclass and never reassigned; the NonNull markings
   * mean each must exist in the layout.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layoutTran, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutTran = layoutTran;
    this.text = text;
  }

  /**
   * Left to a subclass, which decides how storing the dialog affects the views.
   */
  public abstract void setDialog(@Nullable DialogAlertError dialog);

  @Nullable
  public DialogAlertError getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached tree that the caller must place.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_error.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
