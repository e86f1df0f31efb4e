/*
 * Declares the binding type for the dialog_country layout, exposing an ImageView, an EditText and
 * a RecyclerView as public final fields that are filled once in the constructor. It has no
 * bindable variable, so callers use it only to reach those views. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_country,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvelix.thaiflightinfo.R;

/**
 * Base binding for dialog_country: close icon, search field and the country list.
 */
public abstract class DialogCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes these views in from its binding slots 1 to 3. The NonNull markings promise
   * that each one is present in the layout.
   */
  protected DialogCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView blackIcon, EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackIcon = blackIcon;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, leaving the caller to add
    // it to a parent.
    return ViewDataBinding.<DialogCountryBinding>inflateInternal(inflater, R.layout.dialog_country, null, false, component);
  }

  public static DialogCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_country.
    return (DialogCountryBinding)bind(component, view, R.layout.dialog_country);
  }
}
