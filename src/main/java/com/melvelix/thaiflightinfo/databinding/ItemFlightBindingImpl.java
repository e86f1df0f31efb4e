/*
 * Binds one flight row: it fills the row's text views from a FlightData item and sends clicks on
 * the content layout to a FlightAdapter. setItem and setAdapter each raise a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * applies only the work they cover. Bit 0x4 covers one-time setup (click listener, font file and
 * text sizes) and is raised only by invalidateAll, which the constructor calls. The click callback
 * reads the current item and adapter at click time, not at bind time.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Implements the click Listener so the callback object built in the constructor can route clicks
 * back into _internalCallbackOnClick with source id 1.
 */
public class ItemFlightBindingImpl extends ItemFlightBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression get slots 11 to 15 of the 16-slot array
        // that mapBindings fills. Slots 0 to 10 hold the root and the bound views.
        sViewsWithIds.put(R.id.icon_logo, 11);
        sViewsWithIds.put(R.id.icon_flight, 12);
        sViewsWithIds.put(R.id.ll_status, 13);
        sViewsWithIds.put(R.id.ll_schedule, 14);
        sViewsWithIds.put(R.id.right_icon, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback72;

    public ItemFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, one slot per bound or id-carrying view, numbered 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, so onFieldChange
        // returns false. The casts pass array slots to the superclass view fields in the order its
        // constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag left on each bound view once it has been mapped, so these views end with
        // a null tag.
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareCode.setTag(null);
        this.textCity.setTag(null);
        this.textFrom.setTag(null);
        this.textId.setTag(null);
        this.textPlane.setTag(null);
        this.textScheduleTime.setTag(null);
        this.textTime.setTag(null);
        this.textTime2.setTag(null);
        this.textTimeSchedule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Schedules the full pass that attaches mCallback72 to layoutContent, so the listener must
        // already be assigned at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending item and adapter bits are dropped. Flag
                // 0x4 alone still passes the 0x5 test in executeBindings, so the item is reread
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 after setAdapter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 1 match the ids passed to notifyPropertyChanged for item and adapter. The cast
        // throws ClassCastException for an object of another type. Other ids return false, telling
        // the caller that this binding has no such variable.
        if (4 == variableId) {
            setItem((com.melvelix.thaiflightinfo.models.response.flight.FlightData) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 and schedules a rebind, so the texts change only when
     * executeBindings runs, not during this call. Null is accepted and blanks the bound texts.
     */
    public void setItem(@Nullable com.melvelix.thaiflightinfo.models.response.flight.FlightData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which executeBindings never tests. The new adapter takes effect because the
     * click handler reads mAdapter at the moment of the click.
     */
    public void setAdapter(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFlightID = null;
        com.melvelix.thaiflightinfo.models.response.flight.FlightData item = mItem;
        com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter adapter = mAdapter;
        java.lang.String itemAirportByLanguage = null;
        java.lang.String itemStatusByLanguage = null;
        java.lang.String itemSchTime = null;
        java.lang.String itemCurrentTime = null;

        // Mask 0x5 is true when the item changed (0x1) or a full pass was requested (0x4). With a
        // null item, every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.flightID
                    itemFlightID = item.getFlightID();
                    // read item.currentTime
                    itemCurrentTime = item.getCurrentTime();
                    // read item.airportByLanguage
                    itemAirportByLanguage = item.getAirportByLanguage();
                    // read item.statusByLanguage
                    itemStatusByLanguage = item.getStatusByLanguage();
                    // read item.schTime
                    itemSchTime = item.getSchTime();
                }
        }
        // Setup that depends on no variable (click listener, shared font file, per-view text
        // sizes) runs only on the full pass. Example: after setItem alone, dirtyFlags is 0x1, so
        // this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutContent.setOnClickListener(mCallback72);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.shareCode, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.shareCode, 13.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textCity, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textCity, 16.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textFrom, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textFrom, 13.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textId, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textId, 19.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textPlane, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textPlane, 17.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textScheduleTime, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textScheduleTime, 17.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTime, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTime, 19.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTime2, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTime2, 19.0f);
                com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTimeSchedule, "SukhumvitSet.ttc");
                com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTimeSchedule, 19.0f);
        }
        // textTime and textTime2 both show currentTime. shareCode, textFrom and textScheduleTime
        // get styling above but no text here.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, itemAirportByLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, itemFlightID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlane, itemStatusByLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemCurrentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime2, itemCurrentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeSchedule, itemSchTime);
        }
    }

    /**
     * Reads both fields again on each click, so it uses whatever is set at that moment. A null
     * adapter drops the click, and a null item is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvelix.thaiflightinfo.models.response.flight.FlightData item = mItem;
        com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onItemsClick(item);
        }
    }

    /**
     * Bits: 0x1 item, 0x2 adapter, 0x4 full pass. The all-ones start value is replaced in the
     * constructor, because invalidateAll runs after field initializers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
