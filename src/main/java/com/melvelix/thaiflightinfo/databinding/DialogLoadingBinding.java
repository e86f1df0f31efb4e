/*
 * Declares the binding type for the dialog_loading layout, exposing its AVLoadingIndicatorView as
 * avi and a bindable BaseLoadingDialog reference. Every inflate or bind overload resolves to
 * dialog_loading, and those without a component delegate to their counterparts with
 * DataBindingUtil's default component.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.scence.base.BaseLoadingDialog;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    /**
     * Final and non-null; the subclass supplies it from slot 1 of its bindings array.
     */
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView avi;
    @Bindable
    protected BaseLoadingDialog mDialog;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView avi
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
    }
    /**
     * The subclass stores the value in mDialog, which getDialog returns.
     */
    public abstract void setDialog(@Nullable BaseLoadingDialog Dialog);
    @Nullable
    public BaseLoadingDialog getDialog() {
        return mDialog;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit component; the plain overloads call them with the
     * default one.
     */
    @NonNull
    @Deprecated
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, com.melvelix.thaiflightinfo.R.layout.dialog_loading, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, com.melvelix.thaiflightinfo.R.layout.dialog_loading, null, false, component);
    }
    /**
     * Binds a view already inflated from dialog_loading instead of inflating a new one.
     */
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoadingBinding) bind(component, view, com.melvelix.thaiflightinfo.R.layout.dialog_loading);
    }
}
