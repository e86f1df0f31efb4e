/*
 * Concrete binding for the date picker layout. The constructor maps the inflated views into ten
 * slots, clears their binding tags and schedules a first pass. Each text setter stores its string,
 * sets one dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the same lock and updates only the text views whose bits were set. A null string shows the
 * matching string resource instead.
 */
package com.jalrolia.bottomdialogselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolia.bottomdialogselector.BR;
import com.jalrolia.bottomdialogselector.R;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 hold views found by id; slots 0 to 3 are the root and the three text views,
        // which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
        sViewsWithIds.put(R.id.day_picker, 7);
        sViewsWithIds.put(R.id.month_picker, 8);
        sViewsWithIds.put(R.id.year_picker, 9);
    }

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.wx.wheelview.widget.WheelView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.wx.wheelview.widget.WheelView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.wx.wheelview.widget.WheelView) bindings[9]
            );
        // These tags are only needed for mapping, so they are cleared once the views have been
        // found.
        this.fragmentHistoryMenuBottom.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks used by executeBindings, so setting it alone
                // reruns every text binding.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes by BR id. Any other id, such as BR.adapter, returns false, and a value that is not a
     * String fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.txtDone == variableId) {
            setTxtDone((String) variable);
        }
        else if (BR.txtTitle == variableId) {
            setTxtTitle((String) variable);
        }
        else if (BR.txtCancel == variableId) {
            setTxtCancel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTxtDone(@Nullable String TxtDone) {
        this.mTxtDone = TxtDone;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.txtDone);
        super.requestRebind();
    }
    public void setTxtTitle(@Nullable String TxtTitle) {
        this.mTxtTitle = TxtTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.txtTitle);
        super.requestRebind();
    }
    public void setTxtCancel(@Nullable String TxtCancel) {
        this.mTxtCancel = TxtCancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.txtCancel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; it was built with a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setters called during binding mark a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtDone = mTxtDone;
        java.lang.String txtTitle = mTxtTitle;
        java.lang.String txtCancel = mTxtCancel;
        boolean txtDoneNotNull = false;
        boolean txtTitleNotNull = false;
        boolean txtCancelNotNull = false;
        java.lang.String txtDoneText = null;

        // Worked case: after only setTxtTitle the flags are 0x2. 0x2 & 0xa is nonzero, while 0x2 &
        // 0x9 and 0x2 & 0xc are zero, so only the title is recomputed and set.
        if ((dirtyFlags & 0x9L) != 0) {
            txtDoneNotNull = txtDone != null;
            // Records in the local copy which branch applies, non-null or null.
            dirtyFlags |= txtDoneNotNull ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            txtTitleNotNull = txtTitle != null;
            dirtyFlags |= txtTitleNotNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            txtCancelNotNull = txtCancel != null;
            dirtyFlags |= txtCancelNotNull ? 0x20L : 0x10L;
        }
        // unset texts fall back to the default string resources
        if ((dirtyFlags & 0xcL) != 0) {
            if (!txtCancelNotNull) {
                txtCancel = tvCancel.getResources().getString(R.string.cancel);
            }
        } else {
            txtCancel = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (!txtTitleNotNull) {
                txtTitle = tvTitle.getResources().getString(R.string.title);
            }
        } else {
            txtTitle = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // An empty string is not null, so it is shown as it is rather than replaced by
            // R.string.done.
            txtDoneText = txtDoneNotNull ? txtDone : tvDone.getResources().getString(R.string.done);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, txtCancel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, txtDoneText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, txtTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtDone
        flag 1 (0x2L): txtTitle
        flag 2 (0x4L): txtCancel
        flag 3 (0x8L): null
    flag mapping end*/
}
