/*
 * Holds the travel detail layout's view references and its two bindable variables, and offers
 * static factories that inflate or bind that layout. Each factory goes to ViewDataBinding with
 * R.layout.activity_travel_detail; the overloads without a component pass DataBindingUtil's
 * default one. Concrete setters that record changes and schedule rebinds are left to a subclass.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity;
import com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailViewModel;
import com.melvelix.thaiflightinfo.widget.AppToolBar;
import com.melvelix.thaiflightinfo.widget.DynamicContent;

public abstract class ActivityTravelDetailBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; set only by the subclass setter.
     */
    @Bindable
    protected TravelDetailViewModel mViewModel;

    /**
     * Receives the toolbar back action in the subclass.
     */
    @Bindable
    protected TravelDetailActivity mViewController;

    /**
     * Filled from the constructor parameter named content.
     */
    public final com.melvelix.thaiflightinfo.widget.DynamicContent dynamicContent;

    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppToolBar toolbar;

    /**
     * _localFieldCount is passed through to the base class as the number of observable fields the
     * subclass watches.
     */
    protected ActivityTravelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicContent content, NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicContent = content;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding decides which dirty bit to set and whether to rebind.
     */
    public abstract void setViewController(@Nullable TravelDetailActivity ViewController);

    public abstract void setViewModel(@Nullable TravelDetailViewModel ViewModel);

    public com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailActivity getViewController() {
        return mViewController;
    }

    public com.melvelix.thaiflightinfo.scence.home.travel.traveldetail.TravelDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the explicit component straight through with this layout's id.
        return ViewDataBinding.<ActivityTravelDetailBinding>inflateInternal(inflater, R.layout.activity_travel_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTravelDetailBinding>inflateInternal(inflater, R.layout.activity_travel_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityTravelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ActivityTravelDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type because the base bind returns a general binding.
        return (ActivityTravelDetailBinding)bind(bindingComponent, view, R.layout.activity_travel_detail);
    }
}
