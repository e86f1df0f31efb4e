/*
 * Holds view references for the capture_qr layout and offers static factories that inflate it or
 * bind an existing view. The factories without a component pass DataBindingUtil's default one; the
 * others hand an explicit component to ViewDataBinding with R.layout.capture_qr. This class
 * declares no bindable variables and no setters.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

public abstract class CaptureQrBinding extends ViewDataBinding {

    /**
     * Image view from the layout, exposed as-is.
     */
    public final ImageView imag;
    /**
     * Constraint layout exposed as layoutSaveQr.
     */
    public final ConstraintLayout layoutSaveQr;
    public final LinearLayout linearLayout;
    public final TextView textName;
    public final TextView textView;

    public final TextView textView8;

    /**
     * Stores each view reference passed in; _localFieldCount goes to the base class.
     */
    protected CaptureQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imag, ConstraintLayout layoutSaveQr, LinearLayout linearLayout, TextView textName, TextView textView, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imag = imag;
        this.layoutSaveQr = layoutSaveQr;
        this.linearLayout = linearLayout;
        this.textName = textName;
        this.textView = textView;
        this.textView8 = textView8;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static CaptureQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static CaptureQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the given component and this layout's id to the base inflater.
        return ViewDataBinding.<CaptureQrBinding>inflateInternal(inflater, R.layout.capture_qr, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and not attached, with the default component.
     */
    public static CaptureQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static CaptureQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CaptureQrBinding>inflateInternal(inflater, R.layout.capture_qr, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CaptureQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static CaptureQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts because the base bind returns a general binding type.
        return (CaptureQrBinding)bind(bindingComponent, view, R.layout.capture_qr);
    }
}
