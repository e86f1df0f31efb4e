/*
 * Exposes the views of the dialog_policy layout, an OK button, a scroll container, layouts and a
 * title text view. It also exposes two bindable values: a String of text and a DialogPolicy
 * reference. inflate builds the layout and bind wraps an existing tree. Each overload passes
 * R.layout.dialog_policy to the ViewDataBinding helpers, and the short forms supply the default
 * component. The subclass fills the final fields from its bound view array and implements both
 * setters, while the getters return the stored values, which may be null.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.register.DialogPolicy;

public abstract class DialogPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout frameData;

  @NonNull
  public final ConstraintLayout layoutTran;

  @NonNull
  public final ScrollView linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView2;

  /**
   * The subclass writes this into an unexposed text view on rebind; a null value is passed
   * straight to setText.
   */
  @Bindable
  protected String mData;

  /**
   * The subclass stores this without scheduling a rebind, and none of its bindings read it.
   */
  @Bindable
  protected DialogPolicy mDialog;

  protected DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ConstraintLayout frameData, ConstraintLayout layoutTran,
      ScrollView linearLayout7, LinearLayout linearLayout8, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.frameData = frameData;
    this.layoutTran = layoutTran;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.textView2 = textView2;
  }

  /**
   * The subclass implements the two setters differently: setData marks a dirty bit and rebinds,
   * while setDialog only stores the value.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setDialog(@Nullable DialogPolicy dialog);

  @Nullable
  public DialogPolicy getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
  }

  /**
   * Wraps a tree that already exists; the cast in the two-argument form assumes it was built from
   * dialog_policy.
   */
  public static DialogPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPolicyBinding)bind(component, view, R.layout.dialog_policy);
  }
}
