/*
 * Declares the binding type for the fragment_forgot_password layout. It exposes the confirm
 * button, the e-mail input, its wrapping TextInputLayout and a separate error TextView as public
 * final fields. It also holds a bindable ForgotPasswordFragment as its view controller, whose
 * setter a subclass implements. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_forgot_password,
 * using DataBindingUtil's default component when none is given.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.profile.forgot.ForgotPasswordFragment;

/**
 * Binding for fragment_forgot_password: the e-mail field with its layout and error line, and
 * the confirm button, which the layout wires to the view controller's send().
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * A plain Button field, so code can also reach the confirm button directly, for example to
   * enable or disable it.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * A TextView of its own, separate from textLayoutEmail, so an error message can be shown without
   * relying on the input layout's built-in error line.
   */
  @NonNull
  public final TextView textErrorEmail;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @Bindable
  protected ForgotPasswordFragment mViewController;

  /**
   * A subclass passes in the four views, already resolved from the layout; each field is assigned
   * once here and marked NonNull.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextInputEditText etEmail, TextView textErrorEmail,
      TextInputLayout textLayoutEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.textErrorEmail = textErrorEmail;
    this.textLayoutEmail = textLayoutEmail;
  }

  /**
   * Implemented by a subclass. Whatever the layout wires to the controller sees the fragment
   * stored here.
   */
  public abstract void setViewController(@Nullable ForgotPasswordFragment viewController);

  @Nullable
  public ForgotPasswordFragment getViewController() {
    return mViewController;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is returned detached, because the parent is null and attachToRoot is
    // false.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated, through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
