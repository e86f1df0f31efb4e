/*
 * Declares typed handles for fragment_qr_detail. Every view the layout names by id becomes a final
 * field, set once in the constructor. Two bindable variables, data and viewController, sit in
 * protected fields whose setters a concrete subclass must supply; the getters only read those
 * fields. The static inflate and bind overloads build or wrap the tree through ViewDataBinding and
 * cast the result to this type. Overloads without a component use DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData;
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentQrDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQr;

  /**
   * Binding of an included layout: its views are reached through this object's own fields, not
   * directly from this class.
   */
  @NonNull
  public final CaptureQrBinding capture;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconDotNotification;

  @NonNull
  public final ConstraintLayout iconShowNotify;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ConstraintLayout layoutMenuProfile;

  @NonNull
  public final LinearLayout layoutQr;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView menuProfile;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * getData returns this field as it stands, so it is null until a setter implementation writes
   * it.
   */
  @Bindable
  protected ProfileData mData;

  /**
   * Like mData, this is read back by getViewController and stays null until a subclass setter
   * writes it.
   */
  @Bindable
  protected QrDetailFragment mViewController;

  /**
   * Arguments arrive in the alphabetical order of the fields, not in tree order. Each field is
   * assigned exactly once, so the fields always refer to the views of the tree this binding was
   * built on.
   */
  protected FragmentQrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQr, CaptureQrBinding capture, FrameLayout frameLayout,
      ImageView iconDotNotification, ConstraintLayout iconShowNotify, ImageView imag,
      CircleImageView imageView, ConstraintLayout layoutMenuProfile, LinearLayout layoutQr,
      ConstraintLayout layoutShare, LinearLayout linearLayout6, LinearLayout linearLayout9,
      ImageView menuProfile, SwipeRefreshLayout swipeRefresh, TextView textCount,
      TextView textTitle, TextView title5, TextView title6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQr = btnQr;
    this.capture = capture;
    this.frameLayout = frameLayout;
    this.iconDotNotification = iconDotNotification;
    this.iconShowNotify = iconShowNotify;
    this.imag = imag;
    this.imageView = imageView;
    this.layoutMenuProfile = layoutMenuProfile;
    this.layoutQr = layoutQr;
    this.layoutShare = layoutShare;
    this.linearLayout6 = linearLayout6;
    this.linearLayout9 = linearLayout9;
    this.menuProfile = menuProfile;
    this.swipeRefresh = swipeRefresh;
    this.textCount = textCount;
    this.textTitle = textTitle;
    this.title5 = title5;
    this.title6 = title6;
  }

  /**
   * Abstract: getData reads mData only, so it reflects this call just when the implementation
   * stores the value in that field.
   */
  public abstract void setData(@Nullable ProfileData data);

  @Nullable
  public ProfileData getData() {
    return mData;
  }

  /**
   * Same contract as setData; getViewController only returns mViewController.
   */
  public abstract void setViewController(@Nullable QrDetailFragment viewController);

  @Nullable
  public QrDetailFragment getViewController() {
    return mViewController;
  }

  @NonNull
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new views are added to root and the
    // binding is built from the children that were added.
    return ViewDataBinding.<FragmentQrDetailBinding>inflateInternal(inflater, R.layout.fragment_qr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree is returned detached and its
    // root layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentQrDetailBinding>inflateInternal(inflater, R.layout.fragment_qr_detail, null, false, component);
  }

  /**
   * Wraps an already inflated tree; the cast in the overload below holds only if view is the root
   * of fragment_qr_detail.
   */
  public static FragmentQrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrDetailBinding)bind(component, view, R.layout.fragment_qr_detail);
  }
}
