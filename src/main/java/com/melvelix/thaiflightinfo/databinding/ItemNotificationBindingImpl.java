/*
 * Binds a row of the item_notification layout to a single history record. setData stores the
 * record, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings reads the title, the formatted date and the detail from the record. It
 * applies the image size, fonts and text sizes only for bit 0x2. The row has no click handling and
 * observes no fields, so onFieldChange never causes a rebind.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.models.response.history.HistoryData;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 5 slots, all found by binding tags because sViewsWithIds is null: the root in 0,
        // the icon in 1, the title in 2, the detail in 3 and the date in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the constructor's parameter order, so the date comes from
        // slot 4 and the title from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone clears the data bit, but the texts still refresh because mask
                // 0x3 includes 0x2. Right after construction the data is null, so the three texts
                // start empty.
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
        // Only id 2 is accepted, the same id setData passes to notifyPropertyChanged. Any other id
        // returns false.
        if (2 == variableId) {
            setData((com.melvelix.thaiflightinfo.models.response.history.HistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable HistoryData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit stays set until the next snapshot, so several setData calls before a frame
            // lead to one rebind that uses the last record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData call during the rebind
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.models.response.history.HistoryData data = mData;
        java.lang.String dataHistoryTitle = null;
        java.lang.String dataShowDate = null;
        java.lang.String dataHistoryDetail = null;

        // Example: setData alone gives flags 0x1. 0x1 & 0x3 is nonzero, so all three strings are
        // read again, while 0x1 & 0x2 is zero, so the fonts and sizes are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all three strings stay null, so the views are cleared together
                // rather than keeping text from an earlier record.
                if (data != null) {
                    // read data.historyTitle
                    dataHistoryTitle = data.getHistoryTitle();
                    // read data.showDate()
                    dataShowDate = data.showDate();
                    // read data.historyDetail
                    dataHistoryDetail = data.getHistoryDetail();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets its own font file and size. These values are fixed, so they are
            // applied once per invalidation.
            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.imgIcon, 40f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvDate, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvDate, 10.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvDetail, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvDetail, 12.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvTitle, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvTitle, 16.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are set in the same pass, so the date, detail and title always come
            // from the same record snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataHistoryDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataHistoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
