/*
 * Concrete alert binding. It maps the root LinearLayout and one TextView, and shows the
 * DialogAlert's message in that TextView. setDialog stores the dialog, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads getMessage() once and passes it to
 * TextViewBindingAdapter.setText. Because the message is read only during a bind, changing it on
 * an already bound dialog shows nothing until setDialog or invalidateAll runs again.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAlertBindingImpl extends DialogAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public DialogAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the tagged TextView at 1; no ids are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. On its own it still passes the 0x3 mask in executeBindings.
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
    // Id 3 is the dialog variable, the same id that setDialog sends through notifyPropertyChanged.
    if (3 == variableId) {
      setDialog((com.melvelix.thaiflightinfo.scence.dialog.DialogAlert) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.DialogAlert Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // ORing keeps any pending full-rebind bit: right after construction the flags are 0x2, and
      // this makes them 0x3.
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
    // Copying and zeroing the flags under the lock means a setDialog call made during the bind is
    // not lost; its bit waits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dialogMessage = null;
    com.melvelix.thaiflightinfo.scence.dialog.DialogAlert dialog = mDialog;

    // The 0x3 mask covers both a new dialog (0x1) and a full rebind (0x2). For example, flags 0x2
    // & 0x3 gives 0x2, so the text is refreshed even if no dialog was ever set.
    if ((dirtyFlags & 0x3L) != 0) {

        // With no dialog set, dialogMessage stays null and the TextView is given null as its text.
        if (dialog != null) {
            // read dialog.message
            dialogMessage = dialog.getMessage();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
  flag mapping end*/
}
