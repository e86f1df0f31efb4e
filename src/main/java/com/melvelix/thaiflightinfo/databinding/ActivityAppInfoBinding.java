/*
 * Abstract binding for the activity_app_info layout. It keeps final references to eight of the
 * screen's views, plus an AppInfoActivity controller and an AppInfoViewModel as bindable
 * variables. Subclasses implement both setters, and the getters return the stored fields. The
 * static inflate and bind methods build or attach a binding for activity_app_info, and the short
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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
import com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity;
import com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoViewModel;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {


    @Bindable
    protected AppInfoActivity mViewController;
    /**
     * Set only through the subclass's setViewModel, so it is null until then.
     */
    @Bindable
    protected AppInfoViewModel mViewModel;

    /**
     * Each view field is assigned once in the constructor and is annotated as never null, so the
     * layout must contain the view.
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
     * The views are stored in the order they are passed, so a subclass must match this parameter
     * order. _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setViewController(@Nullable AppInfoActivity ViewController);
    @Nullable
    public AppInfoActivity getViewController() {
        return mViewController;
    }

    public AppInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(AppInfoViewModel viewModel);

    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // The cast relies on R.layout.activity_app_info yielding a binding of this type.
        return (ActivityAppInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return (ActivityAppInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
    }

    @NonNull
    public static ActivityAppInfoBinding bind(@NonNull View view)  {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppInfoBinding bind(@NonNull View view, @NonNull Object component)  {
        return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
    }
}
