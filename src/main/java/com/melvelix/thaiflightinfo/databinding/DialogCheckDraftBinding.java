/*
 * Declares the binding type for the dialog_check_draft layout. It holds a DialogCheckDraft that
 * the concrete subclass reads when a button is clicked, and it offers static factories that either
 * inflate the layout or attach to a view that is already inflated. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_check_draft, using DataBindingUtil's default component when the caller gives
 * none.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft;

/**
 * Base binding for dialog_check_draft. Its two buttons call the dialog's onBackRegister and
 * onNewRegister.
 */
public abstract class DialogCheckDraftBinding extends ViewDataBinding {
  @Bindable
  protected DialogCheckDraft mDialog;

  protected DialogCheckDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the dialog, sets a dirty bit and requests a rebind.
   * Passing null leaves both buttons inert.
   */
  public abstract void setDialog(@Nullable DialogCheckDraft dialog);

  @Nullable
  public DialogCheckDraft getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCheckDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckDraftBinding>inflateInternal(inflater, R.layout.dialog_check_draft, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<DialogCheckDraftBinding>inflateInternal(inflater, R.layout.dialog_check_draft, null, false, component);
  }

  public static DialogCheckDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_check_draft.
    return (DialogCheckDraftBinding)bind(component, view, R.layout.dialog_check_draft);
  }
}
