/*
 * Concrete splash binding. The constructor maps the single root LinearLayout, stores the binding
 * on the root and requests a first bind. executeBindings only clears mDirtyFlags, because no view
 * reads either variable. setVariable routes ids 10 and 11 to the two setters, and those setters
 * only store the references.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStartBindingImpl extends ActivityStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is used: with sViewsWithIds null, only the root at index 0 is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x4, the full-rebind bit in this binding's mapping.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 10 goes to the controller and id 11 to the view model; any other id returns false.
    if (10 == variableId) {
      setViewController((com.melvelix.thaiflightinfo.scence.splashscreen.StartActivity) variable);
    }
    else if (11 == variableId) {
      setViewModel((com.melvelix.thaiflightinfo.scence.splashscreen.StartViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.splashscreen.StartActivity ViewController) {
    // Only stores the value. No dirty bit, notification or rebind follows, so nothing in the
    // layout reacts to the new controller.
    this.mViewController = ViewController;
  }

  @Override
  public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.splashscreen.StartViewModel ViewModel) {
    // Works like setViewController: the view model is kept for getViewModel and nothing else.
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
      // Clearing the flags is all a bind does here. Once they are cleared, hasPendingBindings
      // reports false until invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewController
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
