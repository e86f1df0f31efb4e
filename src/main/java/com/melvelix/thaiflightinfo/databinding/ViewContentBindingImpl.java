/*
 * Builds the view_content binding. mapBindings fills six slots: the root CoordinatorLayout in slot
 * 0 and the id-mapped views after it. Those views are handed to the base constructor as its public
 * fields. The root is then tagged with this binding and one rebind is scheduled; each pass only
 * clears the flags.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Binds view_content. Every view is found by id (slots 1 to 5); nothing is bound from the
 * viewController variable.
 */
public class ViewContentBindingImpl extends ViewContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framePicture, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.layoutDetails, 4);
        // Six slots in all: 0 for the root and 1 to 5 for these ids. Changing a number here means
        // changing the matching index in the constructor below.
        sViewsWithIds.put(R.id.floating, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ViewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slot indices come
        // out of sequence: floating is slot 5, framePicture slot 1, pager slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the variable-free flag. viewController's flag 0x1 is not set by any
                // method of this class, since the constructor's call here replaces the all-ones
                // starting value.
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
        // 10 is the id handled for viewController; any other id returns false.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.widget.DynamicContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.widget.DynamicContent ViewController) {
        // Stores the reference only. No flag, notifyPropertyChanged or requestRebind follows, so
        // listeners on this binding are not told of the change.
        this.mViewController = ViewController;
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
            // Clearing the flags under the lock is the entire pass; no view depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewController
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
