/*
 * Binds a row of the item_news layout to a news data item and the adapter that handles its clicks.
 * setItem and setAdapter each store the value, OR in their dirty bit and request a rebind.
 * executeBindings snapshots the bits and fills one text view from the item's language-dependent
 * name. It applies the fixed sizes, bold type, fonts and the row click listener only when the bit
 * from invalidateAll is set. A click on the root row goes through the shared callback into
 * _internalCallbackOnClick, which hands the current item to the adapter.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.models.response.news.NewsData;
import com.melvelix.thaiflightinfo.scence.home.news.adapter.NewsAdapter;

public class ItemNewsBindingImpl extends ItemNewsBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is null, so all three views are located by binding tags: the root in slot 0, the
     * name text in slot 1 and the last-update text in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the text view that shows the item's name. Unlike textLastUpdate, it is not exposed
     * outside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A single listener is built in the constructor and reused across rebinds. Its source id 1 is
     * the sourceId seen in the click callback.
     */
    @Nullable
    private final View.OnClickListener mCallback71;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textLastUpdate.setTag(null);
        setRootTag(root);
        mCallback71 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone clears the item and adapter bits. The name still refreshes,
                // because mask 0x5 includes 0x4.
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
        // Ids 4 and 1 match what setItem and setAdapter pass to notifyPropertyChanged. Any other
        // id, including 5, returns false and changes nothing.
        if (4 == variableId) {
            setItem((com.melvelix.thaiflightinfo.models.response.news.NewsData) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.home.news.adapter.NewsAdapter) variable);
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
    public void setItem(@Nullable NewsData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit stays pending until the next snapshot. For example, setItem followed by
            // setAdapter before a frame gives one pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable NewsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the rebind
        // leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.models.response.news.NewsData item = mItem;
        com.melvelix.thaiflightinfo.scence.home.news.adapter.NewsAdapter adapter = mAdapter;
        java.lang.String itemNameByLanguage = null;

        // Example: after setItem only, the flags are 0x1. 0x1 & 0x5 is nonzero, so the name is
        // read, and 0x1 & 0x4 is zero, so the styling is not reapplied. setAdapter alone gives
        // 0x2, which matches neither mask, so nothing is redrawn and the new adapter is simply
        // read at the next click.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getNameByLanguage()
                    itemNameByLanguage = item.getNameByLanguage();
                }
        }
        // The last-update view is only styled here; this binding never sets its text.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView1, 17.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.mboundView1, android.graphics.Typeface.BOLD);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView1, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textLastUpdate, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textLastUpdate, android.graphics.Typeface.BOLD);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textLastUpdate, "SukhumvitSet.ttc");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the name null, and the view then shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameByLanguage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.melvelix.thaiflightinfo.models.response.news.NewsData item = mItem;
        // adapter
        com.melvelix.thaiflightinfo.scence.home.news.adapter.NewsAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // A click with no adapter set is ignored. The item is passed on even when it is null.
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
