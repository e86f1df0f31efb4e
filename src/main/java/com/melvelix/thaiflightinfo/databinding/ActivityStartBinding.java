/*
 * Typed handle to the activity_start layout. It carries two bindable variables, a StartActivity
 * controller and a StartViewModel. The static inflate and bind factories build or attach the
 * concrete binding for R.layout.activity_start. The subclass implements both setters, and the
 * getters here return whatever was last stored.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.splashscreen.StartActivity;
import com.melvelix.thaiflightinfo.scence.splashscreen.StartViewModel;

/**
 * Base binding for activity_start (the splash screen). It has no view fields.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * Both variables stay null until they are set; the getters never create them.
   */
  @Bindable
  protected StartActivity mViewController;

  @Bindable
  protected StartViewModel mViewModel;

  /**
   * Only the base state is passed up, since the layout exposes no views to store.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewController(@Nullable StartActivity viewController);

  @Nullable
  public StartActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  @Nullable
  public StartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of activity_start; the cast relies on the lookup being
    // keyed by that layout id.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
