/*
 * Wires the register-main screen's sign-in choices to its fragment and styles the screen's text.
 * The constructor fetches views into a 22-slot array, builds four OnClickListener objects that
 * each carry this binding and a source id from 1 to 4, and then calls invalidateAll. On bit 0x2,
 * executeBindings sets fonts and sizes and attaches the listeners. A click comes back through
 * _internalCallbackOnClick, which reads mViewController at that moment and calls the matching
 * fragment method. Because the controller is read at click time, setViewController only sets bit
 * 0x1, which executeBindings never acts on.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

/**
 * Implements the callback Listener so each OnClickListener can route its click here together with
 * its source id.
 */
public class FragmentRegisterMainBindingImpl extends FragmentRegisterMainBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids mapped to slots 14 to 21; mapBindings fills slots 0 to 13 from the layout. Together
        // they match the 22 slots requested by the public constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.rm_switch, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.linearLayout13, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.layoutConnect, 19);
        sViewsWithIds.put(R.id.layoutNoContent, 20);
        sViewsWithIds.put(R.id.iconNoContent, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views the superclass does not expose: mboundView3, mboundView5 and mboundView8 receive click
     * listeners, while mboundView12 and mboundView6 are only styled.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener is created once in the constructor. Field numbers differ from source ids; for
     * example, mCallback14 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public FragmentRegisterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow FragmentRegisterMainBinding's constructor parameters; for
        // example, slot 9 becomes tvBtnEmail and slot 1 becomes tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.rm.rmswitch.RMSwitch) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textNocontent.setTag(null);
        this.tvBtnEmail.setTag(null);
        this.tvBtnFacebook.setTag(null);
        this.tvBtnGoogle.setTag(null);
        this.tvHeader.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
        // Source ids must agree with the switch in _internalCallbackOnClick: 1 leads to
        // loginFacebook, 2 to loginGoogle, 3 to loginEmail and 4 to switchMode.
        mCallback17 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, the only bit executeBindings reads, so this is the call that reattaches
     * the listeners and restyles the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, when mDirtyFlags is all ones, until executeBindings clears it.
     */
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
        // Only variable id 10 is accepted, and the value is cast to RegisterMainFragment; any
        // other id returns false.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.profile.register.main.RegisterMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.profile.register.main.RegisterMainFragment ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so the rebind requested here changes no
            // view; the new controller takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under property id 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock that setViewController and invalidateAll
        // use to write them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.profile.register.main.RegisterMainFragment viewController = mViewController;

        // Styling and listener wiring happen together, only under 0x2. mboundView12, textNocontent
        // and tvTitle get the .ttc font plus setFontType 1; the other text views get a .ttf file.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView12, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.mboundView12, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView12, 13.0f);
            // mboundView3 gets source 1, mboundView5 source 2, mboundView8 source 3, and tvSwitch,
            // set further down, source 4.
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.mboundView6, 23.0f);
            this.mboundView8.setOnClickListener(mCallback16);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvBtnEmail, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvBtnEmail, 16.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvBtnFacebook, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvBtnFacebook, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvBtnGoogle, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvBtnGoogle, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvHeader, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvHeader, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvQuestion, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvQuestion, 15.0f);
            this.tvSwitch.setOnClickListener(mCallback17);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvSwitch, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvSwitch, 17.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvTitle, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.tvTitle, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvTitle, 18.0f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvelix.thaiflightinfo.scence.profile.register.main.RegisterMainFragment viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;



        // mViewController is read once into a local, so a concurrent setViewController cannot swap
        // it between the null check and the call. A null controller turns every click into a
        // no-op, and a sourceId outside 1 to 4 matches no case.
        switch(sourceId) {
            case 4: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {


                    viewController.switchMode();
                }
                break;
            }
            case 2: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {


                    viewController.loginGoogle();
                }
                break;
            }
            case 3: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {


                    viewController.loginEmail();
                }
                break;
            }
            case 1: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {


                    viewController.loginFacebook();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewController
        flag 1 (0x2L): null
    flag mapping end*/
}
