/*
 * Declares typed access to the login layout's input fields, their TextInputLayouts and the login
 * button, plus a bindable slot for the LoginFragment that handles clicks. The inflate and bind
 * overloads without a component fall back to DataBindingUtil's default component. Their deprecated
 * twins pass R.layout.fragment_login to ViewDataBinding, which builds the concrete binding.
 * Setting the controller is left to the concrete class, which also schedules the rebind.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment;

/**
 * Binding for fragment_login: e-mail and password fields with their layouts (for error text) and
 * the login button. The button and the forgot-password line call the view controller.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  /**
   * Holds the controller that click handlers call. It is null until setViewController runs, and it
   * is written only by that setter.
   */
  @Bindable
  protected LoginFragment mViewController;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextInputEditText etEmail, TextInputEditText etPassword,
      TextInputLayout textLayoutEmail, TextInputLayout textLayoutPassword) {
    // Each view reference is stored once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.textLayoutEmail = textLayoutEmail;
    this.textLayoutPassword = textLayoutPassword;
  }

  /**
   * Implementations store the controller in mViewController and mark the binding dirty.
   */
  public abstract void setViewController(@Nullable LoginFragment viewController);

  @Nullable
  public LoginFragment getViewController() {
    // Returns the field as last set, or null if no controller has been bound.
    return mViewController;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
