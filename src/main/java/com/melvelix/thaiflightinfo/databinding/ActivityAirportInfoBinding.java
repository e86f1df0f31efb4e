/*
 * Abstract binding for the activity_airport_info layout. It keeps final references to eight of the
 * screen's views and two bindable variables: an AirportInfoActivity controller and an
 * AirportInfoViewModel. Subclasses implement both setters, and the getters return the stored
 * fields. The static inflate and bind methods create or attach a binding for this layout, and the
 * short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity;
import com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoViewModel;

public abstract class ActivityAirportInfoBinding extends ViewDataBinding {


    @Bindable
    protected AirportInfoActivity mViewController;
    /**
     * Written by the subclass's setViewModel; it stays null until that setter is called.
     */
    @Bindable
    protected AirportInfoViewModel mViewModel;

    /**
     * The view fields are set once in the constructor and are annotated as never null, so each
     * view has to exist in the layout.
     */
    @NonNull
    public final com.melvelix.thaiflightinfo.widget.DynamicContent dynamicContent;
    @NonNull
    public final android.widget.ImageView iconNoContent;
    @NonNull
    public final android.widget.LinearLayout layoutNoContent;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView textNocontent;
    @NonNull
    public final com.melvelix.thaiflightinfo.widget.AppToolBar toolbar;


    /**
     * _localFieldCount tells the base class how many observable fields to track. Each view
     * argument is stored in the matching field, so subclasses must pass the views in this order.
     */
    protected ActivityAirportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melvelix.thaiflightinfo.widget.DynamicContent dynamicContent
        , android.widget.ImageView iconNoContent
        , android.widget.LinearLayout layoutNoContent
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView textNocontent
        , com.melvelix.thaiflightinfo.widget.AppToolBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicContent = dynamicContent;
        this.iconNoContent = iconNoContent;
        this.layoutNoContent = layoutNoContent;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.textNocontent = textNocontent;
        this.toolbar = toolbar;
    }

    //getters & setters
    public abstract void setViewController(@Nullable AirportInfoActivity ViewController);
    @Nullable
    public AirportInfoActivity getViewController() {
        return mViewController;
    }

    public AirportInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether storing a view model also triggers a rebind.
     */
    public abstract void setViewModel(AirportInfoViewModel viewModel);

    @NonNull
    public static ActivityAirportInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAirportInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // The cast relies on R.layout.activity_airport_info yielding a binding of this type.
        return (ActivityAirportInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_airport_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAirportInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAirportInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ActivityAirportInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_airport_info, null, false, component);
    }

    @NonNull
    public static ActivityAirportInfoBinding bind(@NonNull View view)  {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAirportInfoBinding bind(@NonNull View view, @NonNull Object component)  {
        return (ActivityAirportInfoBinding)bind(component, view, R.layout.activity_airport_info);
    }
}
