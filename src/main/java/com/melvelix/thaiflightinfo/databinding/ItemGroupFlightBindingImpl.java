/*
 * Shows a region name in the single text view of a region row. setItem marks bit 0x1 and requests
 * a rebind, and executeBindings copies item.getRegionByLanguage() into mboundView1. On a full
 * pass, marked by bit 0x4 from invalidateAll, it first applies font type, text size and font file.
 * The adapter is stored but used by no binding.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGroupFlightBindingImpl extends ItemGroupFlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id without a binding, so no id map is needed, and mapBindings finds
        // both views from their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGroupFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutContent.setTag(null);
        // The superclass has no public field for this text view, so this class keeps its own
        // reference.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 1 match item and adapter; any other id returns false.
        if (4 == variableId) {
            setItem((com.melvelix.thaiflightinfo.models.response.airport.RegionData) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.response.airport.RegionData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores only. With no dirty bit and no rebind, the adapter changes nothing on screen.
     */
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter Adapter) {
        this.mAdapter = Adapter;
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
        java.lang.String itemRegionByLanguage = null;
        com.melvelix.thaiflightinfo.models.response.airport.RegionData item = mItem;

        // Reads the region name when the item changed or on a full pass. A null item leaves the
        // name null, and the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.regionByLanguage
                    itemRegionByLanguage = item.getRegionByLanguage();
                }
        }
        // On a full pass, font type, size and font file are applied first, then the text in the
        // next block.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.mboundView1, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView1, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView1, "SukhumvitSet.ttc");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRegionByLanguage);
        }
    }

    /**
     * Bit 0x2 is mapped to the adapter but is never raised here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
