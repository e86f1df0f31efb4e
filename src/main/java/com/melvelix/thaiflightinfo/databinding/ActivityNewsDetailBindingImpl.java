/*
 * Concrete binding for activity_news_detail that links the toolbar's back action to
 * NewsDetailActivity.onBackPressed. The constructor fills a five-slot array and gives the toolbar,
 * refresh layout, scroll view and content view to the base class. It clears the tags on the root
 * and toolbar and builds one click callback with source id 1. On the first executeBindings after
 * invalidateAll, the callback is handed to DataAdapter.setOnBackClicked with the toolbar. When it
 * fires, _internalCallbackOnClick calls onBackPressed on the view controller if one is set.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 4 come from view ids; slot 0, the root, and slot 1, the toolbar, have no entry
    // and are found by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.dynamicContent, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback81;

  public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots because the highest index used is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melvelix.thaiflightinfo.widget.DynamicContent) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar is a base-class field, so its tag is cleared through that field.
    this.toolbar.setTag(null);
    setRootTag(root);
    mCallback81 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    // Comes after mCallback81 is assigned, since the first binding pass hands it on.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests, so this alone drives the listener setup.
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
    // 10 and 11 follow BR's viewController and viewModel; other ids change nothing and return
    // false.
    if (10 == variableId) {
      setViewController((com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity) variable);
    }
    else if (11 == variableId) {
      setViewModel((com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity ViewController) {
    this.mViewController = ViewController;
    synchronized(this) {
      // 0x1 is never tested in executeBindings; the callback reads mViewController at click time,
      // so a new controller takes effect without rebinding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailViewModel ViewModel) {
    // Only stored; no dirty bit, notification or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under one lock, so bits set during this pass stay for the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity viewController = mViewController;
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.toolbar, mCallback81);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Only source id 1 exists; without a view controller the back action does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onBackPressed();
        }
        break;
      }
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
