/*
 * Binds the country code row: a ConstraintLayout root and three TextViews, all found through
 * binding tags. setItem marks bit 0x1 and requests a rebind. executeBindings then copies the
 * model's country name into the first TextView and its phone code into the third. The one-time
 * pass (bit 0x4) sends fixed font and size arguments for all three views to DataAdapter. The
 * adapter is stored but never read when binding.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means every view is reached through binding tags; none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: index 0 is the root and 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared after capture; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 so the first pass applies the styling and
        // reads the item.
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
            // True while any bit remains from a setter or invalidateAll.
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
            setItem((com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.dialog.country.adapter.CountryCodeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so both texts are refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.dialog.country.adapter.CountryCodeAdapter Adapter) {
        // Only stores the field: it sets no dirty bit, sends no property notification and requests
        // no rebind, and executeBindings never reads it.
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
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel item = mItem;
        java.lang.String itemGetCountryPhoneCode = null;
        java.lang.String itemGetCountryName = null;

        // Mask 0x5 covers item (0x1) and the first pass (0x4). After construction the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the item is read even if none has been set yet.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, so both text views receive null.
                if (item != null) {
                    // read item.getCountryPhoneCode()
                    itemGetCountryPhoneCode = item.getCountryPhoneCode();
                    // read item.getCountryName()
                    itemGetCountryName = item.getCountryName();
                }
        }
        // Uses the same mask as above, so the texts are written exactly when they were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetCountryPhoneCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass. The middle view also gets setFontType with 0, but this
            // binding never sets its text.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView1, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView1, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView2, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.mboundView2, 0);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView2, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView3, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView3, 15f);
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
