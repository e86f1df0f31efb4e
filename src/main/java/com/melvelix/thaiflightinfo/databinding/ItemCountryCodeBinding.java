/*
 * Declares the typed binding for the country code row. It holds the bindable adapter and
 * CountryCodeModel fields with their getters, and leaves the setters to the subclass. Every static
 * inflate and bind variant goes through ViewDataBinding with R.layout.item_country_code, using the
 * default component unless one is passed.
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
import com.melvelix.thaiflightinfo.scence.dialog.country.adapter.CountryCodeAdapter;
import com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @Bindable
  protected CountryCodeAdapter mAdapter;
  @Bindable
  protected CountryCodeModel mItem;

    /**
     * No view references are passed because the layout exposes no id-named views; the local field
     * count is forwarded unchanged.
     */
    protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * The subclass decides whether storing the model triggers a rebind.
   */
  public abstract void setItem(@Nullable CountryCodeModel item);

  public abstract void setAdapter(@Nullable CountryCodeAdapter adapter);

  /**
   *  getters
   */
  @Nullable
  public CountryCodeAdapter getAdapter() {
    // Returns the last value stored by setAdapter, or null if none was set.
    return mAdapter;
  }

  @Nullable
  public CountryCodeModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_country_code layout; the binding is resolved by that
    // layout id.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
