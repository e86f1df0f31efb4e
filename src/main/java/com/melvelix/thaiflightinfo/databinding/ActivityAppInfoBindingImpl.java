/*
 * Connects the app-info screen layout to its activity. The constructor locates nine views, clears
 * their binding tags and builds one click callback. Each full rebind then applies fixed text
 * styling and the toolbar back handler. A long of dirty bits is shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, and is always read and written under the
 * object lock. A toolbar back click reaches _internalCallbackOnClick, which calls the activity's
 * onBackPressed if a controller has been set.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

public class ActivityAppInfoBindingImpl extends ActivityAppInfoBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array; slots 0 to 2 (root layout, toolbar,
        // no-content text) are filled by mapBindings through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the highest slot used, 8; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags mapBindings used to find these views frees each view's tag; setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.textNocontent.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with bit 0x4 alone, so the first executeBindings runs the
        // styling branch.
        invalidateAll();
    }

      @Override
      public void invalidateAll() {
          synchronized(this) {
                  // 0x4 is the only bit executeBindings tests; it marks a full rebind.
                  mDirtyFlags = 0x4L;
          }
          requestRebind();
      }

      @Override
      public boolean hasPendingBindings() {
          synchronized(this) {
              // Stays true after any setter or invalidateAll until executeBindings resets the
              // flags to zero.
              if (mDirtyFlags != 0) {
                  return true;
              }
          }
          return false;
      }

      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Returns false for any id other than 10 or 11, telling the caller this layout has no
          // such variable; a value of the wrong type fails the cast.
          boolean variableSet = true;
          // 10: viewController, 11: viewModel
          if (10 == variableId) {
              setViewController((com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity) variable);
          }
          else if (11 == variableId) {
              setViewModel((com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoViewModel) variable);
          }
          else {
              variableSet = false;
          }
          return variableSet;
      }

    @Override
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind; because executeBindings only acts on 0x4, a
            // rebind caused only by this call changes no views.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that bindable property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoViewModel ViewModel) {
        // Only stores the view model; no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observed field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during the bind
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity viewController = mViewController;
        // The styling values are constants, so they are applied only on the first bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontType(this.textNocontent, 1);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textNocontent, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textNocontent, "SukhumvitSet.ttc");
            // The back callback was built with source id 1.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.toolbar, mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;



        // mViewController is read once into a local, so a concurrent setter cannot null it between
        // the check and the call; with no controller set the click is ignored.
        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {



            viewController.onBackPressed();
        }
    }

}
