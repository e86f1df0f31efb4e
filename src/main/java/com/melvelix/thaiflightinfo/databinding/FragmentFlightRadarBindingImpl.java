/*
 * Concrete binding for the radar layout that routes click and text-change events back to the
 * FlightRadarFragment controller and applies fixed fonts and text sizes. The constructor maps the
 * tree into a 23-slot array, clears view tags, builds five click listeners with source ids 1 to 5,
 * then calls invalidateAll. Dirty bits record what changed: 0x1 for the selected marker, 0x2 for
 * the controller and 0x8 for a full invalidation. executeBindings snapshots these bits under
 * synchronized(this) and reapplies only the groups whose mask matches. Clicks arrive in
 * _internalCallbackOnClick, which reads the controller and marker fields at click time.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class FragmentFlightRadarBindingImpl extends FragmentFlightRadarBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 22 are for views found by id. Slots 0 to 16 have no entry here, and they are
        // exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rm_switch, 17);
        sViewsWithIds.put(R.id.avi, 18);
        sViewsWithIds.put(R.id.layout_content, 19);
        sViewsWithIds.put(R.id.layoutSearch, 20);
        sViewsWithIds.put(R.id.layoutConnect, 21);
        sViewsWithIds.put(R.id.logo, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 13 has no public field in the parent class, so it is kept here for executeBindings to
     * style.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Created lazily in executeBindings and then reused, retargeted through setValue each time the
     * controller changes.
     */
    @Nullable
    private OnTextChangedImpl mViewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentFlightRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 sizes the bindings array for slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFlightRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds and the views without an id entry. Each cast
        // assumes the view in that slot has the stated type; otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (com.melvelix.thaiflightinfo.widget.InstantAutoComplete) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (com.rm.rmswitch.RMSwitch) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClear.setTag(null);
        this.cbAll.setTag(null);
        this.cbArrival.setTag(null);
        this.cbDeparture.setTag(null);
        this.etAirport.setTag(null);
        this.flight.setTag(null);
        this.flightID.setTag(null);
        this.layoutBottomFlight.setTag(null);
        this.layoutTutorial.setTag(null);
        this.layoutTutorial2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.searchIcon.setTag(null);
        this.textDate.setTag(null);
        this.textTitle.setTag(null);
        this.tvLangEN.setTag(null);
        this.tvLangTH.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 5);
        // Each listener is built with this binding and a source id: searchIcon gets 1,
        // layoutTutorial 2, layoutTutorial2 3, btnClear 4 and layoutBottomFlight 5. These ids
        // match the cases in _internalCallbackOnClick, and the listeners are attached only in
        // executeBindings.
        mCallback8 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass installs the click listeners, fonts and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers both branches of executeBindings, because it is part of
                // the 0xa mask as well as the 0x8 test.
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
        // Maps variable ids 6, 10 and 11 to their setters and returns false for any other id. A
        // value of the wrong type for a matched id throws ClassCastException from the cast.
        if (6 == variableId) {
            setSelectPlane((com.melvelix.thaiflightinfo.models.map.MapMarker) variable);
        }
        else if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.main.map.FlightRadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectPlane(@Nullable com.melvelix.thaiflightinfo.models.map.MapMarker SelectPlane) {
        this.mSelectPlane = SelectPlane;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so the rebind requested here
            // changes no view. The new marker takes effect the next time the bottom panel is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa but not 0x8. For example, a dirty value of 0x2
            // reattaches the text watcher (0x2 & 0xa = 0x2) while fonts and click listeners stay
            // as they are (0x2 & 0x8 = 0).
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners on this binding that id 10 changed, before the rebind
        // is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.main.map.FlightRadarViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the constructor passed a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs after this point
        // sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.models.map.MapMarker selectPlane = mSelectPlane;
        // Reads the controller once into a local, so the whole pass works with a single reference
        // even if the setter runs meanwhile.
        com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment viewController = mViewController;
        androidx.databinding.InverseBindingListener etAirportandroidTextAttrChanged = null;
        OnTextChangedImpl viewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged_1 = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // When the controller is null the handler stays null, so setTextWatcher below
                // installs no on-change handler. Otherwise the single OnTextChangedImpl is created
                // on first use and retargeted to the current controller.
                if (viewController != null) {
                    // read viewController::onTextChanged
                    viewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged_1 = (((mViewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewController));
                }
        }
        // Static setup that runs only on a full invalidation: the click listeners plus each view's
        // font and text size, none of which depend on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClear.setOnClickListener(mCallback10);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.cbAll, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.cbAll, 14);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.cbArrival, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.cbArrival, 14);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.cbDeparture, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.cbDeparture, 14);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etAirport, 15);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.etAirport, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.flight, 15);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.flight, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.flightID, 20);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.flightID, "ThaiSansNeue-SemiBold.ttf");
            this.layoutBottomFlight.setOnClickListener(mCallback11);
            this.layoutTutorial.setOnClickListener(mCallback8);
            this.layoutTutorial2.setOnClickListener(mCallback9);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.mboundView13, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView13, 13);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView13, "SukhumvitSet.ttc");
            this.searchIcon.setOnClickListener(mCallback7);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDate, 11);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDate, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTitle, 15);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTitle, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvLangEN, 10);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvLangEN, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvLangTH, 10);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvLangTH, "SukhumvitSet.ttc");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes only the on-change handler; the before, after and two-way text listeners are
            // null. etAirport therefore reports edits to the controller but writes nothing back to
            // a bound property.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAirport, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewControllerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged_1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAirportandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;
        // viewController
        com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment viewController = mViewController;
        // selectPlane
        com.melvelix.thaiflightinfo.models.map.MapMarker selectPlane = mSelectPlane;



        // Source ids are the ones given to the listeners in the constructor. Ids 2 and 3 both call
        // onTutorialClicked, and an id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 5: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {




                    // The marker is whatever mSelectPlane holds at click time, possibly null. A
                    // click made while no controller is set is dropped.
                    viewController.onBottomFlightClicked(selectPlane);
                }
                break;
            }
            case 2: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {




                    viewController.onTutorialClicked();
                }
                break;
            }
            case 4: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {




                    viewController.onClearText();
                }
                break;
            }
            case 3: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {




                    viewController.onTutorialClicked();
                }
                break;
            }
            case 1: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {




                    viewController.onSearchClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class  OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment value;
        /**
         * Returns null instead of this when value is null, so the caller hands setTextWatcher no
         * handler rather than one that would forward to a null controller.
         */
        public OnTextChangedImpl setValue(com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ 
            // Forwards all four TextWatcher arguments unchanged to the controller that setValue
            // last stored.
            this.value.onTextChanged(s, start, before, count); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
