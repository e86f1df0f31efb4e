/*
 * Concrete binding for the travel detail screen. Its only bound behaviour is the toolbar back
 * action, which calls the controller's onBackPressed. Five views are located under the root, and
 * no observable fields are watched, so onFieldChange always returns false. The shared mDirtyFlags
 * uses 0x2 for a controller change and 0x4 for a full bind, and executeBindings acts only on 0x4,
 * attaching the back listener.
 */
package com.melvelix.thaiflightinfo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ActivityTravelDetailBindingImpl extends ActivityTravelDetailBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions, mapped to bindings slots 2, 3 and 4; the root at slot
        // 0 and the toolbar at slot 1 are found by their binding tags.
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.dynamicContent, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback57;

    public ActivityTravelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 bindings slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.melvelix.thaiflightinfo.widget.DynamicContent) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the toolbar during mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit, the only one executeBindings acts on.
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
        // Id 11 goes to the view model and id 10 to the controller; other ids return false.
        if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailViewModel) variable);
        }
        else if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, no notification and no rebind. executeBindings does
     * not read it.
     */
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Sets 0x2 and schedules a rebind, but executeBindings acts only on 0x4, so that pass changes
     * no views; the controller is read when a click arrives.
     */
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity ViewController = mViewController;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full bind, since the listener does not depend on either variable.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.toolbar, mCallback57);
        }
    }
    /**
     * Any click, whatever its source id, goes to onBackPressed; a null controller makes it a
     * no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;
        // viewController
        com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity viewController = mViewController;



        // viewController != null
        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {


            viewController.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
