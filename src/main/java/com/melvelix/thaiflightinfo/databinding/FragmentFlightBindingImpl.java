/*
 * Concrete binding for fragment_flight. It finds fourteen views in one pass, styles the search
 * field, date, tabs and title, and attaches five click callbacks. Each callback carries a source
 * id from 1 to 5. _internalCallbackOnClick switches on that id to call the matching FlightFragment
 * method, and does nothing if no controller is set. Setting the controller marks bit 0x1 and
 * requests a rebind; the one-time listener and font setup runs only when executeBindings sees bit
 * 0x4, which invalidateAll sets.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.generated.callback.OnClickListener;

public class FragmentFlightBindingImpl extends FragmentFlightBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 11 to 13; the constructor's casts show slots 0 to 10 are
        // tagged views, with slot 0, the SwipeRefreshLayout, as the root.
        sViewsWithIds.put(R.id.black_date, 11);
        sViewsWithIds.put(R.id.layoutSearch, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
    }
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;

    public FragmentFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots (0 to 13) in one walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 13 and 12 feed blackDate, layoutContent and layoutSearch, which are found only
        // by id, so they are missing from the setTag calls below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the eleven tagged views.
        this.blackIcon.setTag(null);
        this.layoutDate.setTag(null);
        this.layoutTab1.setTag(null);
        this.layoutTab2.setTag(null);
        this.search.setTag(null);
        this.searchIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textDate.setTag(null);
        this.textTab1.setTag(null);
        this.textTab2.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        // Overwrites the all-ones starting flags with 0x4, so the first executeBindings attaches
        // the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so any pending 0x1 bit is dropped and only the full
                // setup bit remains.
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
        // Id 10 selects the controller and id 11 the view model; any other id returns false, and
        // an object of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.flight.FlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment ViewController) {
        this.mViewController = ViewController;
        // Sets bit 0x1 under the lock that executeBindings uses, so the bit is not lost between
        // that method's read and clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.FlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        // Taking and zeroing the flags together means a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment viewController = mViewController;
        // Example: after construction the flags are 0x4, so listeners and fonts are applied once;
        // a later setViewController leaves only 0x1 and skips this block, while taps still reach
        // the new controller because the callbacks read mViewController when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.blackIcon.setOnClickListener(mCallback21);
            this.layoutDate.setOnClickListener(mCallback22);
            this.layoutTab1.setOnClickListener(mCallback24);
            this.layoutTab2.setOnClickListener(mCallback25);
            // Text sizes: search, both tab labels and the title use 15, the date text uses 13, and
            // each of them gets the same named font file.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.search, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.search, "SukhumvitSet.ttc");
            this.searchIcon.setOnClickListener(mCallback23);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDate, 13.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDate, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTab1, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTab1, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTab2, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTab2, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTitle, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTitle, "SukhumvitSet.ttc");
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on layoutTab2 fires mCallback25, which passes source id 5, so
        // onDepartureTabClicked runs; an id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Each case copies the controller into a local, so the null check and the call see
                // the same reference even if the setter runs in between.
                com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment viewController = mViewController;
                boolean viewControllerJavaLangObjectNull = false;

                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {
                    viewController.back();
                }
                break;
            }
            // Source 5 comes from layoutTab2.
            case 5: {
                com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment viewController = mViewController;
                boolean viewControllerJavaLangObjectNull = false;

                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {
                    viewController.onDepartureTabClicked();
                }
                break;
            }
            // Source 4 comes from layoutTab1.
            case 4: {
                com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment viewController = mViewController;
                boolean viewControllerJavaLangObjectNull = false;

                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {
                    viewController.onArrivalTabClicked();
                }
                break;
            }
            // Source 2 comes from the layoutDate row.
            case 2: {
                com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment viewController = mViewController;
                boolean viewControllerJavaLangObjectNull = false;

                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {
                    viewController.onDateClicked();
                }
                break;
            }
            // Source 3 comes from searchIcon, yet it calls onUserClicked.
            case 3: {
                com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment viewController = mViewController;
                boolean viewControllerJavaLangObjectNull = false;

                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {
                    viewController.onUserClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
