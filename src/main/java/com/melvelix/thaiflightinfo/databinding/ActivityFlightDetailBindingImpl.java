/*
 * Binds the flight detail layout to its activity, with three clickable views routed to controller
 * methods. The constructor collects eleven views, clears their lookup tags and creates three
 * callbacks with source ids 1 to 3. The dirty-bit long is shared, under the object lock, by the
 * setters, invalidateAll and executeBindings. On a full rebind (bit 0x4), executeBindings sets
 * fixed text sizes and fonts and attaches the click listeners. Clicks arrive in
 * _internalCallbackOnClick, which switches on the source id to call onBackPressed, onShareClicked
 * or onBottomFlightClicked on the controller if one is set.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

public class ActivityFlightDetailBindingImpl extends ActivityFlightDetailBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 are found by view id; slots 0 to 7 come from binding tags, so mapBindings
        // is given 11 entries.
        sViewsWithIds.put(R.id.layout_date, 8);
        sViewsWithIds.put(R.id.black_date, 9);
        sViewsWithIds.put(R.id.logo, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 is a layout with no public field; it is held here so executeBindings can attach its
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found through a binding tag has that tag cleared; setRootTag then stores this
        // binding on the root.
        this.blackIcon.setTag(null);
        this.flight.setTag(null);
        this.flightID.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.shareIcon.setTag(null);
        this.textDate.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x4 so the first executeBindings applies styling and listeners.
        invalidateAll();
    }

      @Override
      public void invalidateAll() {
          synchronized(this) {
                  mDirtyFlags = 0x4L;
          }
          requestRebind();
      }

      @Override
      public boolean hasPendingBindings() {
          synchronized(this) {
              // True from the moment a setter or invalidateAll sets a bit until executeBindings
              // clears all bits.
              if (mDirtyFlags != 0) {
                  return true;
              }
          }
          return false;
      }

      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Only ids 10 and 11 are accepted; any other id leaves the binding unchanged and returns
          // false.
          boolean variableSet = true;
          // 10: viewController, 11: viewModel
          if (10 == variableId) {
              setViewController((com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity) variable);
          }
          else if (11 == variableId) {
              setViewModel((com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailViewModel) variable);
          }
          else {
              variableSet = false;
          }
          return variableSet;
      }

    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Bit 0x1 is not one executeBindings tests, so the rebind requested here applies no
            // view changes; notifyPropertyChanged(10) still informs property listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailViewModel ViewModel) {
        // Storing the view model triggers no dirty bit, notification or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so bits set by a setter during the bind
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity viewController = mViewController;
        // Sizes and font files are constants, so they and the listeners are applied only on the
        // first bind or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // The back icon gets source id 1, the share icon id 2 and the slot-5 layout id 3,
            // matching the switch cases below.
            this.blackIcon.setOnClickListener(mCallback54);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.flight, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.flight, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.flightID, 20.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.flightID, "ThaiSansNeue-SemiBold.ttf");
            this.mboundView5.setOnClickListener(mCallback56);
            this.shareIcon.setOnClickListener(mCallback55);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDate, 11.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDate, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTitle, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTitle, "SukhumvitSet.ttc");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity viewController = mViewController;



                // In each case mViewController is copied to a local once, so a concurrent setter
                // cannot change it between the null check and the call.
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {


                    viewController.onBottomFlightClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;
                // viewController
                com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity viewController = mViewController;



                // Source id 1 is the back icon; without a controller nothing happens.
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {



                    viewController.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewController
                com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity viewController = mViewController;
                // viewController != null
                boolean viewControllerJavaLangObjectNull = false;



                // Source id 2 is the share icon, forwarded to onShareClicked only when a
                // controller is set.
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {



                    viewController.onShareClicked();
                }
                break;
            }
        }
    }

}
