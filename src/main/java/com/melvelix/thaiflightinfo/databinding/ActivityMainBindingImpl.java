/*
 * Concrete binding for activity_main that wires the three tab cells to a MainActivity view
 * controller. The constructor fills a 12-slot array from the view tree and passes the views to the
 * base class. It then clears the tags on the root and tab cells and creates click callbacks
 * numbered 1 to 3. invalidateAll sets bit 0x4, and executeBindings answers it by attaching the
 * callbacks to layoutTab1 to layoutTab3. Each click returns through _internalCallbackOnClick,
 * which calls onListClicked, onMapClicked or onUserClicked on the current view controller.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 11 come from view ids; slot 0, the root, and slots 1 to 3, the tab cells, have no
    // entry and are found by mapBindings from their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 4);
    sViewsWithIds.put(R.id.layoutTabMenu, 5);
    sViewsWithIds.put(R.id.iconTab1, 6);
    sViewsWithIds.put(R.id.textTab1, 7);
    sViewsWithIds.put(R.id.iconTab2, 8);
    sViewsWithIds.put(R.id.textTab2, 9);
    sViewsWithIds.put(R.id.iconTab3, 10);
    sViewsWithIds.put(R.id.textTab3, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mCallback78, 79 and 80 carry source ids 1, 2 and 3 respectively.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback78;
  @Nullable
  private final android.view.View.OnClickListener mCallback79;
  @Nullable
  private final android.view.View.OnClickListener mCallback80;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots because the highest slot used is 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the ActivityMainBinding constructor: icons from slots 6, 8 and 10,
    // container 4, tab cells 1 to 3, tab bar 5, texts 7, 9 and 11.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tab cells are base-class fields, so their tags are cleared through those fields rather
    // than private copies.
    this.layoutTab1.setTag(null);
    this.layoutTab2.setTag(null);
    this.layoutTab3.setTag(null);
    setRootTag(root);
    mCallback80 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
    mCallback79 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
    mCallback78 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    // Runs after the callbacks are assigned, since the first executeBindings attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every bit with 0x4, the only one executeBindings tests.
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
    // 10 and 11 are viewController and viewModel in BR; other ids return false and change nothing.
    if (10 == variableId) {
      setViewController((com.melvelix.thaiflightinfo.scence.main.MainActivity) variable);
    }
    else if (11 == variableId) {
      setViewModel((com.melvelix.thaiflightinfo.scence.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.main.MainActivity ViewController) {
    this.mViewController = ViewController;
    synchronized(this) {
      // Bit 0x1 is not tested by executeBindings, so the listeners stay as they are; the handlers
      // read mViewController when clicked and so use the new controller.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.main.MainViewModel ViewModel) {
    // Stores the model only; no dirty bit or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields, so every call reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so bits set during binding wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvelix.thaiflightinfo.scence.main.MainActivity viewController = mViewController;
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      this.layoutTab1.setOnClickListener(mCallback78);
      this.layoutTab2.setOnClickListener(mCallback79);
      this.layoutTab3.setOnClickListener(mCallback80);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids 1 to 3 map to list, map and user. Nothing happens for an unknown id or when no
    // view controller is set.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.main.MainActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onListClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.main.MainActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onMapClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.main.MainActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onUserClicked();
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
