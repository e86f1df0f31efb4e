/*
 * Connects the flight-detail dialog layout to a DialogFlightDetail object. The constructor finds
 * 52 views, hands most of them to the base class and keeps twelve more in mboundView fields. It
 * also builds ten click listeners, each holding a source id from 1 to 10. mDirtyFlags, read and
 * written only inside synchronized(this), decides what executeBindings applies: bit 0x2, set by
 * invalidateAll, runs a one-time pass of fixed text sizes, font files and listener wiring. Clicks
 * arrive in _internalCallbackOnClick, which switches on the source id and calls the matching
 * method on mDialog, doing nothing while it is null, so replacing the dialog needs no rebinding.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Also serves as the Listener for its own ten OnClickListener objects, so every click from this
 * dialog passes through the single switch in _internalCallbackOnClick.
 */
public class DialogFlightDetailBindingImpl extends DialogFlightDetailBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    /**
     * No sub-layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id to fixed slots 38 to 51 of the bindings array;
     * slots 0 to 37 hold the views that mapBindings finds as bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indexes cast in the private constructor; e.g.
        // R.id.content goes to slot 40, and bindings[40] is the LinearLayout passed third to the
        // base class.
        sViewsWithIds.put(R.id.layout_content, 38);
        sViewsWithIds.put(R.id.logo, 39);
        sViewsWithIds.put(R.id.content, 40);
        sViewsWithIds.put(R.id.layoutTerminal, 41);
        sViewsWithIds.put(R.id.layoutLeft, 42);
        sViewsWithIds.put(R.id.layoutRight, 43);
        sViewsWithIds.put(R.id.layout_progress, 44);
        sViewsWithIds.put(R.id.seekBar, 45);
        sViewsWithIds.put(R.id.layoutRoute, 46);
        sViewsWithIds.put(R.id.layout_share, 47);
        sViewsWithIds.put(R.id.image_detail_mail, 48);
        sViewsWithIds.put(R.id.image_detail_message, 49);
        sViewsWithIds.put(R.id.image_detail_facebook, 50);
        sViewsWithIds.put(R.id.image_detail_twitter, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in bindings[N] that has no public field, kept so
     * executeBindings can style it or attach a listener; e.g. mboundView1 gets the listener with
     * source id 1, which calls onBackClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * One listener per clickable view. The number in a field's name is not its source id:
     * mCallback43 is built with id 8 and ends in onMessageClicked, so match fields to switch cases
     * through the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated root and returns an array of 52 slots, indexes 0 to 51, which
     * the private constructor unpacks.
     */
    public DialogFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one more than the highest slot, 51, which sViewsWithIds gives to
        // image_detail_twitter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed index; each cast must match the view type in that slot, or
     * construction fails with a ClassCastException.
     */
    private DialogFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false; the views after it must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.melvelix.thaiflightinfo.widget.TintableImageView) bindings[50]
            , (com.melvelix.thaiflightinfo.widget.TintableImageView) bindings[48]
            , (com.melvelix.thaiflightinfo.widget.TintableImageView) bindings[49]
            , (com.melvelix.thaiflightinfo.widget.TintableImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Each view found by index has its tag reset to null once a field holds it; the root's tag
        // is set again by setRootTag below.
        this.arrived.setTag(null);
        this.belt.setTag(null);
        this.departed.setTag(null);
        this.est.setTag(null);
        this.flight.setTag(null);
        this.flightID.setTag(null);
        this.gate.setTag(null);
        this.icaoLeft.setTag(null);
        this.icaoRight.setTag(null);
        this.layoutDetailEmail.setTag(null);
        this.layoutDetailFacebook.setTag(null);
        this.layoutDetailMessage.setTag(null);
        this.layoutDetailTwitter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nameLeft.setTag(null);
        this.nameRight.setTag(null);
        this.realTimeLeft.setTag(null);
        this.realTimeRight.setTag(null);
        this.shareIcon.setTag(null);
        this.terminalLeft.setTag(null);
        this.terminalRight.setTag(null);
        this.textDetailFacebook.setTag(null);
        this.textDetailMail.setTag(null);
        this.textDetailMessage.setTag(null);
        this.textDetailTwitter.setTag(null);
        this.timeLeft.setTag(null);
        this.timeRight.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback39 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 4);
        // The ten listeners take source ids 1 to 10, and each id selects one case of the switch in
        // _internalCallbackOnClick; e.g. id 8 here leads to onMessageClicked.
        mCallback43 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 9);
        mCallback37 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 6);
        // Runs after every field is assigned, so the first executeBindings pass finds all views
        // and listeners ready and bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setDialog is dropped; no step in
                // executeBindings depends on 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // requestRebind queues executeBindings instead of running it at once, so several
        // invalidations before the next frame give one pass.
        requestRebind();
    }

    /**
     * True while any flag bit is set: from invalidateAll or setDialog until the next
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the only variable id accepted; any other id returns false and stores nothing. A
     * value of the wrong type for id 3 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDialog((com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog before taking the lock, marks bit 0x1 and notifies observers of property
     * 3. The rebind it requests sees flags 0x1, and 0x1 & 0x2 is 0, so no view is touched;
     * listeners read mDialog at click time anyway.
     */
    @Override
    public void setDialog(@Nullable com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets code observing this binding's properties, such as getDialog, hear of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a copy of the flags taken and cleared under the lock, so an invalidateAll or
     * setDialog arriving during the pass sets new bits and gets a pass of its own instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 runs this block: after the constructor the flags are 0x2 and everything
        // below is applied; after a later setDialog alone they are 0x1 and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Every text view gets a fixed size (10, 12, 14, 15, 18 or 20) and one of two font
            // file names, both passed to DataAdapter; none of these values depend on the dialog.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.arrived, 14f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.arrived, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.belt, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.belt, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.departed, 14f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.departed, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.est, 14f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.est, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.flight, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.flight, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.flightID, 20f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.flightID, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.gate, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.gate, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.icaoLeft, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.icaoLeft, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.icaoRight, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.icaoRight, "SukhumvitSet.ttc");
            // The four share rows use source ids 7 to 10; e.g. a click on layoutDetailEmail
            // reaches case 7 and onEmailClicked.
            this.layoutDetailEmail.setOnClickListener(mCallback42);
            this.layoutDetailFacebook.setOnClickListener(mCallback44);
            this.layoutDetailMessage.setOnClickListener(mCallback43);
            this.layoutDetailTwitter.setOnClickListener(mCallback45);
            // mboundView1 uses id 1, which leads to onBackClicked.
            this.mboundView1.setOnClickListener(mCallback36);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView15, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView15, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView17, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView17, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView19, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView19, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView21, 10f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView21, "SukhumvitSet.ttc");
            // mboundView26 uses id 5 (onShareRouteClicked) and mboundView28 below uses id 6
            // (onRouteClicked).
            this.mboundView26.setOnClickListener(mCallback40);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView27, 20f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView27, "ThaiSansNeue-SemiBold.ttf");
            this.mboundView28.setOnClickListener(mCallback41);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.mboundView29, 20f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.mboundView29, "ThaiSansNeue-SemiBold.ttf");
            // mboundView3 and mboundView4 use ids 3 and 4, and both of those cases call dismiss.
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.nameLeft, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.nameLeft, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.nameRight, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.nameRight, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.realTimeLeft, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.realTimeLeft, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.realTimeRight, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.realTimeRight, "ThaiSansNeue-SemiBold.ttf");
            // shareIcon uses id 2, which leads to onShareClicked.
            this.shareIcon.setOnClickListener(mCallback37);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.terminalLeft, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.terminalLeft, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.terminalRight, 18f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.terminalRight, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDetailFacebook, 12f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDetailFacebook, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDetailMail, 12f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDetailMail, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDetailMessage, 12f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDetailMessage, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textDetailTwitter, 12f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textDetailTwitter, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.timeLeft, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.timeLeft, "ThaiSansNeue-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.timeRight, 15f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.timeRight, "ThaiSansNeue-SemiBold.ttf");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mDialog once into a local, skips when it is null and otherwise calls one
        // dialog method; an id outside 1 to 10 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                // A click before setDialog, or after setDialog(null), finds null here and does
                // nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onBackClicked()
                    dialog.onBackClicked();
                }
                break;
            }
            // Reached from shareIcon through mCallback37.
            case 2: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onShareClicked()
                    dialog.onShareClicked();
                }
                break;
            }
            // Reached from mboundView3 through mCallback38.
            case 3: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.dismiss()
                    dialog.dismiss();
                }
                break;
            }
            // Same action as case 3, but reached from mboundView4 through mCallback39.
            case 4: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.dismiss()
                    dialog.dismiss();
                }
                break;
            }
            // Reached from mboundView26 through mCallback40.
            case 5: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onShareRouteClicked()
                    dialog.onShareRouteClicked();
                }
                break;
            }
            // Reached from mboundView28 through mCallback41.
            case 6: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onRouteClicked()
                    dialog.onRouteClicked();
                }
                break;
            }
            // Reached from layoutDetailEmail through mCallback42.
            case 7: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onEmailClicked()
                    dialog.onEmailClicked();
                }
                break;
            }
            // Reached from layoutDetailMessage through mCallback43.
            case 8: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onMessageClicked()
                    dialog.onMessageClicked();
                }
                break;
            }
            // Reached from layoutDetailFacebook through mCallback44.
            case 9: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onFacebookClicked()
                    dialog.onFacebookClicked();
                }
                break;
            }
            // Reached from layoutDetailTwitter through mCallback45.
            case 10: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail dialog = mDialog;


                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Dialog.onTwitterClicked()
                    dialog.onTwitterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
