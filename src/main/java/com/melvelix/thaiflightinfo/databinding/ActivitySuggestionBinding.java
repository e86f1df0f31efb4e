/*
 * Typed handle to the activity_suggestion form. It holds five EditText inputs, six TextViews and a
 * LinearLayout named sendButton as final fields, so a SuggestionActivity controller or a
 * SuggestionViewModel can read input without searching the view tree. The static inflate and bind
 * factories create or attach the concrete binding for R.layout.activity_suggestion. The subclass
 * implements the two variable setters, and the getters return whatever was last stored.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity;
import com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel;

/**
 * Abstract so that the concrete subclass can supply view lookup and the variable setters; this
 * class fixes only the set of fields and the factories.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding points at the same
   * views for its whole life.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextHead;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextSuggust;

  @NonNull
  public final EditText editTextTel;

  /**
   * sendButton is a LinearLayout, and nothing in this class attaches a listener to it; any click
   * handling must be set on the row by its user.
   */
  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textTel;

  @NonNull
  public final TextView textUpper;

  /**
   * Null until the subclass's setViewController stores a value.
   */
  @Bindable
  protected SuggestionActivity mViewController;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected SuggestionViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name. Callers must pass views in exactly this
   * order: several share a type, so a swapped pair would still compile and bind the wrong view.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextEmail, EditText editTextHead, EditText editTextName,
      EditText editTextSuggust, EditText editTextTel, LinearLayout sendButton, TextView textEmail,
      TextView textHead, TextView textName, TextView textSend, TextView textTel,
      TextView textUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.editTextHead = editTextHead;
    this.editTextName = editTextName;
    this.editTextSuggust = editTextSuggust;
    this.editTextTel = editTextTel;
    this.sendButton = sendButton;
    this.textEmail = textEmail;
    this.textHead = textHead;
    this.textName = textName;
    this.textSend = textSend;
    this.textTel = textTel;
    this.textUpper = textUpper;
  }

  public abstract void setViewController(@Nullable SuggestionActivity viewController);

  @Nullable
  public SuggestionActivity getViewController() {
    return mViewController;
  }

  public abstract void setViewModel(@Nullable SuggestionViewModel viewModel);

  @Nullable
  public SuggestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  public static ActivitySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_suggestion for the cast to hold.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
