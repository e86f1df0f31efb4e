/*
 * Concrete binding for fragment_facility. It finds the layout's views in one pass, connects the
 * toolbar's back action to the controller and styles the no-content text. A state change sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and reapplies the one-time setup when bit 0x4 is set. A toolbar back tap arrives
 * through OnClickListener with source id 1 and is forwarded to the current FacilityFragment, if
 * one is set.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.generated.callback.OnClickListener;

public class FragmentFacilityBindingImpl extends FragmentFacilityBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into fixed slots 3 to 7 of the bindings array; the constructor's
        // casts show that slots 0 to 2 hold the tagged root, toolbar and no-content text.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.expandListView, 4);
        sViewsWithIds.put(R.id.layoutNoContent, 5);
        sViewsWithIds.put(R.id.iconNoContent, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The toolbar has no public field; it is kept here only so executeBindings can attach the back
     * callback to it.
     */
    @NonNull
    private final com.melvelix.thaiflightinfo.widget.AppToolBar mboundView1;
    // listeners
    private final View.OnClickListener mCallback66;

    /**
     * mapBindings walks the root once and fills an array of 8 slots, one per tagged or id-carrying
     * view, which the private constructor then unpacks by index.
     */
    public FragmentFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot numbers in sViewsWithIds and the layout's tags; a view of a
     * different type in that slot fails here with ClassCastException.
     */
    private FragmentFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the tagged views removes the markers that mapBindings used to find
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1];
        this.mboundView1.setTag(null);
        this.textNocontent.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // Schedules the one-time setup; this overwrites the all-ones starting value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, the bit
                // executeBindings tests before wiring the callback and styling the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setViewController.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 selects the controller and id 11 the view model; any other id returns false so the
        // caller knows it was not handled. An object of the wrong type for a known id throws
        // ClassCastException.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.facility.FacilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so the bit cannot be lost between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.facility.FacilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so nothing reaches a case here and false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bits set after this point for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment viewController = mViewController;
        // Example: right after construction the flags are 0x4, so this block runs once; a later
        // setViewController leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.mboundView1, mCallback66);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the controller into a local, so the null check and the back() call use the same
        // reference; a tap before a controller is set does nothing.
        com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment viewController = mViewController;
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {
            viewController.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
