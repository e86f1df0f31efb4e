/*
 * Abstract base for the main-screen binding. It holds the views from activity_main that the
 * subclass pulls from its bindings array, plus the bindable view controller and view model. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and return
 * the binding built for it, while bind wraps a view that is already inflated. The forms without a
 * component pass DataBindingUtil's default component and delegate to the deprecated forms that
 * take one. The setters are left to the subclass, which decides what a change triggers.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.main.MainActivity;
import com.melvelix.thaiflightinfo.scence.main.MainViewModel;

/**
 * Base binding for activity_main: the three bottom tabs (list, map, user), the tab bar and
 * the fragment container layout_content.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconTab1;

  @NonNull
  public final ImageView iconTab2;

  @NonNull
  public final ImageView iconTab3;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final LinearLayout layoutTab3;

  @NonNull
  public final LinearLayout layoutTabMenu;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTab3;

  /**
   * Written by the subclass setter; read by getViewController and by the subclass click handlers.
   */
  @Bindable
  protected MainActivity mViewController;

  /**
   * Stored by the subclass setter and returned by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * Each view is stored as given, in the order the subclass casts them from its slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconTab1, ImageView iconTab2, ImageView iconTab3, FrameLayout layoutContent, LinearLayout layoutTab1, LinearLayout layoutTab2, LinearLayout layoutTab3, LinearLayout layoutTabMenu, TextView textTab1, TextView textTab2, TextView textTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTab1 = iconTab1;
    this.iconTab2 = iconTab2;
    this.iconTab3 = iconTab3;
    this.layoutContent = layoutContent;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTabMenu = layoutTabMenu;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.textTab3 = textTab3;
  }

  public abstract void setViewController(@Nullable MainActivity viewController);

  @Nullable
  public MainActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with root null, nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree using the activity_main layout id and casts the result to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
