/*
 * Gives typed access to the fragment_flight layout: a pull-to-refresh container, a title, a back
 * icon, a date picker row, a search field with its icon, two tab rows with labels, and a content
 * area. It also holds the FlightFragment controller and FlightViewModel for the layout. A caller
 * gets an instance from an inflate or bind method, then passes the controller through
 * setViewController. FragmentFlightBindingImpl routes taps on the back icon, date row, search icon
 * and both tabs to that controller. The getters only return the stored fields, so they give null
 * before a setter runs.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment;
import com.melvelix.thaiflightinfo.scence.home.flight.FlightViewModel;

public abstract class FragmentFlightBinding extends ViewDataBinding {
  /**
   * All fourteen view fields are assigned once, in the constructor, from the subclass's bindings
   * array, so they stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView blackDate;

  @NonNull
  public final ImageView blackIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTitle;

  /**
   * FragmentFlightBindingImpl reads this field on every tap it forwards, so changing it redirects
   * later clicks without rewiring any listeners.
   */
  @Bindable
  protected FlightFragment mViewController;

  @Bindable
  protected FlightViewModel mViewModel;

  /**
   * The view arguments must arrive in this exact order; the subclass supplies each one from a
   * fixed slot of its bindings array.
   */
  protected FragmentFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blackDate, ImageView blackIcon, LinearLayout layoutContent, LinearLayout layoutDate,
      FrameLayout layoutSearch, LinearLayout layoutTab1, LinearLayout layoutTab2, EditText search,
      ImageView searchIcon, SwipeRefreshLayout swipeRefresh, TextView textDate, TextView textTab1,
      TextView textTab2, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackDate = blackDate;
    this.blackIcon = blackIcon;
    this.layoutContent = layoutContent;
    this.layoutDate = layoutDate;
    this.layoutSearch = layoutSearch;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.search = search;
    this.searchIcon = searchIcon;
    this.swipeRefresh = swipeRefresh;
    this.textDate = textDate;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.textTitle = textTitle;
  }

  public abstract void setViewController(@Nullable FlightFragment viewController);

  @Nullable
  public FlightFragment getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable FlightViewModel viewModel);

  @Nullable
  public FlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root view is only attached to when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightBinding>inflateInternal(inflater, R.layout.fragment_flight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and lacks parent
   * layout parameters.
   */
  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightBinding>inflateInternal(inflater, R.layout.fragment_flight, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_flight, using the default component.
   */
  @NonNull
  public static FragmentFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_flight; a binding of another type here
   * throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static FragmentFlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightBinding)bind(component, view, R.layout.fragment_flight);
  }
}
