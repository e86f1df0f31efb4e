/*
 * Declares the typed binding for the register-main layout: public final references to sixteen of
 * its views, each stored once by the constructor, plus a @Bindable RegisterMainFragment that the
 * implementing subclass stores through setViewController. The static inflate and bind methods all
 * delegate to ViewDataBinding for R.layout.fragment_register_main.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.profile.register.main.RegisterMainFragment;
import com.rm.rmswitch.RMSwitch;

@SuppressWarnings("unchecked")
public abstract class FragmentRegisterMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconNoContent;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RMSwitch rmSwitch;

  @NonNull
  public final TextView textNocontent;

  @NonNull
  public final TextView tvBtnEmail;

  @NonNull
  public final TextView tvBtnFacebook;

  @NonNull
  public final TextView tvBtnGoogle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass can write it. getViewController only reads it, and it is null until
   * setViewController is called.
   */
  @Bindable
  protected RegisterMainFragment mViewController;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already cast by the caller
   * and are stored unchanged.
   */
  protected FragmentRegisterMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView iconNoContent, ImageView imageView2,
      ImageView imageView3, LinearLayout layoutConnect, LinearLayout layoutNoContent,
      LinearLayout linearLayout13, RMSwitch rmSwitch, TextView textNocontent, TextView tvBtnEmail,
      TextView tvBtnFacebook, TextView tvBtnGoogle, TextView tvHeader, TextView tvQuestion,
      TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconNoContent = iconNoContent;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutConnect = layoutConnect;
    this.layoutNoContent = layoutNoContent;
    this.linearLayout13 = linearLayout13;
    this.rmSwitch = rmSwitch;
    this.textNocontent = textNocontent;
    this.tvBtnEmail = tvBtnEmail;
    this.tvBtnFacebook = tvBtnFacebook;
    this.tvBtnGoogle = tvBtnGoogle;
    this.tvHeader = tvHeader;
    this.tvQuestion = tvQuestion;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing class can mark itself dirty and request a rebind whenever the
   * controller changes.
   */
  public abstract void setViewController(@Nullable RegisterMainFragment viewController);

  @Nullable
  public RegisterMainFragment getViewController() {
    return mViewController;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and forwarded unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterMainBinding>inflateInternal(inflater, R.layout.fragment_register_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload below.
   */
  @NonNull
  public static FragmentRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterMainBinding>inflateInternal(inflater, R.layout.fragment_register_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_register_main, using the default component.
   */
  public static FragmentRegisterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (FragmentRegisterMainBinding)bind(component, view, R.layout.fragment_register_main);
  }
}
