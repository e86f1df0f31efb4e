/*
 * Binds the airport layout. The constructor maps the hierarchy into a fifteen-slot array, assigns
 * views by index, and calls invalidateAll so the first executeBindings pass applies fonts and text
 * sizes to the search field and five text views. Only the 0x4 bit triggers that styling, and
 * invalidateAll is the only method that sets it, so the view controller and view model never cause
 * a restyle. The setters for those two variables only store their values, and the bindings read
 * neither one.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class FragmentAirportBindingImpl extends FragmentAirportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 7 to 14 take the slots of views that have no expressions. Slots 1 to 6 hold the text
        // views and the search field cast in the constructor, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.rm_switch, 8);
        sViewsWithIds.put(R.id.layoutSearch, 9);
        sViewsWithIds.put(R.id.expandListView, 10);
        sViewsWithIds.put(R.id.layoutNoContent, 11);
        sViewsWithIds.put(R.id.iconNoContent, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.layoutConnect, 14);
    }
    /**
     * Starts with every bit set, so the object reports pending bindings until invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textLabel;

    public FragmentAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 views, and the slot numbers here and in sViewsWithIds
        // must agree with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (com.rm.rmswitch.RMSwitch) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of mapped views are cleared once the binding holds direct references to them.
        this.find.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textLabel has no field in the base class, so it is kept here as a private view for
        // styling only.
        this.textLabel = (android.widget.TextView) bindings[6];
        this.textLabel.setTag(null);
        this.textNocontent.setTag(null);
        this.textTitle.setTag(null);
        this.tvLangEN.setTag(null);
        this.tvLangTH.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4, dropping any 0x1 or 0x2. executeBindings tests 0x4 alone, so
                // nothing is lost.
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
        // Ids 10 and 11 route to the two setters, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.main.airport.AirportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment ViewController) {
        // Only stores the value, with no dirty bit, notification or rebind request, and
        // executeBindings does not read it.
        this.mViewController = ViewController;
    }
    @Override
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.main.airport.AirportViewModel ViewModel) {
        // Like setViewController, this just stores the value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a later invalidateAll triggers a
            // new pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor dirtyFlags is 0x4, so the test passes and the styling runs. A
        // later pass with no new invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.find, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.find, 15f);
            // textLabel and textNocontent also get setFontType with 1, and the other views get
            // only a font file and a size.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textLabel, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textLabel, 13f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textLabel, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTitle, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTitle, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvLangEN, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvLangEN, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvLangTH, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvLangTH, "SukhumvitSet.ttc");
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewController
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
