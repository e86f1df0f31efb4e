/*
 * Binds the policy dialog layout. On the first rebind it sets fonts and sizes on the OK button,
 * the title and a body text view. Whenever data changes it copies mData into that body view. Bits
 * in mDirtyFlags track what changed: bit 0x2 for data and 0x4 for the full setup. executeBindings
 * takes and clears them under a lock on this. The dialog reference is only stored, and no click
 * handling is wired here.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class DialogPolicyBindingImpl extends DialogPolicyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views are found by id into slots 4 to 6; the rest come from binding tags in
    // slots 0 to 3.
    sViewsWithIds.put(R.id.frame_data, 4);
    sViewsWithIds.put(R.id.linearLayout7, 5);
    sViewsWithIds.put(R.id.linearLayout8, 6);
  }
  @NonNull
  private final android.widget.TextView mboundView2;

  public DialogPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root, 1 title, 2 body text, 3 OK button, then frame, scroll view and inner
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.btnOk.setTag(null);
    this.layoutTran.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x4 is the setup bit, because bits 0 and 1 belong to the two variables.
        mDirtyFlags = 0x4L;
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
    // Id 3 sets the dialog and id 2 the data text; any other id returns false.
    if (3 == variableId) {
      setDialog((com.melvelix.thaiflightinfo.scence.dialog.register.DialogPolicy) variable);
    }
    else if (2 == variableId) {
      setData((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.register.DialogPolicy Dialog) {
    // Only stores the reference, with no dirty bit, no property notification and no rebind.
    this.mDialog = Dialog;
  }

  @Override
  public void setData(@Nullable java.lang.String Data) {
    this.mData = Data;
    synchronized(this) {
      // Setting the data bit makes the next pass run setText without redoing the font setup.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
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
    java.lang.String data = mData;
    if ((dirtyFlags & 0x4L) != 0) {

      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnOk, "SukhumvitSet-SemiBold.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnOk, 18f);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView2, "SukhumvitSet-Light.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView2, 12f);
      com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textView2, "SukhumvitSet-SemiBold.ttf");
      com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textView2, 18f);
    }
    // Mask 0x6 covers the data bit and the setup bit, so the text is applied on the first pass and
    // after each setData. Example: setData("x") leaves 0x2, and 0x2 & 0x6 is 0x2, so only setText
    // runs.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data);
    }
  }
  /**
   * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): Dialog
   flag 1 (0x2L): data
   flag 2 (0x4L): null
  flag mapping end*/
}
