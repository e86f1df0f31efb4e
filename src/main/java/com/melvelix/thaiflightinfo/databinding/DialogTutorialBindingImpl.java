/*
 * Implements the tutorial dialog binding. The constructor maps the inflated hierarchy into a
 * seven-slot array, picks views out by index, and creates three click listeners numbered 1 to 3
 * that all call back into this object. executeBindings acts only when the 0x2 bit is dirty, which
 * invalidateAll sets; it then attaches those listeners and styles textSend. The dialog variable is
 * not used while binding. Each click reads mDialog at that moment in _internalCallbackOnClick and
 * forwards to the matching handler, and each method that changes mDirtyFlags does so under the
 * object's lock.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class DialogTutorialBindingImpl extends DialogTutorialBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are found by id. The values 5 and 6 are their slots in the
        // bindings array, after the root at 0 and the four views the constructor places at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }
    /**
     * Starts with every bit set, so the object already reports pending bindings before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.ImageView nextButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener startClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;

    public DialogTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 views. The slot order must match the
        // casts in the private constructor, or a view is cast to the wrong type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the binding holds a direct reference to it.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.nextButton = (android.widget.ImageView) bindings[2];
        this.nextButton.setTag(null);
        this.startButton.setTag(null);
        this.textSend.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        nextClickListener = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        startClickListener = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
        // Marks the static bindings dirty so the first executeBindings pass attaches the listeners
        // and styles the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from setDialog is dropped.
                // executeBindings never tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 left by setDialog, even though that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted, the same id setDialog notifies. Any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setDialog((com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial Dialog) {
        // The field is written before the flag and the notification, so anyone reacting to
        // notifyPropertyChanged(3) sees the new value through getDialog.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass, but that pass ignores 0x1 and updates no view. Clicks pick up the new
        // dialog on their own because they read mDialog each time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the field under the lock means a flag set while views
            // are being updated starts a new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial dialog = mDialog;
        // Right after construction dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so this block
        // runs. After only setDialog it is 0x1, and 0x1 & 0x2 is 0, so nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.startButton.setOnClickListener(this.startClickListener);
            // The size of 17 and the font file are fixed values, so they are applied only when
            // invalidation sets 0x2.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textSend, 17f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textSend, "SukhumvitSet.ttc");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial dialog = mDialog;



        // sourceId is the number given to the listener in the constructor: 1 for back, 2 for next,
        // 3 for start. A click does nothing when the dialog is null, and an id with no case falls
        // through.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.onBackClicked();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.onNextClicked();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.onStartClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
