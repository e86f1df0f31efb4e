/*
 * Concrete profile binding. The constructor maps the inflated views into a four-slot array, wires
 * a click callback on the TextView in slot 1, and schedules a first full bind. mDirtyFlags records
 * what changed: invalidateAll and setViewController set bits and call requestRebind, and
 * executeBindings later consumes those bits. A click goes from the callback object back through
 * _internalCallbackOnClick, which calls back() on whatever ProfileActivity is current at that
 * moment.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 hold the root LinearLayout and the tagged TextView. The id-only views go after
    // them, with textTitle at 2 and layout_content at 3, so four slots are needed in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.layout_content, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback82;

  public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the slot array; it has to cover slot 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes layout_content from slot 3 and textTitle from slot 2, matching
    // sViewsWithIds. A local field count of zero means no observable objects are watched.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so it can later be found from the view.
    setRootTag(root);
    // Source id 1 is the value _internalCallbackOnClick switches on. The listener holds this
    // binding rather than the controller, so it keeps working when the controller changes.
    mCallback82 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
    // The field initializer has already set mDirtyFlags to all ones; this call replaces that with
    // just the full-rebind bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs the flags. 0x2 alone means rebind everything, and it is
        // the bit executeBindings checks before attaching the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from invalidateAll or from
      // setViewController.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id is rejected with false, so the caller knows this layout has no such variable.
    if (10 == variableId) {
      setViewController((com.melvelix.thaiflightinfo.scence.profile.ProfileActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.profile.ProfileActivity ViewController) {
    this.mViewController = ViewController;
    synchronized(this) {
      // Bit 0x1 marks the controller as changed. executeBindings acts only on 0x2, so setting a
      // controller does not touch the views.
      mDirtyFlags |= 0x1L;
    }
    // Id 10 is the same id that setVariable accepts, so observers of this property hear about the
    // change.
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
      // The flags are copied and cleared under the lock, so a setter that runs meanwhile sets bits
      // for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidate (0x2) attaches the listener, so it is set once after construction.
    // Later controller changes need no rebind, because the callback reads mViewController at click
    // time.
    com.melvelix.thaiflightinfo.scence.profile.ProfileActivity viewController = mViewController;
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(mCallback82);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 is the id given to mCallback82, the only callback this binding creates.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewController
        com.melvelix.thaiflightinfo.scence.profile.ProfileActivity viewController = mViewController;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;

        // A click before setViewController runs, or after it was given null, does nothing.
        viewControllerJavaLangObjectNull = (viewController) != (null);
        if (viewControllerJavaLangObjectNull) {

          viewController.back();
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
