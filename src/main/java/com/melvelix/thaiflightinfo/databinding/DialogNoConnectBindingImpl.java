/*
 * Binds the no-connection dialog layout: an image, two text views and the root layout, all found
 * by binding tags. The first rebind sizes the image and sets fonts and text sizes, then attaches
 * one click listener to the last text view. Presses go through that listener to
 * _internalCallbackOnClick, which calls onConFirm on the dialog stored at that moment. As in the
 * other bindings, setters and invalidateAll set bits in mDirtyFlags under a lock, and
 * executeBindings takes and clears them, acting only on the setup bit.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNoConnectBindingImpl extends DialogNoConnectBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No views need an id lookup, so the four-slot array holds the root in slot 0, the image in 1
    // and the two text views in 2 and 3.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DialogNoConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogNoConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.layoutTran.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // This is the only listener, with source id 1, so the callback below does not branch on the
    // id.
    mCallback49 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, the bit that guards the one-time view setup.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only accepted variable; other ids return false and are not stored.
    if (3 == variableId) {
      setDialog((com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Marks the dialog changed, but no view depends on it, so executeBindings makes no view
      // change for bit 0x1 alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect Dialog = mDialog;
    // Example: the constructor leaves 0x2, so this block runs on the first pass; a later setDialog
    // sets only 0x1 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {

      com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.mboundView1, 42f);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView2, "SukhumvitSet-Medium.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView2, 18f);
      // Only the third view is clickable, so presses elsewhere in the dialog are not forwarded.
      this.mboundView3.setOnClickListener(mCallback49);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView3, "SukhumvitSet-Light.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView3, 20f);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect Dialog = mDialog;
    // Dialog != null
    boolean DialogJavaLangObjectNull = false;



    DialogJavaLangObjectNull = (Dialog) != (null);
    // For any source id the press goes to onConFirm; if no dialog is set it is ignored.
    if (DialogJavaLangObjectNull) {



      Dialog.onConFirm();
    }
  }
  private final android.view.View.OnClickListener mCallback49;
  /**
   * The all-ones start is overwritten by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): Dialog
   flag 1 (0x2L): null
  flag mapping end*/
}
