/*
 * Binds an error dialog's layout to a DialogAlertError object, styles its image and text views,
 * and sends clicks on the third text view to the dialog. The constructor collects the views,
 * creates the click callback and calls invalidateAll, which sets bit 0x2 and schedules
 * executeBindings. setDialog sets bit 0x1 in mDirtyFlags, which every method changes only while
 * holding the lock on this. executeBindings applies the styling only when bit 0x2 is set, so
 * changing the dialog alone never restyles the views.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogErrorBindingImpl extends DialogErrorBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into the array the private constructor unpacks;
        // sIncludes and sViewsWithIds are null, so only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the image, 2 the text view and 3 the clickable
        // text view stored locally as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.layoutTran.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Setting bit 0x2 here makes the first executeBindings attach the click listener and apply
        // the fonts and sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which has no effect
                // because executeBindings has no branch for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and changes nothing, and an object of
        // the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setDialog((com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks the dialog as changed; the new value matters only because the click handler
            // reads mDialog when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set during this pass is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError dialogError = mDialog;

        if ((dirtyFlags & 0x2L) != 0) {

            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.image, 45.0f);
            this.mboundView3.setOnClickListener(mCallback1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView3, "SukhumvitSet-Bold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView3, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.text, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.text, 16.0f);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Dialog
        com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError dialogError = mDialog;
        // Dialog != null
        boolean dialogErrorJavaLangObjectNull = false;



        // mDialog is read when the click happens, so a click before setDialog, or after setting
        // null, is ignored.
        dialogErrorJavaLangObjectNull = (dialogError) != (null);
        if (dialogErrorJavaLangObjectNull) {


            dialogError.onContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
