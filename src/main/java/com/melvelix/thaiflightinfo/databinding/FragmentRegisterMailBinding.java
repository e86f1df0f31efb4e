/*
 * Holds the view references and the ProfileModel variable for the mail registration layout, and
 * offers static ways to create a binding or attach one to an existing view tree. Each view
 * reference is fixed in the constructor. The abstract setData is left to a subclass. The inflate
 * overloads build a new view tree from R.layout.fragment_register_mail, while bind wraps a tree
 * that was already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses supply setData and the library's binding pass; this class only holds references, the
 * variable and the factory methods.
 */
public abstract class FragmentRegisterMailBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null, and is set once from the constructor
   * argument of the same name.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ConstraintLayout clPolicy;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordBefore;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPrefix;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout linearImageEdit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout selectorCode;

  @NonNull
  public final FrameLayout selectorPrefix;

  @NonNull
  public final TextView textEditPass;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textError2;

  @NonNull
  public final TextView textErrorEmail;

  @NonNull
  public final TextView textErrorName;

  @NonNull
  public final TextView textErrorPhone;

  @NonNull
  public final TextInputLayout textLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textLayoutCountryCode;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final TextInputLayout textLayoutName;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  @NonNull
  public final TextInputLayout textLayoutPasswordBefore;

  @NonNull
  public final TextInputLayout textLayoutPhone;

  @NonNull
  public final TextInputLayout textLayoutPrefix;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final TextView tvPolicy;

  @Bindable
  protected ProfileModel mData;

  /**
   * Views arrive by position. Many parameters share a type, such as the TextViews or the
   * TextInputEditTexts, so swapping two arguments of the same type would still compile and
   * silently put the views in the wrong fields.
   */
  protected FragmentRegisterMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnRegister, CheckBox cbPolicy,
      ConstraintLayout clPolicy, TextInputEditText etConfirmPassword,
      TextInputEditText etCountryCode, TextInputEditText etEmail, TextInputEditText etName,
      TextInputEditText etPassword, TextInputEditText etPasswordBefore, TextInputEditText etPhone,
      TextInputEditText etPrefix, CircleImageView imageView, ImageView imageView4,
      ConstraintLayout layoutBtn, ConstraintLayout layoutPassword,
      ConstraintLayout linearImageEdit, NestedScrollView nestedScrollView,
      FrameLayout selectorCode, FrameLayout selectorPrefix, TextView textEditPass,
      TextView textError, TextView textError2, TextView textErrorEmail, TextView textErrorName,
      TextView textErrorPhone, TextInputLayout textLayoutConfirmPassword,
      TextInputLayout textLayoutCountryCode, TextInputLayout textLayoutEmail,
      TextInputLayout textLayoutName, TextInputLayout textLayoutPassword,
      TextInputLayout textLayoutPasswordBefore, TextInputLayout textLayoutPhone,
      TextInputLayout textLayoutPrefix, TextView textView3, TextView textWarning,
      TextView tvPolicy) {
    // _localFieldCount tells the parent how many observed fields it must track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRegister = btnRegister;
    this.cbPolicy = cbPolicy;
    this.clPolicy = clPolicy;
    this.etConfirmPassword = etConfirmPassword;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordBefore = etPasswordBefore;
    this.etPhone = etPhone;
    this.etPrefix = etPrefix;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.layoutBtn = layoutBtn;
    this.layoutPassword = layoutPassword;
    this.linearImageEdit = linearImageEdit;
    this.nestedScrollView = nestedScrollView;
    this.selectorCode = selectorCode;
    this.selectorPrefix = selectorPrefix;
    this.textEditPass = textEditPass;
    this.textError = textError;
    this.textError2 = textError2;
    this.textErrorEmail = textErrorEmail;
    this.textErrorName = textErrorName;
    this.textErrorPhone = textErrorPhone;
    this.textLayoutConfirmPassword = textLayoutConfirmPassword;
    this.textLayoutCountryCode = textLayoutCountryCode;
    this.textLayoutEmail = textLayoutEmail;
    this.textLayoutName = textLayoutName;
    this.textLayoutPassword = textLayoutPassword;
    this.textLayoutPasswordBefore = textLayoutPasswordBefore;
    this.textLayoutPhone = textLayoutPhone;
    this.textLayoutPrefix = textLayoutPrefix;
    this.textView3 = textView3;
    this.textWarning = textWarning;
    this.tvPolicy = tvPolicy;
  }

  /**
   * The annotation allows null, so an implementation has to handle a missing ProfileModel.
   */
  public abstract void setData(@Nullable ProfileModel Data);

  @Nullable
  public ProfileModel getData() {
    return mData;
  }

  /**
   * parent supplies layout parameters for the new root; attachToParent decides whether the root is
   * also added to parent.
   */
  @NonNull
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is whatever DataBindingUtil currently holds as
    // the default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the registration layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentRegisterMailBinding>inflateInternal(inflater, R.layout.fragment_register_mail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no layout parameters from a parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentRegisterMailBinding>inflateInternal(inflater, R.layout.fragment_register_mail, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_register_mail, such as one a fragment built
   * itself.
   */
  public static FragmentRegisterMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from this layout id, because the library picks
    // the binding class registered for that id.
    return (FragmentRegisterMailBinding)bind(component, view, R.layout.fragment_register_mail);
  }
}
