/*
 * Binds the mail registration screen's views to a ProfileModel and styles them. The constructors
 * collect views into a 41-slot array through mapBindings, pass most of them to the superclass,
 * keep three locally, and end with invalidateAll so the first pass styles everything. setData and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and uses them to decide what to touch: bit 0x2 reapplies
 * fonts, text sizes and image sizes, while 0x1 or 0x2 refreshes the name, phone and email text and
 * the phone field's IME option from the model.
 */
package com.melvelix.thaiflightinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelix.thaiflightinfo.R;

public class FragmentRegisterMailBindingImpl extends FragmentRegisterMailBinding {

    /**
     * Null, so mapBindings gets no table of included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 29 to 40 of the bindings array. mapBindings fills the lower slots, 0
     * to 28, from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 29);
        sViewsWithIds.put(R.id.linear_image_edit, 30);
        sViewsWithIds.put(R.id.selector_prefix, 31);
        sViewsWithIds.put(R.id.selector_code, 32);
        sViewsWithIds.put(R.id.layout_password, 33);
        sViewsWithIds.put(R.id.imageView4, 34);
        sViewsWithIds.put(R.id.text_error_name, 35);
        sViewsWithIds.put(R.id.text_error_phone, 36);
        sViewsWithIds.put(R.id.text_error_email, 37);
        sViewsWithIds.put(R.id.cl_policy, 38);
        sViewsWithIds.put(R.id.cb_policy, 39);
        sViewsWithIds.put(R.id.layout_btn, 40);
    }
    // views
    @NonNull
    private final android.widget.TextView captionText;
    /**
     * Image held in slot 2 that the superclass does not expose; its only use is the image size of
     * 37 applied in executeBindings.
     */
    @Nullable
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    /**
     * Root view from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns 41 slots, indices 0 to 40, which covers the highest slot,
     * 40, in sViewsWithIds; the private constructor then unpacks them.
     */
    public FragmentRegisterMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to report. Each cast reads a fixed slot, so if the layout changes which view
        // sits in a slot, these casts and the sViewsWithIds table must change with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags mapBindings used to locate each view once the view has been captured.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnRegister.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCountryCode.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordBefore.setTag(null);
        this.etPhone.setTag(null);
        this.etPrefix.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.captionText = (android.widget.TextView) bindings[24];
        this.captionText.setTag(null);
        this.textEditPass.setTag(null);
        this.textError.setTag(null);
        this.textError2.setTag(null);
        this.textLayoutConfirmPassword.setTag(null);
        this.textLayoutCountryCode.setTag(null);
        this.textLayoutEmail.setTag(null);
        this.textLayoutName.setTag(null);
        this.textLayoutPassword.setTag(null);
        this.textLayoutPasswordBefore.setTag(null);
        this.textLayoutPhone.setTag(null);
        this.textLayoutPrefix.setTag(null);
        this.textView3.setTag(null);
        this.textWarning.setTag(null);
        this.tvPolicy.setTag(null);
        // setRootTag links this binding to root. invalidateAll comes last so the first
        // executeBindings sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones and is overwritten here with exactly 0x2 instead of OR-ing. A
     * pending 0x1 is dropped, but executeBindings' 0x3 mask also matches 0x2, so the model values
     * are still reloaded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, so it stays true from construction until the first
     * executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and the value is cast to ProfileModel, so an object of
        // another type throws ClassCastException. Any other id returns false so the caller knows
        // the variable was not taken.
        if (2 == variableId) {
            setData((com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel Data) {
        // Written outside the lock. executeBindings reads mData only after taking its flag
        // snapshot, so a pass triggered by this call sees the new model.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the model-driven views dirty; the fonts and sizes under bit 0x2
            // are not redone for a new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData that lands during a
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null model: name and phone end up as empty strings, email
        // stays null, and checkEmail() counts as false.
        boolean dataFullNameJavaLangObjectNull = false;
        java.lang.String dataTelephoneNumber = null;
        java.lang.String dataFullName = null;
        int etPhoneAndroidImeOptionsDataCheckEmailInt6Int5 = 0;
        boolean dataTelephoneNumberJavaLangObjectNull = false;
        boolean dataCheckEmail = false;
        boolean dataCheckEmail1 = false;
        java.lang.String dataEmail = null;
        com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel data = mData;

        // The 0x3 mask matches either a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null no getter runs. The negated checkEmail default is then true, so
                // the phone IME option becomes 6.
                if (data != null) {
                    // read data.checkEmail()
                    dataCheckEmail = data.checkEmail();
                    // read data.telephoneNumber
                    dataTelephoneNumber = data.getTelephoneNumber();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.fullName
                    dataFullName = data.getFullName();
                }


                // read !(data.checkEmail())
                dataCheckEmail1 = !(dataCheckEmail);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCheckEmail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(data.checkEmail()) ? 0x6 : 0x5
                etPhoneAndroidImeOptionsDataCheckEmailInt6Int5 = ((dataCheckEmail1) ? (6) : (5));


            // read (data.telephoneNumber) != (null)
            dataTelephoneNumberJavaLangObjectNull = (dataTelephoneNumber) != (null);
            // read (data.fullName) != (null)
            dataFullNameJavaLangObjectNull = (dataFullName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTelephoneNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFullNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String etNameAndroidTextData = null;
        java.lang.String etPhoneAndroidTextDataTelephoneNumber = null;

        // A null name or phone becomes an empty string. For example, fullName "Ann" with a null
        // telephoneNumber gives etName "Ann" and etPhone "".
        if ((dirtyFlags & 0x3L) != 0) {



            // read (data.telephoneNumber) != (null) ? data.telephoneNumber : ""
            etPhoneAndroidTextDataTelephoneNumber = (dataTelephoneNumberJavaLangObjectNull) ? (dataTelephoneNumber) : ("");
            // read (data.fullName) != (null) ? data.fullName : ""
            etNameAndroidTextData = (dataFullNameJavaLangObjectNull) ? (dataFullName) : ("");
        }
        // Runs only for bit 0x2, that is after construction or invalidateAll, so styling is not
        // repeated on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each text view gets a font file name and a numeric size through DataAdapter; the
            // edit texts and their layouts go through setFontEdiText instead of setFont.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnCancel, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnCancel, 20.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnConfirm, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnConfirm, 20.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.btnRegister, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.btnRegister, 20.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etConfirmPassword, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etConfirmPassword, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etCountryCode, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etCountryCode, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etEmail, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etEmail, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etName, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etName, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etPassword, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etPassword, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etPasswordBefore, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etPasswordBefore, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etPhone, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etPhone, 15.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.etPrefix, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.etPrefix, 15.0f);
            // Image sizes are passed as floats: 139 for imageView and 37 for mboundView2.
            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.imageView, 139.0f);
            com.melvelix.thaiflightinfo.utils.BindAdapterKt.setImgSize(this.mboundView2, 37.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.captionText, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.captionText, 12.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textEditPass, "SukhumvitSet-SemiBold.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textEditPass, 18.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textError, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textError, 12.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textError2, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textError2, 12.0f);
            // The TextInputLayout wrappers receive only a font, with no text size.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutConfirmPassword, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutCountryCode, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutEmail, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutName, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutPassword, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutPasswordBefore, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutPhone, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFontEdiText(this.textLayoutPrefix, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textView3, "SukhumvitSet-Medium.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textView3, 12.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textWarning, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textWarning, 12.0f);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.tvPolicy, "SukhumvitSet-Light.ttf");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.tvPolicy, 10.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Email gets no null check, unlike name and phone, so a null email or a null model
            // reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, etNameAndroidTextData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, etPhoneAndroidTextDataTelephoneNumber);
                // The IME option is 6 when checkEmail() is false and 5 when it is true. It is
                // applied only when getBuildSdkInt() reports at least 3.
                if (getBuildSdkInt() >= 3) {
                    this.etPhone.setImeOptions(etPhoneAndroidImeOptionsDataCheckEmailInt6Int5);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
