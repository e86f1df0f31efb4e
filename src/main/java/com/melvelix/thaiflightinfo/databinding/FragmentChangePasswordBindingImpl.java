/*
 * Binds the change-password screen. The constructor maps seven views, keeps the ConstraintLayout
 * root privately, and calls invalidateAll so executeBindings styles the password field and four
 * text labels. The 0x2 bit, which only invalidateAll sets, gates that styling. setData stores the
 * profile without marking anything dirty, and the bindings never read it. Each pass snapshots and
 * clears the flags under the object's lock before it touches any view.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linearLayout15 is found by id, at slot 6. Slots 1 to 5 hold the four labels and
        // edtPw, and slot 0 holds the root.
        sViewsWithIds.put(R.id.linearLayout15, 6);
    }
    /**
     * Starts with every bit set, so pending bindings are reported until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, and the slot order must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of mapped views are cleared once the binding holds direct references to them.
        this.edtPw.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCfNewPassword.setTag(null);
        this.tvHeader.setTag(null);
        this.tvNewPassword.setTag(null);
        this.tvOldPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2 and drops any 0x1, which executeBindings never tests.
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
        // Id 2 is the only one accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setData((com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel Data) {
        // Only stores the value, with no dirty bit or rebind, because no binding in
        // executeBindings reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so the styling runs.
        // A later pass without another invalidateAll sees 0 and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // edtPw gets only a text size of 14. Each label gets the semi-bold font file and a
            // size: 24 for the header and 16 for the other three.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.edtPw, 14f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvCfNewPassword, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvCfNewPassword, 16f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvHeader, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvHeader, 24f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvNewPassword, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvNewPassword, 16f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvOldPassword, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvOldPassword, 16f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
