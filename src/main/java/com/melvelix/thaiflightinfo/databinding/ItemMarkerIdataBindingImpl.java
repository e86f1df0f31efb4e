/*
 * Binds the item_marker_idata layout, whose only work is to give the text view a fixed font type,
 * text size and font file. The constructor locates the views, then invalidateAll sets the single
 * dirty bit and requests a rebind, and executeBindings later consumes that bit. The binding has no
 * variables and observes no fields, so only another invalidateAll sets the bit again.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

public class ItemMarkerIdataBindingImpl extends ItemMarkerIdataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by a binding tag go into this table. The layout view lands
        // in slot 2 of the bindings array, after the root in slot 0 and the tagged text view in
        // slot 1.
        sViewsWithIds.put(R.id.layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarkerIdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns 3 slots, matching the indices the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMarkerIdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the tags removes the markers that were used to locate the bound views.
        // setRootTag then puts this binding on the root so it can be found from the view.
        this.itemIData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it discards the all-ones initial
                // value and leaves only 0x1, which selects the styling branch in executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A request that arrives during a rebind
        // then sets a bit that stays pending for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only true after invalidateAll. For example, a second executeBindings with no new
        // invalidation sees 0 and restyles nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.itemIData, 1);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.itemIData, 7.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.itemIData, "SukhumvitSet.ttc");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
