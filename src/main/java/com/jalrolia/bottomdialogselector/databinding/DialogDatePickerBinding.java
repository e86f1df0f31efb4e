/*
 * Declares the binding for the date picker dialog layout. It keeps one final reference for each
 * view with an id, including the WheelViews dayPicker, monthPicker and yearPicker. It also holds
 * three bindable strings for title, cancel and done, whose setters a generated subclass
 * implements. Every static inflate and bind method ends in the data binding library with
 * R.layout.dialog_date_picker, so each entry point returns whatever the app's mapper builds for
 * that layout.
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

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final WheelView dayPicker;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final WheelView monthPicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView yearPicker;

  /**
   * Backing field for the title text; the subclass setter writes it, and getTxtTitle returns it
   * unchanged, null included.
   */
  @Bindable
  protected String mTxtTitle;

  @Bindable
  protected String mTxtCancel;

  @Bindable
  protected String mTxtDone;

  /**
   * Receives views that the subclass has already found; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnDone, WheelView dayPicker,
      ConstraintLayout fragmentHistoryMenuBottom, LinearLayout llBtn, WheelView monthPicker,
      TextView tvCancel, TextView tvDone, TextView tvTitle, WheelView yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dayPicker = dayPicker;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.llBtn = llBtn;
    this.monthPicker = monthPicker;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.yearPicker = yearPicker;
  }

  /**
   * Implemented by the subclass, which also marks the title dirty and schedules a rebind.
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
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller has to attach the returned root
    // view itself.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of dialog_date_picker with its expected tag; the
    // mapper throws otherwise.
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
