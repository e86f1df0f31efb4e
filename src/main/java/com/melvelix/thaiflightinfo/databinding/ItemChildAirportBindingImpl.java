/*
 * Binds one airport row. It shows the item's name by language, sets fixed fonts on the name and
 * the news count, and sends taps on the row and on the news area to the adapter. Each setter
 * stores its variable, ORs in a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, reads the name only when the item bit or the full-invalidate bit is
 * set, and applies the fixed setup only on a full invalidate. Clicks enter
 * _internalCallbackOnClick with source id 1 for the row content or 2 for the news area, and read
 * the item and adapter current at that moment.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ItemChildAirportBindingImpl extends ItemChildAirportBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without bindings are listed; slots 0 to 3 (content layout, name,
        // news layout, news count) are filled without entries here.
        sViewsWithIds.put(R.id.img_news, 4);
        sViewsWithIds.put(R.id.frame_news, 5);
        sViewsWithIds.put(R.id.right_icon, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;

    public ItemChildAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, which the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChildAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.airportName.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutNews.setTag(null);
        this.numNews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, but executeBindings tests the name with mask
                // 0x5, so the name is still read again from the item.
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
        // Ids 4 and 1 route to setItem and setAdapter, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setItem((com.melvelix.thaiflightinfo.models.response.airport.AirportData) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.response.airport.AirportData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the next pass reads the name again and sets
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is not in either mask tested in executeBindings; the adapter is read only
            // when a click fires, so this alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        java.lang.String itemNameByLanguage = null;
        com.melvelix.thaiflightinfo.models.response.airport.AirportData item = mItem;
        com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter adapter = mAdapter;

        // 0x5 combines the item bit 0x1 and the full bit 0x4. For example, after setItem alone the
        // flags are 0x1, so the name is read and set while fonts and listeners are left as they
        // were.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemNameByLanguage null, and that null is what gets set on
                // airportName.
                if (item != null) {
                    // read item.getNameByLanguage()
                    itemNameByLanguage = item.getNameByLanguage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.airportName, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.airportName, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.airportName, "SukhumvitSet.ttc");
            // The listeners are attached only on a full invalidate; they stay correct when the
            // item changes because the callbacks read mItem when they fire.
            this.layoutContent.setOnClickListener(mCallback64);
            this.layoutNews.setOnClickListener(mCallback65);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.numNews, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.numNews, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.numNews, "SukhumvitSet.ttc");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // In a full pass this runs after the font setup above, so the name text is set once
            // its font type, size and font are in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airportName, itemNameByLanguage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // item
                com.melvelix.thaiflightinfo.models.response.airport.AirportData item = mItem;
                // adapter
                com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    adapter.onNewsClick(item);
                }
                break;
            }
            case 1: {
                // item
                com.melvelix.thaiflightinfo.models.response.airport.AirportData item = mItem;
                // adapter
                com.melvelix.thaiflightinfo.scence.main.airport.adapter.AirportAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    // The row-content tap follows the same steps as the news tap but calls
                    // onItemsClick, again passing the item even when it is null.
                    adapter.onItemsClick(item);
                }
                break;
            }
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
