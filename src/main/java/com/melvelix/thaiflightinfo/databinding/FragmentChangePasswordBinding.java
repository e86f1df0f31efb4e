/*
 * Exposes the change-password layout as six typed view fields plus one bindable ProfileModel.
 * Static factories either inflate R.layout.fragment_change_password or wrap a view that is already
 * inflated. The factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, so every inflate path ends in inflateInternal with the same layout
 * id. The concrete subclass resolves the views for the constructor and implements setData, whose
 * value getData returns.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtPw;

  /**
   * A TextInputLayout, despite its name, and the Impl finds it by id rather than through a binding
   * expression.
   */
  @NonNull
  public final TextInputLayout linearLayout15;

  @NonNull
  public final TextView tvCfNewPassword;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  /**
   * Holds the profile given to the layout. It is null until setData is called.
   */
  @Bindable
  protected ProfileModel mData;

  /**
   * The argument order must match the casts in the subclass, where four of the six arguments are
   * TextViews. Swapping any two of those would compile but bind the wrong view to a field.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtPw, TextInputLayout linearLayout15, TextView tvCfNewPassword,
      TextView tvHeader, TextView tvNewPassword, TextView tvOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPw = edtPw;
    this.linearLayout15 = linearLayout15;
    this.tvCfNewPassword = tvCfNewPassword;
    this.tvHeader = tvHeader;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
  }

  /**
   * The subclass implements this, and getData returns the last value passed, null included.
   */
  public abstract void setData(@Nullable ProfileModel data);

  @Nullable
  public ProfileModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the view as a
    // child.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is
    // attached nowhere.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_change_password. The cast relies on the binding
    // for that layout being of this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
