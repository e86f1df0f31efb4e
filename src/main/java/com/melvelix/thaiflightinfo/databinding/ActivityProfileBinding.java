/*
 * Typed handle to the activity_profile layout. The static inflate and bind factories create a
 * binding for R.layout.activity_profile or attach one to an existing view. Each instance exposes
 * the title TextView and the FrameLayout content container as final fields, and carries one
 * bindable ProfileActivity view controller. The concrete subclass implements setViewController,
 * which is what writes mViewController; getViewController only reads it back.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity;

/**
 * Base binding for activity_profile: the title bar and the fragment container layout_content.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected ProfileActivity mViewController;

  /**
   * The subclass locates both views and passes them in, so they are assigned once here and are
   * never null for a bound layout.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewController(@Nullable ProfileActivity viewController);

  @Nullable
  public ProfileActivity getViewController() {
    return mViewController;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so most
    // callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and its layout params are not resolved
    // against any container until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_profile; the cast holds only because the
    // lookup is keyed by that layout id.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
