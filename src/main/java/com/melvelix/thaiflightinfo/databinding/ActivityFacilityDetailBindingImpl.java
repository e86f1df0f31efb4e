/*
 * Binds the facility detail layout to its activity. The constructor takes five views from the
 * bindings array, clears the tags used to find them and creates the toolbar back callback. The
 * dirty-bit long is guarded by the object lock; invalidateAll and setViewController set bits and
 * request a rebind, while executeBindings takes and clears them. Only a full rebind (bit 0x4) does
 * work here: it attaches the back callback, whose clicks reach the activity's onBackPressed.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

public class ActivityFacilityDetailBindingImpl extends ActivityFacilityDetailBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by view id; slot 0 (root) and slot 1 (toolbar) come from binding
        // tags, so the array passed to mapBindings needs 5 entries.
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.dynamicContent, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFacilityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFacilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvelix.thaiflightinfo.widget.DynamicContent) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the lookup tags from the root and toolbar frees them, and setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Overwrites the field's initial -1 with 0x4 so the first pass attaches the back listener.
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
              // Any bit set by invalidateAll or setViewController keeps this true until the next
              // executeBindings.
              if (mDirtyFlags != 0) {
                  return true;
              }
          }
          return false;
      }

      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Ids 11 and 10 select the view model and controller setters; any other id returns
          // false.
          boolean variableSet = true;
          // 11: viewModel, 10: viewController
          if (11 == variableId) {
              setViewModel((com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailViewModel) variable);
          }
          else if (10 == variableId) {
              setViewController((com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity) variable);
          }
          else {
              variableSet = false;
          }
          return variableSet;
      }

    @Override
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailViewModel ViewModel) {
        // The view model is only stored: no dirty bit, notification or rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // This layout marks a controller change with 0x2, which executeBindings does not test,
            // so that rebind leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that bindable property 10 changed before the rebind is
        // requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock; a change that arrives mid-bind sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity viewController = mViewController;
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the callback's source id is 1.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.toolbar, mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail.FacilityDetailActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;



        // Copying mViewController to a local first keeps the null check and the call on the same
        // object; with no controller, a back click does nothing.
        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {



            viewController.onBackPressed();
        }
    }

}
