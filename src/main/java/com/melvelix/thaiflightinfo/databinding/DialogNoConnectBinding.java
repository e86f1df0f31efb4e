/*
 * Exposes the root layout of the dialog_no_connect layout and holds the DialogNotConnect that its
 * one clickable view reports to. inflate builds the layout and bind wraps a view tree built
 * earlier. Each overload passes R.layout.dialog_no_connect to the ViewDataBinding helpers, and the
 * short forms supply the default binding component. The subclass fills layoutTran and implements
 * setDialog, and getDialog returns the last stored value, which may be null.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect;

public abstract class DialogNoConnectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTran;

  /**
   * Read by the subclass each time its clickable text view is pressed, so replacing it redirects
   * later presses without a rebind of any view.
   */
  @Bindable
  protected DialogNotConnect mDialog;

  protected DialogNoConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTran) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTran = layoutTran;
  }

  public abstract void setDialog(@Nullable DialogNotConnect dialog);

  @Nullable
  public DialogNotConnect getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal; the non-deprecated form above
   * supplies the default one instead.
   */
  @NonNull
  @Deprecated
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectBinding>inflateInternal(inflater, R.layout.dialog_no_connect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectBinding>inflateInternal(inflater, R.layout.dialog_no_connect, null, false, component);
  }

  /**
   * Wraps a view tree that already exists without inflating; the cast in the two-argument form
   * assumes it came from dialog_no_connect.
   */
  public static DialogNoConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoConnectBinding)bind(component, view, R.layout.dialog_no_connect);
  }
}
