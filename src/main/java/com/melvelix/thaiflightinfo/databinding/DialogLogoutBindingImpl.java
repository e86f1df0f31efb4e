/*
 * Binds the logout dialog layout. On its first rebind it attaches click listeners to the cancel
 * and confirm buttons and applies fonts and text sizes to four text views through DataAdapter.
 * Clicks reach _internalCallbackOnClick through two OnClickListener objects created with source
 * ids 1 and 2, and each press is forwarded to whatever DialogLogout is stored at that moment.
 * Changes are recorded as bits in mDirtyFlags under a lock on this. requestRebind leads to
 * executeBindings, which takes and clears the bits and acts only on the ones that were set.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class DialogLogoutBindingImpl extends DialogLogoutBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the divider is found by its id, into slot 5; the other views are found by their binding
    // tags in slots 0 to 4.
    sViewsWithIds.put(R.id.line, 5);
  }
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root layout, 1 and 2 the unexposed text views, 3 cancel, 4 confirm and 5
    // the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        );
    // Clears the tags mapBindings used to find these views, so the views no longer carry them.
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.layoutTran.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll so the first executeBindings has them ready
    // to attach.
    mCallback5 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: a full invalidate replaces any pending bits with the
        // one bit that guards the setup block.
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
    // Id 3 is the only variable this layout takes; any other id returns false to tell the caller
    // it was ignored.
    if (3 == variableId) {
      setDialog((com.melvelix.thaiflightinfo.scence.dialog.DialogLogout) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.DialogLogout Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // This marks the dialog as changed, but executeBindings writes views only under bit 0x2. A
      // new dialog therefore takes effect through the click callbacks, which read mDialog, not
      // through a view update.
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
    com.melvelix.thaiflightinfo.scence.dialog.DialogLogout Dialog = mDialog;
    // Example: after construction the flags are 0x2, so this block runs once; a later setDialog
    // leaves only 0x1 and the block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnCancel.setOnClickListener(mCallback4);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnCancel, "SukhumvitSet-Medium.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnCancel, 16f);
      this.btnConfirm.setOnClickListener(mCallback5);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnConfirm, "SukhumvitSet-Bold.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnConfirm, 16f);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView1, "SukhumvitSet-SemiBold.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView1, 20f);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView2, "SukhumvitSet-Light.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView2, 16f);
    }
  }
  // sourceId 1 is the cancel button, 2 the confirm button
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.melvelix.thaiflightinfo.scence.dialog.DialogLogout Dialog = mDialog;
        // Dialog != null
        boolean DialogJavaLangObjectNull = false;

        DialogJavaLangObjectNull = (Dialog) != (null);
        // With no dialog set, the press is dropped without any call.
        if (DialogJavaLangObjectNull) {

          Dialog.onCancel();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.melvelix.thaiflightinfo.scence.dialog.DialogLogout Dialog = mDialog;
        // Dialog != null
        boolean DialogJavaLangObjectNull = false;

        DialogJavaLangObjectNull = (Dialog) != (null);
        if (DialogJavaLangObjectNull) {

          Dialog.onConFirm();
        }
        break;
      }
    }
  }
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): Dialog
   flag 1 (0x2L): null
  flag mapping end*/
}
