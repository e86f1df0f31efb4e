/*
 * Binds the QR detail screen's views to a profile data object and a screen controller, and sends a
 * menu click to that controller. The public constructor maps the layout's 21 binding slots into an
 * array. The parent binding receives the named views, this class keeps three views without ids,
 * and a first full bind is scheduled. Setters store their value and raise bits in a shared
 * dirty-flag word under a lock on this object. executeBindings later takes and clears that word
 * and applies only the parts whose bits were set. The included capture binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

public class FragmentQrDetailBindingImpl extends FragmentQrDetailBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the FrameLayout that hosts the included capture_qr layout, whose own binding
        // lands in slot 12; 21 is the total number of slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"capture_qr"},
            new int[] {12},
            new int[] {R.layout.capture_qr});
        // Views that have ids but no bound expressions are mapped to slots 13 to 20, so the parent
        // binding can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_show_notify, 13);
        sViewsWithIds.put(R.id.layout_share, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.menu_profile, 16);
        sViewsWithIds.put(R.id.linearLayout9, 17);
        sViewsWithIds.put(R.id.layout_qr, 18);
        sViewsWithIds.put(R.id.imag, 19);
        sViewsWithIds.put(R.id.linearLayout6, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slots 7 and 8 have no id, so their views are kept here instead of in the parent;
     * executeBindings writes the name into 7 and the telephone into 8.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentQrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 21-slot array using sIncludes and
        // sViewsWithIds; the private constructor then takes each view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentQrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the capture binding, watched as local
        // field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.melvelix.thaiflightinfo.databinding.CaptureQrBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each bound view's tag drops the marker that was used to find it while mapping.
        this.btnQr.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.capture);
        this.iconDotNotification.setTag(null);
        this.imageView.setTag(null);
        this.layoutMenuProfile.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textCount.setTag(null);
        this.textTitle.setTag(null);
        this.title5.setTag(null);
        this.title6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback58 exists, because the first full bind attaches that listener to
        // layoutMenuProfile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the constant-bindings bit 0x8 instead of OR-ing it in; because
                // executeBindings' data mask 0xa includes 0x8, the name and telephone text is read
                // again as well.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also covers it.
        capture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of this binding is set, or else if the capture
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (capture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2 and 10 are accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // variable ids: 2 = data, 10 = viewController
        if (2 == variableId) {
            setData((com.melvelix.thaiflightinfo.models.response.profile.ProfileData) variable);
        }
        else if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melvelix.thaiflightinfo.models.response.profile.ProfileData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass read name and telephone again; fonts and sizes are not
            // touched because 0x8 stays clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Bit 0x4 matches neither mask tested in executeBindings, so this rebind changes none
            // of this layout's own views; a click reads mViewController at the moment it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included capture binding gets the same owner as this one.
        capture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the capture binding registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCapture((com.melvelix.thaiflightinfo.databinding.CaptureQrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCapture(com.melvelix.thaiflightinfo.databinding.CaptureQrBinding CaptureQr, int fieldId) {
        // fieldId 0 means the whole observed object changed; only then is bit 0x1 raised and true
        // returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running after this point
        // raises a new bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.models.response.profile.ProfileData data = mData;
        java.lang.String dataNameShow = null;
        java.lang.String dataTelephoneShow = null;
        com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment viewController = mViewController;

        // 0xa means data changed (0x2) or a full refresh is due (0x8). Example: after only
        // setData, dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so both strings are read; if data is
        // null they stay null and both texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.telephoneShow()
                    dataTelephoneShow = data.telephoneShow();
                    // read data.nameShow()
                    dataNameShow = data.nameShow();
                }
        }
        // Runs only on a full refresh: fixed fonts, sizes and the menu click listener depend on no
        // variable, so they are applied just once per invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnQr, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnQr, 18.0f);
            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.iconDotNotification, 8.0f);
            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.imageView, 90.0f);
            this.layoutMenuProfile.setOnClickListener(mCallback58);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView7, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView7, 16.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView8, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView8, 16.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textCount, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textCount, 8.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTitle, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textTitle, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textTitle, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.title5, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.title5, 9.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.title6, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.title6, 9.0f);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same 0xa test as the read above, so the strings written here are exactly
            // the ones just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataNameShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTelephoneShow);
        }
        // Always runs the capture binding's pending work, whatever bits were set here.
        executeBindingsOn(capture);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;



        // sourceId is ignored because mCallback58 (id 1) is the only click wrapper; when no
        // controller is set, the click does nothing.
        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

            viewController.menuPopup();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): capture
        flag 1 (0x2L): data
        flag 2 (0x4L): viewController
        flag 3 (0x8L): null
    flag mapping end*/
}
