/*
 * Concrete binding for fragment_login that maps seven views and routes two clicks to the
 * LoginFragment controller. The constructor fills the typed fields from the bindings array and
 * creates two listeners with source ids 1 and 2. It then calls invalidateAll, so the first bind
 * pass attaches both listeners. Both listeners share _internalCallbackOnClick, which branches on
 * the source id and reads mViewController when the click happens. setViewController marks flag 0x1
 * and requests a rebind, but only flag 0x2 makes executeBindings touch any view.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Binds fragment_login. Source id 1 (login button) calls viewController.login() and source id 2
 * (the forgot-password line) calls viewController.forgotPassword().
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-looked-up views take slots 3–6. Slots 0–2 are the root, the login button and the
        // forgot-password text, which are read from the array without an id.
        sViewsWithIds.put(R.id.textLayoutEmail, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.textLayoutPassword, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in field order, so slots 4 and 6 become etEmail and etPassword and
        // slots 3 and 5 become the two layouts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The forgot-password TextView is held only in a private field. Its only role is to carry
        // the second listener.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Source id 2 is what _internalCallbackOnClick matches to forgotPassword().
        mCallback35 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the fixed-bindings flag; setting it alone makes the next pass reattach
                // both listeners.
                mDirtyFlags = 0x2L;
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
        // 10 is the viewController variable id. Other ids return false and change nothing.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // executeBindings does not test 0x1, so the rebind requested here attaches nothing.
            // The handlers pick up the new controller on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set during binding for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment viewController = mViewController;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback34);
            // Both listeners are attached only in passes where 0x2 was set: the first one and any
            // after invalidateAll.
            this.mboundView2.setOnClickListener(mCallback35);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        // Ids 1 and 2 are the only cases. Any other source id falls through without calling the
        // controller.
        switch(sourceId) {
            case 1: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                // A click before a controller is set, or after it is cleared, is ignored.
                if (viewControllerJavaLangObjectNull) {


                    viewController.login();
                }
                break;
            }
            case 2: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                // The null check is repeated per case because each branch evaluates it on its own.
                if (viewControllerJavaLangObjectNull) {


                    viewController.forgotPassword();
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
    //end
}
