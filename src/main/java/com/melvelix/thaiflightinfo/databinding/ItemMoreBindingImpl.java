/*
 * Binds a row of the item_more layout to a model item, its position and the adapter that handles
 * clicks. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits and sets the text from the item's name whenever the item bit
 * or the invalidateAll bit is set. It applies the click listener, font and text size only when the
 * invalidateAll bit is present. A click on the content layout goes through the shared callback
 * object into _internalCallbackOnClick, which reads the current item, position and adapter at
 * click time.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.more.adapter.MoreAdapter;
import com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel;

public class ItemMoreBindingImpl extends ItemMoreBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, into slot 2. The content layout (slot 0) and the text view
        // (slot 1) are located through their binding tags.
        sViewsWithIds.put(R.id.icon, 2);
    }
    @Nullable
    private final View.OnClickListener mCallback52;

    public ItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvelix.thaiflightinfo.widget.TintableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContent.setTag(null);
        this.textText.setTag(null);
        setRootTag(root);
        mCallback52 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone also clears the item, position and adapter bits. The text
                // still refreshes, because the text check uses mask 0x9, which includes 0x8.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves all state untouched and returns false. For id 5 the value must be a non-null
        // Integer, because it is unboxed to int.
        if (4 == variableId) {
            setItem((com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel) variable);
        }
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.home.more.adapter.MoreAdapter) variable);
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
    public void setItem(@Nullable MoreModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit stays set until the next executeBindings snapshot, so several setter calls
            // before a frame are handled in one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MoreAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel item = mItem;
        int position = mPosition;
        com.melvelix.thaiflightinfo.scence.home.more.adapter.MoreAdapter adapter = mAdapter;
        java.lang.String textTextValue = null;

        // 0x9 is the item bit plus the invalidateAll bit. For example, after setItem alone the
        // flags are 0x1: 0x1 & 0x9 is nonzero, so the name is read, while 0x1 & 0x8 is zero, so
        // the styling block below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the text value null, and the text view then shows no text.
                if (item != null) {
                    // read item.getName()
                    textTextValue = item.getName();
                }
        }
        // The listener, font and size are fixed values, so they are applied only after an
        // invalidation and not when just the item, position or adapter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutContent.setOnClickListener(mCallback52);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textText, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textText, 16.0f);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textText, textTextValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel item = mItem;
        // position
        int position = mPosition;
        // adapter
        com.melvelix.thaiflightinfo.scence.home.more.adapter.MoreAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // A click before an adapter is set, or after it is set to null, does nothing. The item may
        // still be null and is passed on as it is.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.onItemsClick(item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
