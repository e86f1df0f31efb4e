/*
 * Exposes the tutorial dialog's layout as four typed view fields plus one bindable dialog
 * variable. It also offers static factories that either inflate R.layout.dialog_tutorial or wrap a
 * view that is already inflated. Factories without a component argument delegate to the
 * component-taking overloads with DataBindingUtil.getDefaultComponent(), so every inflate path
 * ends in inflateInternal with the same layout id. The concrete subclass passes the resolved views
 * to the constructor and implements setDialog, which stores the value that getDialog returns.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogTutorialBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the dialog whose handlers the buttons call. It stays null until setDialog is called, and
   * getDialog returns it as it is, null included.
   */
  @Bindable
  protected DialogTutorial mDialog;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields to watch, and the subclass passes 0.
   */
  protected DialogTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, LinearLayout startButton, TextView textSend, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.startButton = startButton;
    this.textSend = textSend;
    this.viewPager = viewPager;
  }

  public abstract void setDialog(@Nullable DialogTutorial dialog);

  @Nullable
  public DialogTutorial getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params to the inflated view but does not
    // receive it as a child.
    return ViewDataBinding.<DialogTutorialBinding>inflateInternal(inflater, R.layout.dialog_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogTutorialBinding>inflateInternal(inflater, R.layout.dialog_tutorial, null, false, component);
  }

  public static DialogTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_tutorial instead of inflating a new one. The cast
    // relies on the binding returned for that layout being of this type.
    return (DialogTutorialBinding)bind(component, view, R.layout.dialog_tutorial);
  }
}
