/*
 * Declares the abstract binding for the flight-detail dialog layout: a concrete subclass passes
 * every mapped view into the constructor, which keeps each in a public final field. mDialog holds
 * the bound DialogFlightDetail; subclasses write it through setDialog, and getDialog returns it.
 * The static inflate and bind overloads all use R.layout.dialog_flight_detail, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Callers obtain an instance
 * only through these factories and then supply the dialog with setDialog.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail;
import com.melvelix.thaiflightinfo.widget.TintableImageView;

public abstract class DialogFlightDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is then final, so a field is
   * only as correct as the view the subclass passed for it.
   */
  @NonNull
  public final TextView arrived;

  @NonNull
  public final TextView belt;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView departed;

  @NonNull
  public final TextView est;

  @NonNull
  public final TextView flight;

  @NonNull
  public final TextView flightID;

  @NonNull
  public final TextView gate;

  @NonNull
  public final TextView icaoLeft;

  @NonNull
  public final TextView icaoRight;

  @NonNull
  public final TintableImageView imageDetailFacebook;

  @NonNull
  public final TintableImageView imageDetailMail;

  @NonNull
  public final TintableImageView imageDetailMessage;

  @NonNull
  public final TintableImageView imageDetailTwitter;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDetailEmail;

  @NonNull
  public final LinearLayout layoutDetailFacebook;

  @NonNull
  public final LinearLayout layoutDetailMessage;

  @NonNull
  public final LinearLayout layoutDetailTwitter;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutRoute;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTerminal;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final TextView realTimeLeft;

  @NonNull
  public final TextView realTimeRight;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView terminalLeft;

  @NonNull
  public final TextView terminalRight;

  @NonNull
  public final TextView textDetailFacebook;

  @NonNull
  public final TextView textDetailMail;

  @NonNull
  public final TextView textDetailMessage;

  @NonNull
  public final TextView textDetailTwitter;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeRight;

  @Bindable
  protected DialogFlightDetail mDialog;

  /**
   * Parameters are in alphabetical order of field name; a subclass must pass views in exactly this
   * order, because swapping two of the same type, such as two TextViews, still compiles but binds
   * the wrong views.
   */
  protected DialogFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrived, TextView belt, LinearLayout content, TextView departed, TextView est,
      TextView flight, TextView flightID, TextView gate, TextView icaoLeft, TextView icaoRight,
      TintableImageView imageDetailFacebook, TintableImageView imageDetailMail,
      TintableImageView imageDetailMessage, TintableImageView imageDetailTwitter,
      LinearLayout layoutContent, LinearLayout layoutDetailEmail, LinearLayout layoutDetailFacebook,
      LinearLayout layoutDetailMessage, LinearLayout layoutDetailTwitter, LinearLayout layoutLeft,
      LinearLayout layoutProgress, LinearLayout layoutRight, LinearLayout layoutRoute,
      LinearLayout layoutShare, LinearLayout layoutTerminal, ImageView logo, TextView nameLeft,
      TextView nameRight, TextView realTimeLeft, TextView realTimeRight, ProgressBar seekBar,
      ImageView shareIcon, TextView terminalLeft, TextView terminalRight,
      TextView textDetailFacebook, TextView textDetailMail, TextView textDetailMessage,
      TextView textDetailTwitter, TextView timeLeft, TextView timeRight) {
    // The base class receives the component, root and observable-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrived = arrived;
    this.belt = belt;
    this.content = content;
    this.departed = departed;
    this.est = est;
    this.flight = flight;
    this.flightID = flightID;
    this.gate = gate;
    this.icaoLeft = icaoLeft;
    this.icaoRight = icaoRight;
    this.imageDetailFacebook = imageDetailFacebook;
    this.imageDetailMail = imageDetailMail;
    this.imageDetailMessage = imageDetailMessage;
    this.imageDetailTwitter = imageDetailTwitter;
    this.layoutContent = layoutContent;
    this.layoutDetailEmail = layoutDetailEmail;
    this.layoutDetailFacebook = layoutDetailFacebook;
    this.layoutDetailMessage = layoutDetailMessage;
    this.layoutDetailTwitter = layoutDetailTwitter;
    this.layoutLeft = layoutLeft;
    this.layoutProgress = layoutProgress;
    this.layoutRight = layoutRight;
    this.layoutRoute = layoutRoute;
    this.layoutShare = layoutShare;
    this.layoutTerminal = layoutTerminal;
    this.logo = logo;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.realTimeLeft = realTimeLeft;
    this.realTimeRight = realTimeRight;
    this.seekBar = seekBar;
    this.shareIcon = shareIcon;
    this.terminalLeft = terminalLeft;
    this.terminalRight = terminalRight;
    this.textDetailFacebook = textDetailFacebook;
    this.textDetailMail = textDetailMail;
    this.textDetailMessage = textDetailMessage;
    this.textDetailTwitter = textDetailTwitter;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
  }

  /**
   * Left abstract so the concrete binding decides how storing a new dialog triggers a rebind.
   */
  public abstract void setDialog(@Nullable DialogFlightDetail dialog);

  @Nullable
  public DialogFlightDetail getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers needing no custom adapters can skip
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot pair follows LayoutInflater rules: with attachToRoot true the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFlightDetailBinding>inflateInternal(inflater, R.layout.dialog_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the root-less overload below then inflates without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so layout
    // parameters on the layout's root element are not applied until the caller adds it somewhere.
    return ViewDataBinding.<DialogFlightDetailBinding>inflateInternal(inflater, R.layout.dialog_flight_detail, null, false, component);
  }

  public static DialogFlightDetailBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_flight_detail; a view from
    // another layout cannot give a binding of this type.
    return (DialogFlightDetailBinding)bind(component, view, R.layout.dialog_flight_detail);
  }
}
