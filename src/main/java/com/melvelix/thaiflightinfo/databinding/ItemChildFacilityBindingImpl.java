/*
 * Binds one facility row: a LinearLayout container, an ImageView found by its id, and a TextView
 * whose text comes from the bound FacilityList item. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose bits are set. The first pass (bit 0x4, set by
 * invalidateAll) also attaches the click callback and passes fixed size and font arguments to
 * DataAdapter. A click on the container comes back through _internalCallbackOnClick, which hands
 * the current item to the adapter.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ItemChildFacilityBindingImpl extends ItemChildFacilityBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // right_icon has no binding expression, so it is found by its id and stored at index 2 of
        // the bindings array instead of through a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_icon, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ItemChildFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: indexes 0 and 1 come from binding tags in the
        // layout, and index 2 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are captured; setRootTag then links the root view back
        // to this binding.
        this.layoutContent.setTag(null);
        this.textgroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x4 so the first pass does the one-time setup and reads the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending item or adapter bit is dropped;
                // 0x4 alone still passes both the 0x5 and 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: item, 1: adapter
        if (4 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the item.
            setItem((com.melvelix.thaiflightinfo.models.response.facility.FacilityList) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.response.facility.FacilityList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass re-reads the item's name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks checked in executeBindings, so changing only the
            // adapter redraws nothing; the adapter is read later, at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered (local field count 0).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNullTextviewAndroidTextItemGetNameByLanguage = null;
        com.melvelix.thaiflightinfo.models.response.facility.FacilityList item = mItem;
        com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter adapter = mAdapter;

        // Mask 0x5 is item (0x1) or first pass (0x4). After setItem the flags are 0x1, and 0x1 &
        // 0x5 = 1, so the name is read. After only setAdapter they are 0x2, and 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the string stays null, and setText below receives null.
                if (item != null) {
                    // read item.getNameByLanguage()
                    javaLangStringNullTextviewAndroidTextItemGetNameByLanguage = item.getNameByLanguage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass, because the listener, size and font do not depend on any
            // variable.
            this.layoutContent.setOnClickListener(mCallback8);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textgroup, 16f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textgroup, "SukhumvitSet.ttc");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textgroup, javaLangStringNullTextviewAndroidTextItemGetNameByLanguage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melvelix.thaiflightinfo.models.response.facility.FacilityList item = mItem;
        // adapter
        com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Only the adapter is null-checked; a null item is passed to onItemsClick as it is.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            adapter.onItemsClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
