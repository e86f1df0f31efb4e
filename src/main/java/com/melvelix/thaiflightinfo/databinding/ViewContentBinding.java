/*
 * Gives code typed, non-null handles to the views view_content names by id. It also holds one
 * bindable DynamicContent variable, which a subclass sets and getViewController returns. Static
 * inflate overloads build the tree through ViewDataBinding, optionally adding it to a parent. bind
 * wraps an existing root. Overloads without a component use DataBindingUtil's default one.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.widget.DynamicContent;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for view_content, the body of DynamicContent: the picture frame with its pager and
 * indicator, the detail column and the navigate button.
 */
public abstract class ViewContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView floating;

  @NonNull
  public final FrameLayout framePicture;

  /**
   * A CircleIndicator from the me.relex.circleindicator library, held like the other views as a
   * final reference into this tree.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ViewPager pager;

  /**
   * Written only by the subclass's setViewController, and null until then.
   */
  @Bindable
  protected DynamicContent mViewController;

  /**
   * Views arrive in the alphabetical order of the fields. The subclass passes each one from the
   * slot its id maps to, so the argument order and the slot order differ.
   */
  protected ViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floating, FrameLayout framePicture, CircleIndicator indicator,
      LinearLayout layoutDetails, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floating = floating;
    this.framePicture = framePicture;
    this.indicator = indicator;
    this.layoutDetails = layoutDetails;
    this.pager = pager;
  }

  /**
   * Abstract setter; getViewController only returns mViewController, so it sees this value only if
   * the implementation stores it there.
   */
  public abstract void setViewController(@Nullable DynamicContent viewController);

  @Nullable
  public DynamicContent getViewController() {
    return mViewController;
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the views are added to root, and the binding is
    // built from the children that were added.
    return ViewDataBinding.<ViewContentBinding>inflateInternal(inflater, R.layout.view_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, and its root layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ViewContentBinding>inflateInternal(inflater, R.layout.view_content, null, false, component);
  }

  @NonNull
  public static ViewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_content tree for this cast to hold.
    return (ViewContentBinding)bind(component, view, R.layout.view_content);
  }
}
