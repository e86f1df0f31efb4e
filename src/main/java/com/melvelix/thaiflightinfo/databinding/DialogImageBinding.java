/*
 * Declares the binding type for the dialog_image layout: two LinearLayouts and a ViewPager held as
 * final fields, plus a bindable DialogImage reference. All static inflate and bind overloads
 * resolve to dialog_image through ViewDataBinding.inflateInternal or bind, and the ones without a
 * component pass DataBindingUtil's default component. setDialog stays abstract for the subclass.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.scence.dialog.image.DialogImage;

public abstract class DialogImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutClose;
    @NonNull
    public final android.widget.LinearLayout layoutUp;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Returned by getDialog and written only by the subclass's setDialog.
     */
    @Bindable
    protected DialogImage mDialog;

    /**
     * Receives views already cast by the subclass from its bindings array; the argument order must
     * match those casts.
     */
    protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutClose
        , android.widget.LinearLayout layoutUp
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutClose = layoutClose;
        this.layoutUp = layoutUp;
        this.viewPager = viewPager;
    }
    public abstract void setDialog(@Nullable DialogImage Dialog);
    @Nullable
    public DialogImage getDialog() {
        return mDialog;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit component; the plain overloads call them with the
     * default one.
     */
    @NonNull
    @Deprecated
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogImageBinding) ViewDataBinding.inflateInternal(inflater, com.melvelix.thaiflightinfo.R.layout.dialog_image, root, attachToRoot, component);
    }
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogImageBinding) ViewDataBinding.inflateInternal(inflater, com.melvelix.thaiflightinfo.R.layout.dialog_image, null, false, component);
    }
    /**
     * Binds a view already inflated from dialog_image instead of inflating a new one.
     */
    public static DialogImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogImageBinding) bind(component, view, com.melvelix.thaiflightinfo.R.layout.dialog_image);
    }
}
