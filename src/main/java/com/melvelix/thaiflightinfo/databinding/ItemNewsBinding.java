/*
 * Declares the binding contract for the item_news row: one public last-update text view and two
 * bindable values, the news data item and the adapter that receives clicks. The subclass
 * implements the setters so that each change marks the row for rebinding. Static inflate and bind
 * overloads create the binding for the item_news layout and use DataBindingUtil's default
 * component unless one is given.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.models.response.news.NewsData;
import com.melvelix.thaiflightinfo.scence.home.news.adapter.NewsAdapter;

public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * This is the only view exposed publicly; the row's other bound views stay private in the
   * subclass.
   */
  @NonNull
  public final TextView textLastUpdate;

  /**
   * The last values passed to the setters, null until set. The subclass reads them when it rebinds
   * and when the row is clicked.
   */
  @Bindable
  protected NewsAdapter mAdapter;

  @Bindable
  protected NewsData mItem;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLastUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLastUpdate = textLastUpdate;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Writing mAdapter directly
   * would skip that rebind.
   */
  public abstract void setAdapter(@Nullable NewsAdapter adapter);

  @Nullable
  public NewsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable NewsData item);

  @Nullable
  public NewsData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not applied and the view is returned detached
    // for the caller to attach.
    return (ItemNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_news layout, because the result is cast to this binding
    // type.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
