/*
 * Concrete binding for the departure layout that applies fixed text styling to the empty-state
 * label. The constructor maps the view tree into a six-slot array, hands the typed views to the
 * parent constructor, then calls invalidateAll so the first executeBindings pass runs. State moves
 * through the mDirtyFlags bit set, guarded by synchronized(this): invalidateAll writes bit 0x4,
 * hasPendingBindings reads it, and executeBindings snapshots and clears it. The controller and
 * model setters only store their references, and executeBindings reads neither.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class FragmentFlightDepartureBindingImpl extends FragmentFlightDepartureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layoutNoContent, 3);
        sViewsWithIds.put(R.id.iconNoContent, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFlightDepartureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array to hold slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFlightDepartureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags on the two views that have no id entry in sViewsWithIds. setRootTag
        // then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.textNocontent.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the font settings in executeBindings run once
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 is the only bit that
                // executeBindings tests.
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
        // Returns false for any id other than 11 or 10, so a caller can tell the variable does not
        // belong to this layout. A value of the wrong type for a matched id makes the cast throw
        // ClassCastException.
        if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel) variable);
        }
        else if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.flight.departure.FlightDepartureFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.departure.FlightDepartureFragment ViewController) {
        this.mViewController = ViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. An invalidateAll that runs after this
        // snapshot sets 0x4 again and schedules another pass, so its request is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applies font type 1, size 18 and the font asset only when bit 0x4 is set. No setter
            // sets that bit, so this runs on the first pass and after each invalidateAll.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
