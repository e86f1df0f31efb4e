/*
 * Binds the airport filter row: it finds the container and text view through their binding tags.
 * On the first pass only, it passes fixed size and font arguments for the text to DataAdapter.
 * setItem and setAdapter just store their values; neither sets a dirty bit or requests a rebind.
 * executeBindings reads neither field, so this binding never writes the marker into the row.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterAirportBindingImpl extends ItemFilterAirportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is looked up by id; both come from binding tags.
        sViewsWithIds = null;
    }

    public ItemFilterAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the container and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContent.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x4, the only bit executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the first pass this stays false, because the setters set no bits.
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
            // A value of another type throws ClassCastException; null is allowed.
            setItem((com.melvelix.thaiflightinfo.models.map.MapMarker) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.main.map.adapter.SearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.map.MapMarker Item) {
        // Only stores the field; nothing is redrawn as a result.
        this.mItem = Item;
    }
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.main.map.adapter.SearchAdapter Adapter) {
        this.mAdapter = Adapter;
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
            // Copying and then clearing under the lock makes the block below run once per
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 appear in the flag mapping, but no code here sets them, so only
        // invalidateAll reaches this block.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.text, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.text, "THSarabunNew-Bold.ttf");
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
