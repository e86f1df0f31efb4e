/*
 * Exposes the airport screen layout as thirteen typed view fields and two bindable variables, a
 * fragment and a view model. Static factories either inflate R.layout.fragment_airport or wrap an
 * existing view. The factories without a component argument delegate to the deprecated overloads
 * with DataBindingUtil.getDefaultComponent(), so every inflate path ends in inflateInternal with
 * the same layout id. The concrete subclass resolves the views, passes them to the protected
 * constructor, and implements the two setters whose values the getters return.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment;
import com.melvelix.thaiflightinfo.scence.main.airport.AirportViewModel;
import com.rm.rmswitch.RMSwitch;

public abstract class FragmentAirportBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final EditText find;

  @NonNull
  public final ImageView iconNoContent;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RMSwitch rmSwitch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textNocontent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvLangEN;

  @NonNull
  public final TextView tvLangTH;

  /**
   * Holds the fragment given to the layout. It is null until setViewController is called.
   */
  @Bindable
  protected AirportFragment mViewController;

  /**
   * Holds the view model given to the layout. It is null until setViewModel is called.
   */
  @Bindable
  protected AirportViewModel mViewModel;

  /**
   * The argument order must match the casts in the subclass, which takes each view from its
   * bindings array by index. Swapping two arguments of the same type would compile but bind the
   * wrong view to a field.
   */
  protected FragmentAirportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandListView, EditText find, ImageView iconNoContent,
      LinearLayout layoutConnect, LinearLayout layoutNoContent, FrameLayout layoutSearch,
      ProgressBar progressBar, RMSwitch rmSwitch, SwipeRefreshLayout swipeRefresh,
      TextView textNocontent, TextView textTitle, TextView tvLangEN, TextView tvLangTH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandListView = expandListView;
    this.find = find;
    this.iconNoContent = iconNoContent;
    this.layoutConnect = layoutConnect;
    this.layoutNoContent = layoutNoContent;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.rmSwitch = rmSwitch;
    this.swipeRefresh = swipeRefresh;
    this.textNocontent = textNocontent;
    this.textTitle = textTitle;
    this.tvLangEN = tvLangEN;
    this.tvLangTH = tvLangTH;
  }

  /**
   * The subclass implements this, and getViewController returns whatever value was last passed,
   * null included.
   */
  public abstract void setViewController(@Nullable AirportFragment viewController);

  @Nullable
  public AirportFragment getViewController() {
    return mViewController;
  }

  /**
   * Implemented by the subclass, and getViewModel returns the last value passed.
   */
  public abstract void setViewModel(@Nullable AirportViewModel viewModel);

  @Nullable
  public AirportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAirportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the inflated
    // view as a child.
    return ViewDataBinding.<FragmentAirportBinding>inflateInternal(inflater, R.layout.fragment_airport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentAirportBinding>inflateInternal(inflater, R.layout.fragment_airport, null, false, component);
  }

  public static FragmentAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_airport. The cast relies on the binding for that
    // layout being of this type.
    return (FragmentAirportBinding)bind(component, view, R.layout.fragment_airport);
  }
}
