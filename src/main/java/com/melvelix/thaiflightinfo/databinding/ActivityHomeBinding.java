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
import com.melvelix.thaiflightinfo.scence.home.HomeActivity;
import com.melvelix.thaiflightinfo.scence.home.HomeViewModel;

/**
 * Base binding for activity_home. It holds the menu labels and icons, the news frame with its
 * counter, and the content area.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView airport;

  @NonNull
  public final TextView facility;

  @NonNull
  public final FrameLayout frameNews;

  @NonNull
  public final ImageView imgFacility;

  @NonNull
  public final ImageView imgFlight;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgTravel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView numNews;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView travel;

  /**
   * Bindable variables whose setters are supplied by the subclass; call the setters so changes are
   * tracked.
   */
  @Bindable
  protected HomeActivity mViewController;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view parameters are in field order, and the subclass must pass them in exactly this order
   * or views land in the wrong fields.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airport, TextView facility, FrameLayout frameNews, ImageView imgFacility,
      ImageView imgFlight, ImageView imgMore, ImageView imgNews, ImageView imgTravel,
      LinearLayout layoutContent, TextView news, TextView numNews, TextView other, TextView travel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airport = airport;
    this.facility = facility;
    this.frameNews = frameNews;
    this.imgFacility = imgFacility;
    this.imgFlight = imgFlight;
    this.imgMore = imgMore;
    this.imgNews = imgNews;
    this.imgTravel = imgTravel;
    this.layoutContent = layoutContent;
    this.news = news;
    this.numNews = numNews;
    this.other = other;
    this.travel = travel;
  }

  public abstract void setViewController(@Nullable HomeActivity viewController);

  @Nullable
  public HomeActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   *
   * <p>It is used from the other inflate method which takes 3 arguments in its parameter. 
   * This method should not be used in the user code. In the user code, the appropriate method from
   * {@link androidx.databinding.DataBindingUtil} should be used.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   *
   * <p>It is used from the other inflate method which takes a single argument in its parameter. 
   * This method should not be used in the user code. In the user code, the appropriate method from
   * {@link androidx.databinding.DataBindingUtil} should be used.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home layout for the cast to hold.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
