/*
 * Binds three optional strings to the title, done and cancel text views of the picker dialog, and
 * falls back to string resources when a string is null. Each setter stores its value, raises one
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object's lock, then rewrites only the text views whose bits are set. Bit 0x8 means a
 * full refresh: invalidateAll sets it alone, and every view's test mask includes it, so the first
 * pass writes all three texts.
 */
package com.jalrolia.bottomdialogselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolia.bottomdialogselector.BR;
import com.jalrolia.bottomdialogselector.R;

public class DialogPickerBindingImpl extends DialogPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
        sViewsWithIds.put(R.id.picker, 7);
    }

    public DialogPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, one for each index 0 to 7 read by the private constructor, so
        // this count has to grow if an index is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.wx.wheelview.widget.WheelView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.fragmentHistoryMenuBottom.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass writes all three texts,
        // including the resource fallbacks when no string has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending per-variable bits are replaced by 0x8,
                // which already selects every text view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flags, and again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so a caller can tell that the variable is not part of this
        // layout; a non-String value for a known id fails the cast with a ClassCastException.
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

    @Override
    public void setTxtDone(@Nullable String TxtDone) {
        // The field is written before the lock is taken, so a pass that later locks and sees bit
        // 0x1 also sees the new value.
        this.mTxtDone = TxtDone;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x9, so just tvDone is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.txtDone);
        super.requestRebind();
    }
    @Override
    public void setTxtTitle(@Nullable String TxtTitle) {
        this.mTxtTitle = TxtTitle;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0xa, so just tvTitle is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.txtTitle);
        super.requestRebind();
    }
    @Override
    public void setTxtCancel(@Nullable String TxtCancel) {
        this.mTxtCancel = TxtCancel;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, so just tvCancel is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.txtCancel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtDone = mTxtDone;
        java.lang.String txtTitle = mTxtTitle;
        java.lang.String txtCancel = mTxtCancel;
        boolean txtDoneJavaLangObjectNull = false;
        boolean txtTitleJavaLangObjectNull = false;
        boolean txtCancelJavaLangObjectNull = false;
        java.lang.String txtDoneJavaLangObjectNullTxtDoneTvDoneAndroidStringDone = null;
        java.lang.String txtTitleJavaLangObjectNullTxtTitleTvTitleAndroidStringTitle = null;
        java.lang.String txtCancelJavaLangObjectNullTxtCancelTvCancelAndroidStringCancel = null;

        // Mask 0x9 is txtDone's bit plus the full-refresh bit. For example, after only setTxtTitle
        // the flags are 0x2: 0x2 & 0x9 is 0, so tvDone is skipped, while 0x2 & 0xa is 2, so the
        // title is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                // read txtDone != null
                txtDoneJavaLangObjectNull = (txtDone) != (null);
            if (txtDoneJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read txtTitle != null
                txtTitleJavaLangObjectNull = (txtTitle) != (null);
            if (txtTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read txtCancel != null
                txtCancelJavaLangObjectNull = (txtCancel) != (null);
            if (txtCancelJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // A null cancel text falls back to R.string.cancel, read through the view's own resources;
        // an empty string is not null and is shown as it is.
        if ((dirtyFlags & 0xcL) != 0) {
                // read txtCancel != null ? txtCancel : tvCancelAndroidStringCancel
                txtCancelJavaLangObjectNullTxtCancelTvCancelAndroidStringCancel = ((txtCancelJavaLangObjectNull) ? (txtCancel) : (tvCancel.getResources().getString(R.string.cancel)));
        }
        // A null title falls back to R.string.title in the same way.
        if ((dirtyFlags & 0xaL) != 0) {
                // read txtTitle != null ? txtTitle : tvTitleAndroidStringTitle
                txtTitleJavaLangObjectNullTxtTitleTvTitleAndroidStringTitle = ((txtTitleJavaLangObjectNull) ? (txtTitle) : (tvTitle.getResources().getString(R.string.title)));
        }
        // A null done text falls back to R.string.done in the same way.
        if ((dirtyFlags & 0x9L) != 0) {
                // read txtDone != null ? txtDone : tvDoneAndroidStringDone
                txtDoneJavaLangObjectNullTxtDoneTvDoneAndroidStringDone = ((txtDoneJavaLangObjectNull) ? (txtDone) : (tvDone.getResources().getString(R.string.done)));
        }
        // Each text is written only when its mask matched, so views whose variable did not change
        // keep their current text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, txtCancelJavaLangObjectNullTxtCancelTvCancelAndroidStringCancel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvDone, txtDoneJavaLangObjectNullTxtDoneTvDoneAndroidStringDone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, txtTitleJavaLangObjectNullTxtTitleTvTitleAndroidStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtDone
        flag 1 (0x2L): txtTitle
        flag 2 (0x4L): txtCancel
        flag 3 (0x8L): null
        flag 4 (0x10L): txtCancel == null
        flag 5 (0x20L): txtCancel != null
        flag 6 (0x40L): txtTitle == null
        flag 7 (0x80L): txtTitle != null
        flag 8 (0x100L): txtDone == null
        flag 9 (0x200L): txtDone != null
    flag mapping end*/
}
