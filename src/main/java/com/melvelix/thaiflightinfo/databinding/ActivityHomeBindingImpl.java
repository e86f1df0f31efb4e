/*
 * Connects the home screen layout to a HomeActivity view controller. The constructor collects the
 * layout's views into a 19-slot array and hands the id-found ones to the base class. It keeps the
 * root and the five tab cells itself and creates five click callbacks numbered 1 to 5.
 * invalidateAll marks the pending bit, and the next executeBindings attaches those callbacks to
 * the cells. A click then returns through _internalCallbackOnClick, which routes by number to the
 * matching HomeActivity method.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Binds activity_home. Slots 1 to 5 are the tab cells, whose clicks go to the
 * view controller's onXxxClicked; the rest are found by id. The fragment container is
 * layout_content (slot 6).
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings has nothing to bind from other layout files.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Key is the view id, value its slot in the array that mapBindings fills; every slot listed
    // here, 6 to 18, is passed on to the base-class constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 6);
    sViewsWithIds.put(R.id.imgFlight, 7);
    sViewsWithIds.put(R.id.airport, 8);
    sViewsWithIds.put(R.id.imgNews, 9);
    sViewsWithIds.put(R.id.frameNews, 10);
    sViewsWithIds.put(R.id.numNews, 11);
    sViewsWithIds.put(R.id.news, 12);
    sViewsWithIds.put(R.id.imgTravel, 13);
    sViewsWithIds.put(R.id.travel, 14);
    sViewsWithIds.put(R.id.imgFacility, 15);
    sViewsWithIds.put(R.id.facility, 16);
    sViewsWithIds.put(R.id.imgMore, 17);
    sViewsWithIds.put(R.id.other, 18);
  }
  /**
   * Root view, slot 0; only its tag is touched here.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  /**
   * Each callback carries the source id it gets in the constructor, 1 to 5, which
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback73;
  @Nullable
  private final android.view.View.OnClickListener mCallback74;
  @Nullable
  private final android.view.View.OnClickListener mCallback75;
  @Nullable
  private final android.view.View.OnClickListener mCallback76;
  @Nullable
  private final android.view.View.OnClickListener mCallback77;

  public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots because the highest slot used is 18; mapBindings walks the tree under root and
    // fills them before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields, which is why onFieldChange has no cases. Each cast
    // must match the view type in its slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate this view; the same is done for each tab cell
    // below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // mCallback77 gets source id 5 down to mCallback73 with id 1; these ids are what tie each cell
    // to its handler in _internalCallbackOnClick.
    mCallback77 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 5);
    mCallback76 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 4);
    mCallback75 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
    mCallback74 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
    mCallback73 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    // Sets the dirty bits to 0x4 so the first executeBindings attaches the listeners; it must
    // follow the callback assignments, because that pass reads those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed, so other pending bits are dropped; 0x4 alone is enough since it is
        // the only bit executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings clears the flags, and again after any
    // setViewController or invalidateAll.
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
    // 10 and 11 match viewController and viewModel in BR. A value of the wrong type throws
    // ClassCastException, and any other id changes nothing and returns false.
    if (10 == variableId) {
      setViewController((com.melvelix.thaiflightinfo.scence.home.HomeActivity) variable);
    }
    else if (11 == variableId) {
      setViewModel((com.melvelix.thaiflightinfo.scence.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.HomeActivity ViewController) {
    this.mViewController = ViewController;
    synchronized(this) {
      // Bit 0x1 does not reattach listeners, since executeBindings acts only on 0x4; the handlers
      // read mViewController at click time, so the new controller takes effect on the next click.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 10 changed, then schedules a rebind pass.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.HomeViewModel ViewModel) {
    // Only stores the model: no dirty bit, no notification and no rebind follow.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields, so no id ever matches and every change is reported as not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter called while binding runs leaves
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvelix.thaiflightinfo.scence.home.HomeActivity viewController = mViewController;
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(mCallback73);
      this.mboundView2.setOnClickListener(mCallback74);
      this.mboundView3.setOnClickListener(mCallback75);
      this.mboundView4.setOnClickListener(mCallback76);
      this.mboundView5.setOnClickListener(mCallback77);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given at construction: 1 flight, 2 news, 3 travel, 4 facility, 5
    // more. An unknown id does nothing, and with no view controller set a click is ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.HomeActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onFlightClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.HomeActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onNewsClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.HomeActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onTravelClicked();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.HomeActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onFacilityClicked();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.home.HomeActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.onMoreClicked();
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
