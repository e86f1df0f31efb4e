/*
 * Concrete binding for dialog_check_draft that routes two clickable TextViews to the base type's
 * dialog. The constructor maps the inflated views into a three-slot array, builds one click
 * listener per button carrying source id 1 or 2, and calls invalidateAll. invalidateAll sets dirty
 * bit 0x2 and schedules executeBindings, which attaches those listeners. A click then lands in
 * _internalCallbackOnClick, which reads the current mDialog and dispatches on the source id.
 * mDirtyFlags, guarded by synchronized(this), is the state that setDialog, hasPendingBindings and
 * executeBindings share.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCheckDraftBindingImpl extends DialogCheckDraftBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There is no id-to-slot map, so the three views are located without one.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback83;
  @Nullable
  private final android.view.View.OnClickListener mCallback84;

  public DialogCheckDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: the root LinearLayout goes in slot 0 and the two TextViews in slots
    // 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogCheckDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root, so a later bind or getBinding call on the same view can
    // find it.
    setRootTag(root);
    // The second argument is the source id handed back to _internalCallbackOnClick. Id 2 selects
    // onNewRegister and id 1 selects onBackRegister, which matches mboundView2 and mboundView1 in
    // executeBindings.
    mCallback84 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
    mCallback83 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    // This has to follow the listener construction, because the pass it schedules attaches those
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2, the one executeBindings tests, is set here; bit 0x1 belongs to setDialog.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction, or from any setDialog call, until executeBindings clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the dialog variable, the same id that setDialog announces. Any other id stores
    // nothing and returns false.
    if (3 == variableId) {
      setDialog((com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so the rebind this triggers attaches nothing new. The
      // new dialog still takes effect because each click reads mDialog when it happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setDialog that arrives during the
      // pass sets its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft dialog = mDialog;
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(mCallback83);
      this.mboundView2.setOnClickListener(mCallback84);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // For example, a click on mboundView1 arrives with sourceId 1 and calls onBackRegister. Any id
    // other than 1 or 2 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // dialog
        com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // mDialog is read once, so the check and the call see the same object. With no dialog set,
        // the click is ignored.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

          dialog.onBackRegister();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // dialog
        com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // The same single read and null check apply here: with no dialog, a click on mboundView2
        // does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

          dialog.onNewRegister();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
  flag mapping end*/
}
