/*
 * Concrete binding for fragment_news: it maps eight views, routes the toolbar's back click to the
 * NewsFragment controller and styles the no-content text once. The constructor fills the typed
 * fields and creates one listener with source id 1. It then calls invalidateAll, so the first bind
 * pass, run under flag 0x4, attaches the listener and applies the text style. setViewController
 * marks flag 0x1 and requests a rebind, but the pass tests only 0x4. The back handler reads
 * mViewController at click time.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Binds fragment_news. It wires the toolbar back click to the view controller and styles the
 * no-content text. One listener object dispatches by source id through _internalCallbackOnClick.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-looked-up views take slots 3–7. Slots 0–2 are the root, the toolbar and the
        // no-content text, read from the array without an id.
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.layoutNoContent, 5);
        sViewsWithIds.put(R.id.iconNoContent, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melvelix.thaiflightinfo.widget.AppToolBar mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order. The no-content TextView comes from slot
        // 2, which has no id entry.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is held privately; it only carries the back listener.
        this.mboundView1 = (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1];
        this.mboundView1.setTag(null);
        this.textNocontent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the fixed-bindings flag. 0x1 and 0x2 belong to the two variables, and
                // setting 0x4 alone reapplies the listener and styling.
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
        // 10 selects viewController and 11 selects viewModel. Any other id returns false.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.news.NewsFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.news.NewsFragment ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // This bit is never tested in executeBindings. The controller change reaches clicks
            // because the handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.news.NewsViewModel ViewModel) {
        // Only stores the reference. The bind pass does not read mViewModel, so nothing is
        // scheduled here.
        this.mViewModel = ViewModel;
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
            // Copying and clearing under the lock keeps a flag raised during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.news.NewsFragment viewController = mViewController;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.mboundView1, mCallback46);
            // The font type, the 18f size and the font file name are applied only in 0x4 passes:
            // the first pass and any after invalidateAll.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.news.NewsFragment viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        // viewController != null
        viewControllerJavaLangObjectNull = (viewController) != (null);
        // A back click with no controller set does nothing.
        if (viewControllerJavaLangObjectNull) {


            // With a single source id, no switch is needed; every click from this listener means
            // back.
            viewController.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewController
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
