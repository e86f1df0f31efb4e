/*
 * Concrete binding for the capture_qr layout, which has no variables. The constructor collects the
 * root and five id'd views into six slots, passes them to the base class and requests one bind.
 * After that, executeBindings only clears the single full-rebind flag.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Binds capture_qr. The root (layoutSaveQr) is slot 0; the other views are found by id.
 */
public class CaptureQrBindingImpl extends CaptureQrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 follow this table: text_view 1, imag 2, linear_layout 3, textView8 4, text_name
    // 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text_view, 1);
    sViewsWithIds.put(R.id.imag, 2);
    sViewsWithIds.put(R.id.linear_layout, 3);
    sViewsWithIds.put(R.id.textView8, 4);
    sViewsWithIds.put(R.id.text_name, 5);
  }

  public CaptureQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CaptureQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slots 2, 0, 3, 5, 1, 4. Keep
    // each index in step with sViewsWithIds; the three TextView slots could be swapped without any
    // cast failing.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tag on the root, which is slot 0.
    this.layoutSaveQr.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit here, and it means full rebind.
        mDirtyFlags = 0x1L;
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
    // For every id the value is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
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
      // Copying and clearing the flags under the lock is the whole bind, since nothing in this
      // layout is bound to data.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
