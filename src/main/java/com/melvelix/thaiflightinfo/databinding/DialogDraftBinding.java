/*
 * Declares the binding type for the dialog_draft layout. It holds a DialogDraft that the concrete
 * subclass consults on every button click, and it offers static factories to inflate the layout or
 * attach to an existing view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_draft, using
 * DataBindingUtil's default component when the caller gives none.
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
import com.melvelix.thaiflightinfo.scence.dialog.DialogDraft;

/**
 * Base binding for dialog_draft. Its three buttons call the dialog's onSaveDraft, onCancel
 * and onContinue.
 */
public abstract class DialogDraftBinding extends ViewDataBinding {
  @Bindable
  protected DialogDraft mDialog;

  protected DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the dialog, sets a dirty bit and requests a rebind.
   * With null, all three buttons do nothing.
   */
  public abstract void setDialog(@Nullable DialogDraft dialog);

  @Nullable
  public DialogDraft getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDraftBinding>inflateInternal(inflater, R.layout.dialog_draft, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated tree detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogDraftBinding>inflateInternal(inflater, R.layout.dialog_draft, null, false, component);
  }

  public static DialogDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_draft.
    return (DialogDraftBinding)bind(component, view, R.layout.dialog_draft);
  }
}
