/*
 * Connects the airport info screen to its controller. On the first pass it styles the no-content
 * text with a font type, an 18 size and a font file name, and it installs a click callback as the
 * toolbar's back handler. The callback is created in the constructor with this binding as its
 * listener and source id 1. When clicked, it reads mViewController and calls that controller's
 * onBackPressed if one is set. setViewController marks bit 0x1 and requests a rebind, but
 * executeBindings acts only on bit 0x4, which invalidateAll sets.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.BR;
import com.melvelix.thaiflightinfo.R;

public class ActivityAirportInfoBindingImpl extends ActivityAirportInfoBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are found by view id. Slots 0 to 2 hold the root, the toolbar and the
        // no-content text, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.dynamicContent, 5);
        sViewsWithIds.put(R.id.layoutNoContent, 6);
        sViewsWithIds.put(R.id.iconNoContent, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept as a field so that the same listener instance is handed to the toolbar on each full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityAirportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAirportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvelix.thaiflightinfo.widget.DynamicContent) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNocontent.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // The callback is assigned before this call, so it already exists when a pass hands it to
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that executeBindings tests, so only this call leads to
                // the styling and the listener setup.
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
        // An unknown id returns false, and a value of the wrong type for a known id fails the
        // cast.
        boolean variableSet = true;
        if (BR.viewController == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity ViewController) {
        // Bit 0x1 triggers a pass that changes no view, because 0x1 & 0x4 is 0. The click handler
        // still picks up the new controller, since it reads the field at click time.
        this.mViewController = ViewController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewController);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoViewModel ViewModel) {
        // Only stores the view model: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read it.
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
            // The flags are copied and zeroed under the lock, so a bit set during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity viewController = mViewController;
        // For example, after invalidateAll the flags are 0x4, so the four adapter calls run; after
        // setViewController alone the flags are 0x1, so they are skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.toolbar, mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;
        // viewController
        com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity viewController = mViewController;


        // sourceId is not checked because this binding creates a single callback. The controller
        // is read once into a local, so a change to the field cannot swap it between the null test
        // and the call.
        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

            viewController.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewController
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
