/*
 * Abstract binding for the toolbar layout. It holds the icon and title views and the AppToolBar
 * that can be bound as viewController. Every static inflate and bind overload passes the layout
 * R.layout.view_toolbar to the ViewDataBinding helpers. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and implements
 * setViewController.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.widget.AppToolBar;

/**
 * Binding for view_toolbar, the body of AppToolBar: the back icon (DataAdapter.setOnBackClicked
 * attaches its listener there) and the title.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackIcon;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected AppToolBar mViewController;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
   * passes the icon and title views it located in the inflated tree.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackIcon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackIcon = blackIcon;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the value in mViewController, which is what getViewController returns.
   */
  public abstract void setViewController(@Nullable AppToolBar viewController);

  @Nullable
  public AppToolBar getViewController() {
    return mViewController;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component gives the same result as calling the four-argument form with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_toolbar under root, attaching it only when attachToRoot is
    // true, and returns the binding created for the new tree.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the toolbar view has no parent, so the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_toolbar.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
