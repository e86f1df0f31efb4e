/*
 * Binds one item_travel row. The root LinearLayout gets a shared click listener, and the TextView
 * in slot 1 shows the value of item.getNameByLanguage(). setItem and setAdapter store their value,
 * set a dirty bit and request a rebind. executeBindings then takes the pending bits and updates
 * only the views whose masks match them. A click reads mAdapter and mItem at that moment and
 * forwards the item to the adapter.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ItemTravelBindingImpl extends ItemTravelBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutImg is found by id in slot 2. The name TextView has no id entry, so mapBindings
        // places it in slot 1 by its binding tag, giving 3 slots in all.
        sViewsWithIds.put(R.id.layoutImg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found in slot 1 and used only as the target of the name text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public ItemTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags mapBindings read for slots 0 and 1, so the views no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 alone and schedules a pass. Both masks in executeBindings include 0x4, so
        // that first pass attaches the click listener and sets the name text.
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
        // 4 and 1 are the same ids this class passes to notifyPropertyChanged for item and
        // adapter. Any other id returns false, meaning this layout does not declare it.
        if (4 == variableId) {
            setItem((com.melvelix.thaiflightinfo.models.response.travel.TravelData) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.home.travel.adapter.TravelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.response.travel.TravelData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. It lies in mask 0x5, so the next pass rereads the name but
            // leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.home.travel.adapter.TravelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter, but no mask in executeBindings tests it. The adapter is
            // read only when a click arrives, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for a later pass, and they are not lost.
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.models.response.travel.TravelData item = mItem;
        com.melvelix.thaiflightinfo.scence.home.travel.adapter.TravelAdapter adapter = mAdapter;
        java.lang.String itemNameByLanguage = null;

        // Example: after setItem alone, the flags are 0x1. 0x1 & 0x5 is nonzero, so the name is
        // read and set; 0x1 & 0x4 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemNameByLanguage null, and that null is passed to setText.
                if (item != null) {
                    // read item.getNameByLanguage()
                    itemNameByLanguage = item.getNameByLanguage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameByLanguage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melvelix.thaiflightinfo.models.response.travel.TravelData item = mItem;
        // adapter
        com.melvelix.thaiflightinfo.scence.home.travel.adapter.TravelAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        // mCallback67 sends clicks on the root here with source id 1, which is not checked because
        // the row has only one click binding. With no adapter the click does nothing; otherwise
        // the current item, possibly null, goes to onItemsClick.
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
    //end
}
