/*
 * Concrete binding for fragment_flight_arrival. It locates the layout's views in one pass and
 * applies fixed text styling to the no-content label. Unlike the other screens' bindings, it
 * creates no click callbacks. Both setters only store their reference, so the only work
 * executeBindings does is triggered by the 0x4 bit that invalidateAll sets.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class FragmentFlightArrivalBindingImpl extends FragmentFlightArrivalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 to 5; the casts in the private constructor show slot 0 is
        // the root and slot 1 the tagged no-content text.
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

    /**
     * mapBindings fills an array of 6 slots in one walk of the root, and the private constructor
     * unpacks it by index.
     */
    public FragmentFlightArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * A view whose type does not match its slot's cast fails here with ClassCastException.
     */
    private FragmentFlightArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find the tagged views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNocontent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings applies the
        // text styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings acts on in this class.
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
        // Id 11 selects the view model and id 10 the controller; an unknown id returns false, and
        // an object of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel) variable);
        }
        else if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.flight.arrival.FlightArrivalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Only stores the reference; getViewController returns it at once, and executeBindings does
     * not read it.
     */
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.arrival.FlightArrivalFragment ViewController) {
        this.mViewController = ViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set afterwards are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction or invalidateAll; it sets the font type, an 18 size and the
        // named font file on the no-content text.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
