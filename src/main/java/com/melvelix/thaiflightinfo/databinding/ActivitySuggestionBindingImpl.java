/*
 * Binds the suggestion form screen: five text inputs are two-way bound to string observable fields
 * on the view model, the toolbar back action goes to the controller, and the send row goes to the
 * view model. The constructor finds 15 views under the root, creates two click callbacks with
 * source ids 1 and 2, then invalidates everything so the first executeBindings pass applies fonts,
 * text sizes, text watchers and click listeners. Setters and field-change callbacks OR bits into
 * the shared mDirtyFlags under a lock: 0x1 topic, 0x2 email, 0x4 comment, 0x8 phone, 0x10 name,
 * 0x20 controller, 0x40 view model, 0x80 everything. executeBindings takes and clears those bits,
 * then re-reads only the fields whose bit, the view-model bit or the full bit is set. Typing in a
 * field flows back through an inverse listener that writes the text into the matching view model
 * field.
 */
package com.melvelix.thaiflightinfo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.R;

/**
 * Implements the callback Listener so both OnClickListener instances can route clicks into
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding implements com.melvelix.thaiflightinfo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The send button is stored at slot 14 so the base class can expose it, even though no
        // expression touches it.
        sViewsWithIds.put(R.id.send_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Toolbar at slot 1; it has no public field and is used only to attach the back-click
     * callback.
     */
    @NonNull
    private final com.melvelix.thaiflightinfo.widget.AppToolBar mboundView1;
    /**
     * Row at slot 12 that receives the send click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Source id 1: back action, routed to the controller.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 2: send action, routed to the view model.
     */
    private final android.view.View.OnClickListener mCallback30;

    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the size of the bindings array, slots 0 to 14, and it must cover every slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding watches, matching localFieldId 0
        // to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to locate each bound view during mapping.
        this.editTextEmail.setTag(null);
        this.editTextHead.setTag(null);
        this.editTextName.setTag(null);
        this.editTextSuggust.setTag(null);
        this.editTextTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvelix.thaiflightinfo.widget.AppToolBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.textEmail.setTag(null);
        this.textHead.setTag(null);
        this.textName.setTag(null);
        this.textSend.setTag(null);
        this.textTel.setTag(null);
        this.textUpper.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback29 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.melvelix.thaiflightinfo.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; nothing is applied to the views before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask in executeBindings
                // and so makes every branch run on its own.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to the controller and id 11 to the view model; any other id returns false so
        // the caller knows this layout has no such variable.
        if (10 == variableId) {
            setViewController((com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is left out of 0xdf and of every field mask, so a controller change
     * requests a rebind that re-reads nothing; the controller is only read when a click arrives.
     */
    public void setViewController(@Nullable com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in every field mask (0xc1 to 0xd0), so a new view model re-reads all five
     * fields and moves the observers onto its fields.
     */
    public void setViewModel(@Nullable com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 topic, 1 email, 2 comment, 3
        // phone, 4 name. A true result asks the base class to schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopic(androidx.databinding.ObservableField<java.lang.String> ViewModelTopic, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks topic
        // dirty; other ids return false and cause no rebind. The four handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelTopic = null;
        // Reads each member once, so the whole pass works with one controller and one view model
        // even if a setter runs meanwhile.
        com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity ViewController = mViewController;
        com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel ViewModel = mViewModel;
        java.lang.String androidDatabindingExpressionStringnotificationemail = null;
        java.lang.String androidDatabindingExpressionStringnotificationcomment = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelComment = null;
        java.lang.String androidDatabindingExpressionStringuserphone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        java.lang.String androidDatabindingExpressionStringusername = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        java.lang.String androidDatabindingExpressionStringnotificationsubject = null;

        // 0xdf is every bit except 0x20, so a pass caused only by a controller change skips all
        // field reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: topic.set fires, leaving the flags at 0x1; 0x1 & 0xc1 is non-zero, so only
            // this branch runs. After setViewModel the flags are 0x40, and all five branches run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.topic
                        ViewModelTopic = ViewModel.getTopic();
                    }
                    // Runs even when the field is null, which drops the observer on the previous
                    // view model's field so that field no longer triggers rebinds.
                    updateRegistration(0, ViewModelTopic);

                    // With a null view model or field, the string stays null and is passed to
                    // setText as null.
                    if (ViewModelTopic != null) {
                        // read ViewModel.topic.get()
                        androidDatabindingExpressionStringnotificationsubject = ViewModelTopic.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = ViewModel.getEmail();
                    }
                    updateRegistration(1, ViewModelEmail);

                    if (ViewModelEmail != null) {
                        // read ViewModel.email.get()
                        androidDatabindingExpressionStringnotificationemail = ViewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.comment
                        ViewModelComment = ViewModel.getComment();
                    }
                    updateRegistration(2, ViewModelComment);

                    if (ViewModelComment != null) {
                        // read ViewModel.comment.get()
                        androidDatabindingExpressionStringnotificationcomment = ViewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = ViewModel.getPhone();
                    }
                    updateRegistration(3, ViewModelPhone);

                    if (ViewModelPhone != null) {
                        // read ViewModel.phone.get()
                        androidDatabindingExpressionStringuserphone = ViewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.getName();
                    }
                    updateRegistration(4, ViewModelName);

                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        androidDatabindingExpressionStringusername = ViewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full invalidation (constructor or invalidateAll) applies styling and attaches
            // watchers and click listeners; none of this depends on the view model, so field
            // changes skip it.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.editTextEmail, 15.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.editTextEmail, "SukhumvitSet.ttc");
            // Only the after-change slot carries a listener; each edit calls its onChange, which
            // writes the text into viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.editTextHead, 15.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.editTextHead, "SukhumvitSet.ttc");
            // Same pattern for the topic input, whose listener writes into viewModel.topic.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextHead, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextHeadandroidTextAttrChanged);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.editTextName, 15.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.editTextName, "SukhumvitSet.ttc");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameandroidTextAttrChanged);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.editTextSuggust, 15.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.editTextSuggust, "SukhumvitSet.ttc");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSuggust, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextSuggustandroidTextAttrChanged);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.editTextTel, 15.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.editTextTel, "SukhumvitSet.ttc");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTelandroidTextAttrChanged);
            // The toolbar back action uses the source-id-1 callback, which ends in the
            // controller's onBackPressed.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setOnBackClicked(this.mboundView1, mCallback29);
            // The whole row is the click target for sending, through the source-id-2 callback.
            this.mboundView12.setOnClickListener(mCallback30);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textEmail, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textHead, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textName, "SukhumvitSet.ttc");
            // The send label uses 17 while the other sized views use 15.
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textSend, 17.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textSend, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textTel, "SukhumvitSet.ttc");
            com.melvelix.thaiflightinfo.utils.DataAdapter.setTextSize(this.textUpper, 15.0F);
            com.melvelix.thaiflightinfo.utils.DataAdapter.setFont(this.textUpper, "SukhumvitSet.ttc");
        }
        // Each input's text is set only when its own bit, 0x40 or 0x80 is present.
        // TextViewBindingAdapter.setText skips unchanged text, so echoes from the inverse
        // listeners do not reset the cursor or loop.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, androidDatabindingExpressionStringnotificationemail);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextHead, androidDatabindingExpressionStringnotificationsubject);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, androidDatabindingExpressionStringusername);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSuggust, androidDatabindingExpressionStringnotificationcomment);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTel, androidDatabindingExpressionStringuserphone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;
        // viewController
        com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity viewController = mViewController;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel viewModel = mViewModel;



        // Source 1 is the back callback and source 2 the send callback; any other id does nothing.
        // A null controller or view model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                if (viewControllerJavaLangObjectNull) {



                    // Hands the back action to the activity.
                    viewController.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sending is left to the view model, which holds the five form values through
                    // the two-way bindings.
                    viewModel.onSendMessageClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Field initializers run before the constructor body, so this listener exists when the
        // first binding pass attaches it. Each edit reads the email input's text and stores it in
        // viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model yet, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // set notifies the field, which marks 0x2 and schedules a rebind; that pass
                    // writes back the same text, which setText ignores.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the topic input's text into viewModel.topic; a null view model or field drops it.
     */
    private androidx.databinding.InverseBindingListener editTextHeadandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.topic.get()
            //         is viewModel.topic.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextHead);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel viewModel = mViewModel;
            // viewModel.topic
            androidx.databinding.ObservableField<java.lang.String> viewModelTopic = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTopic = viewModel.getTopic();

                if (viewModelTopic != null) {
                    viewModelTopic.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the name input's text into viewModel.name; a null view model or field drops it.
     */
    private androidx.databinding.InverseBindingListener editTextNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                if (viewModelName != null) {
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the comment input's text into viewModel.comment; a null view model or field drops it.
     */
    private androidx.databinding.InverseBindingListener editTextSuggustandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSuggust);
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelComment = viewModel.getComment();

                if (viewModelComment != null) {
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the phone input's text into viewModel.phone; a null view model or field drops it.
     */
    private androidx.databinding.InverseBindingListener editTextTelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTel);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
