/*
 * Fills a facility group header: textgroup shows the item's localized group name and, on a full
 * pass, gets its text size and font. setItem raises bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x4. executeBindings takes the bits under the lock and applies what they
 * cover. The adapter is only stored; no binding here uses it.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ItemGroupFacilityBindingImpl extends ItemGroupFacilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon and rightIcon carry ids but no expressions, so they sit in slots 2 and 3 of the
        // 4-slot array. Slot 0 is the root and slot 1 is textgroup.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.right_icon, 3);
    }

    public ItemGroupFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 doubles as layoutContent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContent.setTag(null);
        this.textgroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone triggers a full pass, because executeBindings tests it through
                // both masks, 0x5 and 0x4.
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
            setItem((com.melvelix.thaiflightinfo.models.response.facility.FacilityData) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.response.facility.FacilityData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the adapter. It sets no dirty bit, sends no notification and asks for no rebind,
     * because no binding in executeBindings reads it.
     */
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.home.facility.adapter.FacilityAdapter Adapter) {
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
        java.lang.String itemGroupNameByLanguage = null;
        com.melvelix.thaiflightinfo.models.response.facility.FacilityData item = mItem;

        // Runs when the item changed or on a full pass. A null item leaves the name null, and
        // textgroup is blanked.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.groupNameByLanguage
                    itemGroupNameByLanguage = item.getGroupNameByLanguage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textgroup, itemGroupNameByLanguage);
        }
        // Size and font are applied after the text, on a full pass only. They depend on no
        // variable, so item-only passes skip them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textgroup, 16.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textgroup, "SukhumvitSet.ttc");
        }
    }

    /**
     * Bit 0x2 is mapped to the adapter but is never set in this class, because setAdapter marks
     * nothing.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
