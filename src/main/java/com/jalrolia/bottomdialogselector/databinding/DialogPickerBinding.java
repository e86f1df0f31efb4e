/*
 * Declares the binding for the single-wheel picker dialog layout. It keeps one final reference for
 * each view with an id, including the WheelView named picker. It also holds bindable title, cancel
 * and done strings whose setters a generated subclass implements. Every inflate and bind variant
 * ends in the data binding library with R.layout.dialog_picker, so the returned object is whatever
 * the mapper builds for that layout and tag.
 */
package com.jalrolia.bottomdialogselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolia.bottomdialogselector.R;
import com.wx.wheelview.widget.WheelView;

public abstract class DialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final WheelView picker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the title text last given to the subclass setter; getTxtTitle returns it as stored, null
   * included.
   */
  @Bindable
  protected String mTxtTitle;

  @Bindable
  protected String mTxtCancel;

  @Bindable
  protected String mTxtDone;

  /**
   * Only stores the view references it is given; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnDone, ConstraintLayout fragmentHistoryMenuBottom,
      LinearLayout llBtn, WheelView picker, TextView tvCancel, TextView tvDone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.llBtn = llBtn;
    this.picker = picker;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the work of updating views lives in the subclass; the getters here only read the
   * fields.
   */
  public abstract void setTxtTitle(@Nullable String txtTitle);

  @Nullable
  public String getTxtTitle() {
    return mTxtTitle;
  }

  public abstract void setTxtCancel(@Nullable String txtCancel);

  @Nullable
  public String getTxtCancel() {
    return mTxtCancel;
  }

  public abstract void setTxtDone(@Nullable String txtDone);

  @Nullable
  public String getTxtDone() {
    return mTxtDone;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that passes the component straight to inflateInternal along with
    // R.layout.dialog_picker.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
  }

  public static DialogPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_picker layout with its expected tag, or the mapper
    // throws before the cast is reached.
    return (DialogPickerBinding)bind(component, view, R.layout.dialog_picker);
  }
}
