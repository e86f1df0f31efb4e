/*
 * Holds typed references to the views of the dialog_logout layout and the DialogLogout object that
 * handles its two buttons. Callers get an instance either from inflate, which builds the layout,
 * or from bind, which wraps a view tree already built from it. Each overload passes
 * R.layout.dialog_logout to the ViewDataBinding helpers, and the short forms supply the default
 * binding component. The concrete subclass fills the final view fields and implements setDialog,
 * while getDialog only returns what was last stored in mDialog.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.DialogLogout;

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutTran;

  @NonNull
  public final View line;

  /**
   * Set only through setDialog and may be null; the subclass reads it at click time, so a null
   * value makes both buttons do nothing.
   */
  @Bindable
  protected DialogLogout mDialog;

  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ConstraintLayout layoutTran, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutTran = layoutTran;
    this.line = line;
  }

  public abstract void setDialog(@Nullable DialogLogout dialog);

  @Nullable
  public DialogLogout getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater, and the
   * returned binding's root is not added to it.
   */
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the cast in the two-argument
   * form assumes the view was built from dialog_logout.
   */
  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
