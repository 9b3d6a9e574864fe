/*
 * Concrete binding for fragment_savings that turns a SavingsViewModel and a name into on-screen
 * text, visibility and a click action. The setters, plus callbacks from two registered
 * ObservableFields (details and status), each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits and recomputes only the groups whose mask overlaps them.
 * Detail values become formatted strings and a balance, the status chooses between the loading
 * animation and the scroll area, and the name fills both title views. The logo and button listener
 * are set only on a full invalidation, and button clicks reach _internalCallbackOnClick, which
 * calls addTransactions on the current view model.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

/**
 * Implements the Listener interface so the OnClickListener wrapper in mCallback2 can forward
 * clicks back into _internalCallbackOnClick along with its source id.
 */
public class FragmentSavingsBindingImpl extends FragmentSavingsBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.tvInterestFrequency, 15);
        sViewsWithIds.put(R.id.tvRecurring, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.rvSavingDetails, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSavingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into 19 slots, indices 0 to 18; the size must exceed every slot number
        // used in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for details and slot 1 for statusObservable;
        // the arguments follow the parent's parameter order, so for example slot 15
        // (tvInterestFrequency) comes right after slot 3 (toolbarTitle).
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tag on each view located by its binding tag, matching slots 0 to 10.
        this.animationView.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platformLogo.setTag(null);
        this.savingsDetailsScrollview.setTag(null);
        this.toolbarLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvInterestFrequencyValue.setTag(null);
        this.tvInterestRate.setTag(null);
        this.tvRecurringValue.setTag(null);
        this.tvTotalBalance.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 is created, so the first pass can attach it to the button; source
        // id 1 is the value later handed back to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag. It is the only bit that sets the logo and button
                // listener, and it lies in every mask (0x19, 0x1a, 0x14), so a full pass
                // recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        // 7: name, 17: viewModel
        if (7 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 overlaps only mask 0x14, so a new name rebinds the two title views and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new model re-reads and re-registers details
            // and status while leaving the title, logo and listener untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is always registered with details and slot 1 with statusObservable in
        // executeBindings, which keeps these unchecked casts valid.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails> ViewModelDetails, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x19, so a details change refreshes the detail
                    // texts and balance without touching visibility or titles.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
        // ObservableField.set reports fieldId 0; bit 0x2 lies only in mask 0x1a, limiting the
        // rebind to the animation and scroll-area visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass set new
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read unconditionally, but applied only when mask 0x14 matches.
        java.lang.String name = mName;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails> viewModelDetails = null;
        // Every intermediate value starts null, zero or false, so a missing model, observable or
        // details object flows through as null text, a null balance and a hidden animation.
        pt.cyrilio.financetracker.model.Frequency viewModelDetailsGetInterestFrequency = null;
        int platformLogoId = 0;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;
        pt.cyrilio.financetracker.model.Frequency viewModelDetailsGetRecurringFrequency = null;
        java.math.BigDecimal viewModelDetailsGetBalance = null;
        java.math.BigDecimal viewModelDetailsGetNetAnnualReturn = null;
        java.math.BigDecimal viewModelDetailsGetRecurringAmount = null;
        java.lang.String interestFrequencyText = null;
        java.lang.String recurringFrequencyText = null;
        java.lang.String netAnnualReturnText = null;
        java.lang.String recurringAmountText = null;
        java.lang.String interestRateText = null;
        java.lang.String recurringValueText = null;
        pt.cyrilio.financetracker.model.Status viewModelStatusObservableGet = null;
        pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel viewModel = mViewModel;
        boolean showAnimation = false;
        boolean showMain = false;

        if ((dirtyFlags & 0x10L) != 0) {
            // read PlatformEnum.SAVINGS.getLogoId()
            platformLogoId = pt.cyrilio.financetracker.model.PlatformEnum.SAVINGS.getLogoId();
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                // Registers slot 0 on the current details observable, or unregisters it when null,
                // so an observable from a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.get()
                    pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails viewModelDetailsGet = viewModelDetails.get();

                    // A null details value leaves all five fields null.
                    if (viewModelDetailsGet != null) {
                        // read viewModel.details.get().getInterestFrequency()
                        viewModelDetailsGetInterestFrequency = viewModelDetailsGet.getInterestFrequency();
                        // read viewModel.details.get().getRecurringFrequency()
                        viewModelDetailsGetRecurringFrequency = viewModelDetailsGet.getRecurringFrequency();
                        // read viewModel.details.get().getBalance()
                        viewModelDetailsGetBalance = viewModelDetailsGet.getBalance();
                        // read viewModel.details.get().getNetAnnualReturn()
                        viewModelDetailsGetNetAnnualReturn = viewModelDetailsGet.getNetAnnualReturn();
                        // read viewModel.details.get().getRecurringAmount()
                        viewModelDetailsGetRecurringAmount = viewModelDetailsGet.getRecurringAmount();
                    }
                }

                // Frequencies become text through toString, and a null frequency stays null.
                if (viewModelDetailsGetInterestFrequency != null) {
                    // read viewModel.details.get().getInterestFrequency().toString()
                    interestFrequencyText = viewModelDetailsGetInterestFrequency.toString();
                }
                if (viewModelDetailsGetRecurringFrequency != null) {
                    // read viewModel.details.get().getRecurringFrequency().toString()
                    recurringFrequencyText = viewModelDetailsGetRecurringFrequency.toString();
                }
                // toPlainString avoids exponent notation: a BigDecimal of 1E+1 becomes "10", not
                // "1E+1".
                if (viewModelDetailsGetNetAnnualReturn != null) {
                    // read viewModel.details.get().getNetAnnualReturn().toPlainString()
                    netAnnualReturnText = viewModelDetailsGetNetAnnualReturn.toPlainString();
                }
                // After these reads, the block always formats R.string.savings_percentage and
                // R.string.recurring_payments_value, loading them from the target text views'
                // resources, whatever the inputs are.
                if (viewModelDetailsGetRecurringAmount != null) {
                    // read viewModel.details.get().getRecurringAmount().toPlainString()
                    recurringAmountText = viewModelDetailsGetRecurringAmount.toPlainString();
                }

                // format R.string.savings_percentage with the net annual return
                interestRateText = java.lang.String.format(tvInterestRate.getResources().getString(R.string.savings_percentage), netAnnualReturnText);
                // format R.string.recurring_payments_value with the recurring amount and frequency
                recurringValueText = java.lang.String.format(tvRecurringValue.getResources().getString(R.string.recurring_payments_value), recurringAmountText, recurringFrequencyText);
        }
        // Mask 0x1a matches a status change (0x2), a new model (0x8) or a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusObservable
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                // Registers slot 1 on the current status observable, or unregisters it when null.
                updateRegistration(1, viewModelStatusObservable);

                // With no observable the status stays null, so showAnimation is false and showMain
                // is true: the scroll area shows even without a model, and the two flags are
                // always opposite.
                if (viewModelStatusObservable != null) {
                    // read viewModel.statusObservable.get()
                    viewModelStatusObservableGet = viewModelStatusObservable.get();
                }

                // read (viewModel.statusObservable.get()) == (Status.LOADING)
                showAnimation = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
                // read !((viewModel.statusObservable.get()) == (Status.LOADING))
                showMain = !(showAnimation);
        }
        // Uses the same mask as the computation, so the texts are applied exactly when recomputed;
        // the balance is passed to BindingAdapters.textBalanceAnimated as the raw BigDecimal.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestFrequencyValue, interestFrequencyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRate, interestRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecurringValue, recurringValueText);
            BindingAdapters.textBalanceAnimated(this.tvTotalBalance, viewModelDetailsGetBalance);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both views receive complementary flags, so only one of them gets a true value.
            BindingAdapters.showHide(this.animationView, showAnimation);
            BindingAdapters.showHide(this.savingsDetailsScrollview, showMain);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only once per full invalidation; swapping models later keeps this listener,
            // because the callback reads mViewModel at click time.
            this.fab.setOnClickListener(mCallback2);
            AdaptersKt.setImageResource(this.platformLogo, platformLogoId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same name, null included, goes to both the collapsing toolbar title and the
            // title text view.
            this.toolbarLayout.setTitle(name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel viewModel = mViewModel;

        // sourceId goes unchecked because mCallback2 (id 1) is the only callback created here; a
        // click before any model is set, or after setting null, does nothing.
        if (viewModel != null) {
            viewModel.addTransactions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel.statusObservable
        flag 2 (0x4L): name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
