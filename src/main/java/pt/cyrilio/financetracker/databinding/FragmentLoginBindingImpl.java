/*
 * Binds the login screen's views to a LoginViewModel and forwards button taps back to it. Nine
 * observable properties of the model are watched: button text, recurring amount, platform, email,
 * password, frequent updates, savings, interests and edit mode. A change in observable slot n sets
 * bit 1<<n of mDirtyFlags, bit 0x200 marks a new model and bit 0x400 a full invalidation.
 * requestRebind schedules executeBindings, which snapshots and clears those bits, re-reads only
 * the affected values and rewrites only the views that depend on them. The platform's type decides
 * which input groups are passed to showHide, and on a P2P platform the edit flag also decides the
 * sign-up link and switch.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.PlatformTypeEnum;

/**
 * The class is the Listener for its own four click callbacks, so each bound button's tap arrives
 * in _internalCallbackOnClick with the source id its callback was built with.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no expression to its fixed slot, 18 to 31, in the bindings array;
     * slots 0 to 17 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.body, 20);
        sViewsWithIds.put(R.id.guideline_top, 21);
        sViewsWithIds.put(R.id.login_left, 22);
        sViewsWithIds.put(R.id.login_right, 23);
        sViewsWithIds.put(R.id.body_content, 24);
        sViewsWithIds.put(R.id.inputFrequency, 25);
        sViewsWithIds.put(R.id.tilRecurringAmount, 26);
        sViewsWithIds.put(R.id.tilRecurringFrequency, 27);
        sViewsWithIds.put(R.id.inputRecurringFrequency, 28);
        sViewsWithIds.put(R.id.tvError, 29);
        sViewsWithIds.put(R.id.webView, 30);
        sViewsWithIds.put(R.id.animationView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source ids are mCallback5 = 1, mCallback6 = 2, mCallback7 = 3 and mCallback8 = 4; they are
     * built once and attached only when the invalidate-all bit is set.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * 32 is the size of the slot array, one more than the highest slot, 31, used in sViewsWithIds
     * and the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 31 typed views to the base constructor in the order it declares them, plus 9 local
     * observable slots, one for each case in onFieldChange.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.webkit.WebView) bindings[30]
            );
        // Clearing these tags removes the markers the views carried for lookup, which leaves the
        // tags free; linkSignup's tag is later reused to hold the platform URL.
        this.btnDelete.setTag(null);
        this.btnLogin.setTag(null);
        this.btnResetStatements.setTag(null);
        this.inputEmail.setTag(null);
        this.inputInterests.setTag(null);
        this.inputPassword.setTag(null);
        this.inputRecurringAmount.setTag(null);
        this.inputSavings.setTag(null);
        this.layoutRecurringPayments.setTag(null);
        this.linkSignup.setTag(null);
        // Slot 0 is not passed to the base constructor, so the root ConstraintLayout is held in
        // this class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platformTitleLogin.setTag(null);
        this.switchInclude.setTag(null);
        this.tilEmail.setTag(null);
        this.tilFrequency.setTag(null);
        this.tilInterests.setTag(null);
        this.tilPassword.setTag(null);
        this.tilSavings.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 2);
        mCallback5 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        mCallback8 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 4);
        mCallback7 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 3);
        // Starts with only the invalidate-all bit set, which makes the first pass read every value
        // and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is in every field-driven mask, so this one
                // bit already forces every section; only the derived 0x5000 block depends on the
                // P2P result instead.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from an invalidation, a new model or any observable change until
        // executeBindings snapshots and zeroes the flags.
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
        // Only variable id 17 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.login.LoginViewModel ViewModel) {
        // A null model leaves every value at its default on the next pass: strings null, the
        // button id 0 and the booleans false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending field bits. Bit 0x200 makes every value section re-read its
            // observable from the new model, and updateRegistration then moves each slot's
            // listener to the new observables.
            mDirtyFlags |= 0x200L;
        }
        // The same id 17 is announced to property-change listeners before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // n always maps to the property whose change sets bit 1<<n; an unknown slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButton((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRecurringAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlatform((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.PlatformEnum>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFrequentUpdates((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSavings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInterests((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEdit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButton(androidx.databinding.ObservableInt ViewModelButton, int fieldId) {
        // Only fieldId 0, the whole-value notification an observable sends from set, marks the
        // bit; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecurringAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelRecurringAmount, int fieldId) {
        // Bit 0x2 affects only inputRecurringAmount's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatform(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.PlatformEnum> ViewModelPlatform, int fieldId) {
        // Bit 0x4 drives the largest section: logo, URL tag, transition name and the showHide
        // flags of every platform-specific group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x8 rewrites only inputEmail.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequentUpdates(androidx.databinding.ObservableBoolean ViewModelFrequentUpdates, int fieldId) {
        // Bit 0x10 affects only the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x20 rewrites only inputPassword.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavings(androidx.databinding.ObservableField<java.lang.String> ViewModelSavings, int fieldId) {
        // Bit 0x40 rewrites only the savings text; its enabled state follows the edit bit instead.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterests(androidx.databinding.ObservableField<java.lang.String> ViewModelInterests, int fieldId) {
        // Bit 0x80 rewrites only inputInterests.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdit(androidx.databinding.ObservableBoolean ViewModelEdit, int fieldId) {
        // Bit 0x100 is in both 0x700 and 0x704, so a change in edit alone also recomputes the
        // P2P-dependent sign-up and switch flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default, so a section that finds a null model or observable
        // writes that default to its views.
        java.lang.String ViewModelInterestsGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFrequentUpdatesGet = false;
        boolean viewModelIsP2P = false;
        // Reads the model once so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        pt.cyrilio.financetracker.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String ViewModelPasswordGet = null;
        java.lang.String ViewModelPlatformGetUrl = null;
        androidx.databinding.ObservableBoolean ViewModelEdit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet = false;
        boolean viewModelShowSavings = false;
        java.lang.String ViewModelRecurringAmountGet = null;
        pt.cyrilio.financetracker.model.PlatformEnum androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1 = null;
        pt.cyrilio.financetracker.model.PlatformTypeEnum androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetPlatformTypeEnum = null;
        androidx.databinding.ObservableBoolean ViewModelFrequentUpdates = null;
        androidx.databinding.ObservableInt ViewModelButton = null;
        java.lang.String ViewModelEmailGet = null;
        java.lang.String ViewModelSavingsGet = null;
        java.lang.String boundViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetName = null;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.PlatformEnum> ViewModelPlatform = null;
        boolean viewModelEdit = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        boolean viewModelShowSignUp = false;
        boolean viewModelIsSavings = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRecurringAmount = null;
        int boundViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetLogoId1 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSavings = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFrequentUpdatesGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterests = null;
        boolean viewModelShowSwitch = false;

        // 0x7ff covers every bit from 0x1 to 0x400: any watched property, a new model or a full
        // invalidation.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each value section is guarded by its own bit ORed with 0x200 and 0x400; for the
            // button that is 0x1 | 0x200 | 0x400 = 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button
                        ViewModelButton = viewModel.getButton();
                    }
                    // Registration runs even when the observable is null, so switching to a model
                    // without this property drops the slot 0 listener left from the previous
                    // model.
                    updateRegistration(0, ViewModelButton);


                    if (ViewModelButton != null) {
                        // read viewModel.button.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonGet = ViewModelButton.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recurringAmount
                        ViewModelRecurringAmount = viewModel.getRecurringAmount();
                    }
                    updateRegistration(1, ViewModelRecurringAmount);


                    if (ViewModelRecurringAmount != null) {
                        // read viewModel.recurringAmount.get()
                        ViewModelRecurringAmountGet = ViewModelRecurringAmount.get();
                    }
            }
            // The edit bit is added to the platform mask because the P2P result computed here is
            // also needed when only edit changed.
            if ((dirtyFlags & 0x704L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platform
                        ViewModelPlatform = viewModel.getPlatform();
                    }
                    // Slot 2 follows the platform observable, so its next change arrives in
                    // onChangeViewModelPlatform.
                    updateRegistration(2, ViewModelPlatform);


                    if (ViewModelPlatform != null) {
                        // read viewModel.platform.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1 = ViewModelPlatform.get();
                    }


                    // 0x604 leaves out the edit bit, so name, logo and URL are recomputed only on
                    // a platform change, a new model or a full invalidation.
                    if ((dirtyFlags & 0x604L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1 != null) {
                            // read viewModel.platform.get().name()
                            boundViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetName = androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1.name();
                        }
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1 != null) {
                            // read viewModel.platform.get().getLogoId()
                            boundViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetLogoId1 = androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1.getLogoId();
                            // read viewModel.platform.get().getUrl()
                            ViewModelPlatformGetUrl = androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1.getUrl();
                        }
                    }


                    // The type is read on every pass through this section, not only under 0x604,
                    // because isP2P is also needed when only edit changed.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1 != null) {
                        // read viewModel.platform.get().getPlatformTypeEnum()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetPlatformTypeEnum = androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGet1.getPlatformTypeEnum();
                    }

                    // read viewModel.platform.get().getPlatformTypeEnum() == PlatformTypeEnum.P2P
                    viewModelIsP2P = (androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetPlatformTypeEnum) == (PlatformTypeEnum.P2P);
                    // A P2P platform adds 0x1000 and 0x4000 to the local copy, and those bits open
                    // the 0x5000 block below; any other type adds 0x800 and 0x2000 instead.
                    if((dirtyFlags & 0x704L) != 0) {
                        if(viewModelIsP2P) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // With a null platform the type is null, so showSavings is true and isSavings
                    // false; SAVINGS gives true and true, and P2P gives false and false.
                    if ((dirtyFlags & 0x604L) != 0) {
                        // read viewModel.platform.get().getPlatformTypeEnum() != PlatformTypeEnum.P2P
                        viewModelShowSavings = (androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetPlatformTypeEnum) != (PlatformTypeEnum.P2P);
                        // read viewModel.platform.get().getPlatformTypeEnum() == PlatformTypeEnum.SAVINGS
                        viewModelIsSavings = (androidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetPlatformTypeEnum) == (PlatformTypeEnum.SAVINGS);
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        ViewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read viewModel.email.get()
                        ViewModelEmailGet = ViewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frequentUpdates
                        ViewModelFrequentUpdates = viewModel.getFrequentUpdates();
                    }
                    updateRegistration(4, ViewModelFrequentUpdates);


                    if (ViewModelFrequentUpdates != null) {
                        // read viewModel.frequentUpdates.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFrequentUpdatesGet1 = ViewModelFrequentUpdates.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.frequentUpdates.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFrequentUpdatesGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelFrequentUpdatesGet1);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        ViewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read viewModel.password.get()
                        ViewModelPasswordGet = ViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savings
                        ViewModelSavings = viewModel.getSavings();
                    }
                    updateRegistration(6, ViewModelSavings);


                    if (ViewModelSavings != null) {
                        // read viewModel.savings.get()
                        ViewModelSavingsGet = ViewModelSavings.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interests
                        ViewModelInterests = viewModel.getInterests();
                    }
                    updateRegistration(7, ViewModelInterests);


                    if (ViewModelInterests != null) {
                        // read viewModel.interests.get()
                        ViewModelInterestsGet = ViewModelInterests.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit
                        ViewModelEdit = viewModel.getEdit();
                    }
                    updateRegistration(8, ViewModelEdit);


                    if (ViewModelEdit != null) {
                        // read viewModel.edit.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet1 = ViewModelEdit.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet1);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get())
                    viewModelEdit = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet;
            }
        }

        // Re-reads edit when the platform is P2P. A pass started only by the platform bit skips
        // the 0x700 section, which would otherwise leave edit false; for example, switching to P2P
        // while editing would give showSwitch false.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.edit
                    ViewModelEdit = viewModel.getEdit();
                }
                updateRegistration(8, ViewModelEdit);


                if (ViewModelEdit != null) {
                    // read viewModel.edit.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet1 = ViewModelEdit.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet1);
                // Computes the negated edit value that the P2P branch below uses as the sign-up
                // flag.
                if((dirtyFlags & 0x4000L) != 0) {

                            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get())
                            viewModelEdit = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet;
                }
        }

        // Example: P2P with edit true gives showSignUp false and showSwitch true; P2P with edit
        // false gives the reverse; any other platform, or none, sets both to false.
        if((dirtyFlags & 0x704L) != 0) {

                if(viewModelIsP2P) {
                        viewModelShowSignUp = viewModelEdit;
                        viewModelShowSwitch = androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet;
                }
                else {
                        viewModelShowSignUp = false;
                        viewModelShowSwitch = false;
                }
        }
        // The delete and reset buttons get the edit flag directly, while inputSavings and
        // tilSavings get its negation, so they are enabled only outside edit mode.
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdapters.showHide(this.btnDelete, androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet);
            BindingAdapters.showHide(this.btnResetStatements, androidxDatabindingViewDataBindingSafeUnboxViewModelEditGet);
            this.inputSavings.setEnabled(viewModelEdit);
            this.tilSavings.setEnabled(viewModelEdit);
        }
        // Listeners are attached only on a full invalidation. They stay valid across model changes
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnDelete.setOnClickListener(mCallback6);
            this.btnLogin.setOnClickListener(mCallback5);
            this.btnResetStatements.setOnClickListener(mCallback7);
            this.linkSignup.setOnClickListener(mCallback8);
        }
        // The button value is a string resource id, so the int overload of setText loads that
        // string.
        if ((dirtyFlags & 0x601L) != 0) {

            this.btnLogin.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonGet);
        }
        // TextViewBindingAdapter.setText first compares against the current text, so rewriting an
        // unchanged value leaves a field being typed into undisturbed.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, ViewModelEmailGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputInterests, ViewModelInterestsGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, ViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecurringAmount, ViewModelRecurringAmountGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSavings, ViewModelSavingsGet);
        }
        // Platform-only outputs: linkSignup's tag receives the URL that click id 4 hands to
        // openSignUp, and with no platform the logo id is 0 and the name null.
        if ((dirtyFlags & 0x604L) != 0) {

            // Example: SAVINGS passes true for recurring payments, frequency, interests and
            // tilSavings, and false for email and password; P2P passes the opposite for those five
            // and false for tilSavings.
            BindingAdapters.showHide(this.layoutRecurringPayments, viewModelIsSavings);
            this.linkSignup.setTag(ViewModelPlatformGetUrl);
            BindingAdapters.setImageResource(this.platformTitleLogin, boundViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetLogoId1);
            BindingAdapters.showHide(this.tilEmail, viewModelIsP2P);
            BindingAdapters.showHide(this.tilFrequency, viewModelIsSavings);
            BindingAdapters.showHide(this.tilInterests, viewModelIsSavings);
            BindingAdapters.showHide(this.tilPassword, viewModelIsP2P);
            BindingAdapters.showHide(this.tilSavings, viewModelShowSavings);
            // setTransitionName exists only from API 21, so older devices skip it.
            if(getBuildSdkInt() >= 21) {
                this.platformTitleLogin.setTransitionName(boundViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelPlatformGetName);
            }
        }
        // Uses the 0x704 mask so that a change in edit alone still refreshes these two views.
        if((dirtyFlags & 0x704L) != 0) {

                BindingAdapters.showHide(this.linkSignup, viewModelShowSignUp);
                BindingAdapters.showHide(this.switchInclude, viewModelShowSwitch);
        }
        // CompoundButtonBindingAdapter.setChecked changes the switch only when the value differs
        // from its current state.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchInclude, androidxDatabindingViewDataBindingSafeUnboxViewModelFrequentUpdatesGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with a null model, every click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.delete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.login();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 4 also needs the clicked view, because the URL comes from its tag; a null
                // view skips openSignUp.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    // the clicked view carries the platform url as its tag
                    viewModel.openSignUp(callbackArg_0.getTag());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetStatements();
                }
                break;
            }
            // Unknown source ids are ignored.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.button
        flag 1 (0x2L): viewModel.recurringAmount
        flag 2 (0x4L): viewModel.platform
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.frequentUpdates
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.savings
        flag 7 (0x80L): viewModel.interests
        flag 8 (0x100L): viewModel.edit
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): platform is not P2P
        flag 12 (0x1000L): platform is P2P
        flag 13 (0x2000L): platform is not P2P
        flag 14 (0x4000L): platform is P2P
    flag mapping end*/
}
