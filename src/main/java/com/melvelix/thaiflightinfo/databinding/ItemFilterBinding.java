/*
 * Declares the typed binding for the plain filter row, exposing its LinearLayout container and
 * TextView as public final fields. It has no bindable variables, so callers inflate or bind it and
 * then use the views directly. Every inflate and bind variant resolves R.layout.item_filter
 * through ViewDataBinding.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final TextView text;

  /**
   * The subclass passes in the views it found so they can be assigned once to the final fields.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.text = text;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the caller must add the view.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing item_filter view by its layout id and casts it.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
