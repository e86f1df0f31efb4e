/*
 * Typed handle to the dialog_alert layout, with one bindable variable of type DialogAlert. The
 * subclass implements setDialog and reads the dialog's message during a bind. getDialog returns
 * the last value stored, which is null until setDialog runs. The static inflate and bind factories
 * create or attach the binding for R.layout.dialog_alert.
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
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert;

/**
 * Base binding for dialog_alert. The message text is bound to the dialog's message.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {
  /**
   * Written only through setDialog in the subclass.
   */
  @Bindable
  protected DialogAlert mDialog;

  /**
   * No view fields are passed up; the subclass keeps the bound TextView private.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable DialogAlert dialog);

  @Nullable
  public DialogAlert getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of dialog_alert.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
