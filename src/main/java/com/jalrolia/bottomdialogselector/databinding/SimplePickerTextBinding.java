/*
 * Abstract binding for the simple_picker_text layout that holds its single text view, itemName,
 * and offers static factories. The inflate overloads create the layout's views, and bind attaches
 * to a view that already exists. The shorter overloads delegate to the deprecated ones, passing
 * the default binding component from DataBindingUtil.
 */
package com.jalrolia.bottomdialogselector.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolia.bottomdialogselector.R;

public abstract class SimplePickerTextBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the view that the subclass finds.
     */
    @NonNull
    public final android.widget.TextView itemName;


    protected SimplePickerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }

    @NonNull
    public static SimplePickerTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimplePickerTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        return (SimplePickerTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.simple_picker_text, root, attachToRoot, component);
    }

    @NonNull
    public static SimplePickerTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimplePickerTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (SimplePickerTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.simple_picker_text, null, false, component);
    }

    @NonNull
    public static SimplePickerTextBinding bind(@NonNull View view)  {
        // Wraps a view of this layout that is already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimplePickerTextBinding bind(@NonNull View view, @NonNull Object component)  {
        return (SimplePickerTextBinding)bind(component, view, R.layout.simple_picker_text);
    }
}
