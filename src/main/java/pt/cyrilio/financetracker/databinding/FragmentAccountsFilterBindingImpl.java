/*
 * Keeps the accounts filter sheet and its AccountsFilterViewModel in sync both ways. Ten
 * observable fields on the view model (seven on/off filters, a sort order id and two alpha values)
 * are registered in slots 0–9; any change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads only the dirty fields and pushes them into the chips, labels and
 * buttons. The seven filter chips also write their checked state back through
 * InverseBindingListener instances. The reset button's click goes through mCallback21 to
 * _internalCallbackOnClick, which calls restorePreferences on the view model.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

/**
 * Implements the OnClickListener wrapper's Listener interface, so mCallback21 (created with id 1
 * and this binding as target) forwards the reset button's clicks into _internalCallbackOnClick.
 */
public class FragmentAccountsFilterBindingImpl extends FragmentAccountsFilterBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 20–28 in the bindings array, so mapBindings can find these views
        // by id; the constructor later reads each one from the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_peek_height, 20);
        sViewsWithIds.put(R.id.filters_header_shadow, 21);
        sViewsWithIds.put(R.id.filter_platform, 22);
        sViewsWithIds.put(R.id.platform_chips, 23);
        sViewsWithIds.put(R.id.filter_other, 24);
        sViewsWithIds.put(R.id.other_chips, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.sort_platform, 27);
        sViewsWithIds.put(R.id.sort_chips, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView2 through mboundView8 are the seven filter chips. Each is two-way bound to one
     * ObservableBoolean: p2p, savings, gambling, cash, withPositiveVariation, withVariation and
     * withBalance, in that order.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView5;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView8;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    // listeners
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView2's checked state changes, via the listener attached in the 0x800
        // block of executeBindings. It copies the chip's state into the view model; it never reads
        // the model back.
        @Override
        public void onChange() {
            // Inverse of viewModel.p2p
            //         is viewModel.getP2p().set(mboundView2.isChecked())
            boolean viewModelP2pJavaLangBooleanFalse = mboundView2.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.p2p
            androidx.databinding.ObservableBoolean viewModelP2p = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound the toggle is dropped. The chip keeps whatever it now shows
            // until the next rebind overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The ObservableBoolean is fetched again on every toggle instead of being cached,
                // so a replaced view model or field is always the one written to.
                viewModelP2p = viewModel.getP2p();
                // viewModel.p2p != null
                boolean viewModelP2pJavaLangObjectNull = false;

                viewModelP2pJavaLangObjectNull = (viewModelP2p) != (null);
                if (viewModelP2pJavaLangObjectNull) {




                    // The set fires the field's observer, which reaches onChangeViewModelP2p, sets
                    // bit 0x2 and rebinds mboundView2. CompoundButtonBindingAdapter.setChecked
                    // only touches the chip when the value differs, so this round trip stops
                    // instead of looping.
                    viewModelP2p.set(((boolean) (viewModelP2pJavaLangBooleanFalse)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView3 and savings. Writing the value marks bit 0x8 through
        // onChangeViewModelSavings, and the rebind then finds the chip already matching.
        @Override
        public void onChange() {
            // Inverse of viewModel.savings
            //         is viewModel.getSavings().set(mboundView3.isChecked())
            boolean viewModelSavingsJavaLangBooleanFalse = mboundView3.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.savings
            androidx.databinding.ObservableBoolean viewModelSavings = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A null savings field leaves the toggle unrecorded, and executeBindings would
                // then show the chip unchecked on its next pass.
                viewModelSavings = viewModel.getSavings();
                // viewModel.savings != null
                boolean viewModelSavingsJavaLangObjectNull = false;

                viewModelSavingsJavaLangObjectNull = (viewModelSavings) != (null);
                if (viewModelSavingsJavaLangObjectNull) {




                    viewModelSavings.set(((boolean) (viewModelSavingsJavaLangBooleanFalse)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView4 and gambling. Its write-back sets bit 0x1, because gambling
        // is registered in slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.gambling
            //         is viewModel.getGambling().set(mboundView4.isChecked())
            boolean viewModelGamblingJavaLangBooleanFalse = mboundView4.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.gambling
            androidx.databinding.ObservableBoolean viewModelGambling = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGambling = viewModel.getGambling();
                // viewModel.gambling != null
                boolean viewModelGamblingJavaLangObjectNull = false;

                viewModelGamblingJavaLangObjectNull = (viewModelGambling) != (null);
                if (viewModelGamblingJavaLangObjectNull) {




                    viewModelGambling.set(((boolean) (viewModelGamblingJavaLangBooleanFalse)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView5 and cash. Its write-back sets bit 0x80 (slot 7).
        @Override
        public void onChange() {
            // Inverse of viewModel.cash
            //         is viewModel.getCash().set(mboundView5.isChecked())
            boolean viewModelCashJavaLangBooleanFalse = mboundView5.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.cash
            androidx.databinding.ObservableBoolean viewModelCash = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCash = viewModel.getCash();
                // viewModel.cash != null
                boolean viewModelCashJavaLangObjectNull = false;

                viewModelCashJavaLangObjectNull = (viewModelCash) != (null);
                if (viewModelCashJavaLangObjectNull) {




                    viewModelCash.set(((boolean) (viewModelCashJavaLangBooleanFalse)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView6 and withPositiveVariation. Its write-back sets bit 0x40
        // (slot 6).
        @Override
        public void onChange() {
            // Inverse of viewModel.withPositiveVariation
            //         is viewModel.getWithPositiveVariation().set(mboundView6.isChecked())
            boolean viewModelWithPositiveVariationJavaLangBooleanFalse = mboundView6.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.withPositiveVariation
            androidx.databinding.ObservableBoolean viewModelWithPositiveVariation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithPositiveVariation = viewModel.getWithPositiveVariation();
                // viewModel.withPositiveVariation != null
                boolean viewModelWithPositiveVariationJavaLangObjectNull = false;

                viewModelWithPositiveVariationJavaLangObjectNull = (viewModelWithPositiveVariation) != (null);
                if (viewModelWithPositiveVariationJavaLangObjectNull) {




                    viewModelWithPositiveVariation.set(((boolean) (viewModelWithPositiveVariationJavaLangBooleanFalse)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView7 and withVariation. Its write-back sets bit 0x100 (slot 8).
        @Override
        public void onChange() {
            // Inverse of viewModel.withVariation
            //         is viewModel.getWithVariation().set(mboundView7.isChecked())
            boolean viewModelWithVariationJavaLangBooleanFalse = mboundView7.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.withVariation
            androidx.databinding.ObservableBoolean viewModelWithVariation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithVariation = viewModel.getWithVariation();
                // viewModel.withVariation != null
                boolean viewModelWithVariationJavaLangObjectNull = false;

                viewModelWithVariationJavaLangObjectNull = (viewModelWithVariation) != (null);
                if (viewModelWithVariationJavaLangObjectNull) {




                    viewModelWithVariation.set(((boolean) (viewModelWithVariationJavaLangBooleanFalse)));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView8 and withBalance. Its write-back sets bit 0x4 (slot 2).
        @Override
        public void onChange() {
            // Inverse of viewModel.withBalance
            //         is viewModel.getWithBalance().set(mboundView8.isChecked())
            boolean viewModelWithBalanceJavaLangBooleanFalse = mboundView8.isChecked();
            // viewModel
            pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
            // viewModel.withBalance
            androidx.databinding.ObservableBoolean viewModelWithBalance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithBalance = viewModel.getWithBalance();
                // viewModel.withBalance != null
                boolean viewModelWithBalanceJavaLangObjectNull = false;

                viewModelWithBalanceJavaLangObjectNull = (viewModelWithBalance) != (null);
                if (viewModelWithBalanceJavaLangObjectNull) {




                    viewModelWithBalance.set(((boolean) (viewModelWithBalanceJavaLangBooleanFalse)));
                }
            }
        }
    };
    // bits 0x1-0x200: observable fields, 0x400: viewModel, 0x800: one-time listener setup
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 29-entry array, indices 0–28. Tagged views
     * land at their own index and the ids in sViewsWithIds at 20–28; the private constructor then
     * casts each entry.
     */
    public FragmentAccountsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentAccountsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding tracks, matching localFieldId 0–9 in
        // onFieldChange. The view arguments must follow the parent constructor's parameter order
        // exactly, because each is cast from a fixed array index.
        super(bindingComponent, root, 10
                , (com.google.android.material.chip.Chip) bindings[9]
                , (com.google.android.material.chip.Chip) bindings[10]
                , (com.google.android.material.chip.Chip) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[12]
                , (com.google.android.material.chip.Chip) bindings[15]
                , (com.google.android.material.chip.Chip) bindings[16]
                , (com.google.android.material.chip.Chip) bindings[13]
                , (com.google.android.material.chip.Chip) bindings[14]
                , (android.widget.ImageButton) bindings[19]
                , (android.view.View) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (com.google.android.material.chip.ChipGroup) bindings[25]
                , (com.google.android.material.chip.ChipGroup) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Button) bindings[18]
                , (com.google.android.material.chip.ChipGroup) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[27]
        );
        // Clears the layout tags that mapBindings used to locate bound views, so those tags are
        // not left on the views afterwards.
        this.chip0.setTag(null);
        this.chip1.setTag(null);
        this.chip2.setTag(null);
        this.chip3.setTag(null);
        this.chip4.setTag(null);
        this.chip5.setTag(null);
        this.chip6.setTag(null);
        this.chip7.setTag(null);
        this.collapseArrow.setTag(null);
        this.filterSheet.setTag(null);
        // Views bound here but not exposed by the parent are kept in private fields. mboundView17
        // only receives headerAlpha.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.chip.Chip) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.chip.Chip) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerviewFilter.setTag(null);
        this.reset.setTag(null);
        // Marks the root view with this binding, so the binding can be looked up again from the
        // inflated layout.
        setRootTag(root);
        // listeners
        mCallback21 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, so every chip, alpha and listener gets set before the sheet
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits. That loses nothing, because
            // 0x800 is in every mask executeBindings tests, so every block runs anyway. It also
            // replaces the initial -1L before any bind can read it.
            mDirtyFlags = 0x800L;
        }
        // Only schedules the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used to write them, so a bit set on another thread
        // is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts, and it goes to setViewModel. Any other
        // id returns false and changes nothing, even if a value is passed.
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel ViewModel) {
        // The field is assigned outside the lock. Only the dirty bit 0x400 is guarded, and the
        // next executeBindings reads whatever mViewModel holds by then.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every per-field mask, so a new view model makes executeBindings
            // re-read all ten fields. It also moves each registration slot onto the new model's
            // observables.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding itself that property 17 changed; it is separate from
        // scheduling the rebind that follows.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so this order
        // must match those calls. For example, gambling is slot 0 and headerAlpha slot 9. The
        // casts rely on each slot holding the observable type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGambling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelP2p((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelWithBalance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSavings((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSortOrderId((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelRecyclerviewAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 6:
                return onChangeViewModelWithPositiveVariation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelCash((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelWithVariation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelHeaderAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGambling(androidx.databinding.ObservableBoolean ViewModelGambling, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched. The same test appears in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lines up with the 0xc01 masks in executeBindings, which reread gambling
                // and set mboundView4.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelP2p(androidx.databinding.ObservableBoolean ViewModelP2p, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithBalance(androidx.databinding.ObservableBoolean ViewModelWithBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSavings(androidx.databinding.ObservableBoolean ViewModelSavings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes executeBindings recompute all eight sort chip states from the one integer.
     */
    private boolean onChangeViewModelSortOrderId(androidx.databinding.ObservableInt ViewModelSortOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 only affects recyclerviewFilter's alpha, in the 0xc20 block.
     */
    private boolean onChangeViewModelRecyclerviewAlpha(androidx.databinding.ObservableFloat ViewModelRecyclerviewAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithPositiveVariation(androidx.databinding.ObservableBoolean ViewModelWithPositiveVariation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCash(androidx.databinding.ObservableBoolean ViewModelCash, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithVariation(androidx.databinding.ObservableBoolean ViewModelWithVariation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives three alphas plus the clickable state of collapseArrow and reset, all
     * through the 0xe00 blocks.
     */
    private boolean onChangeViewModelHeaderAlpha(androidx.databinding.ObservableFloat ViewModelHeaderAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated then sets fresh bits and triggers another pass, instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default (false, 0, null). So a missing view model or field
        // binds chips unchecked, sort id 0 and alphas of 0.
        boolean viewModelGamblingGet = false;
        boolean viewModelP2pGet = false;
        androidx.databinding.ObservableFloat viewModelRecyclerviewAlpha = null;
        int viewModelSortOrderId1 = 0;
        boolean viewModelSortOrderId0 = false;
        androidx.databinding.ObservableFloat viewModelHeaderAlpha = null;
        boolean viewModelSortOrderId4 = false;
        boolean viewModelWithBalanceGet = false;
        boolean viewModelSortOrderId1Int4 = false;
        boolean viewModelSavingsGet = false;
        pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;
        float viewModelHeaderAlphaGetJavaLangFloat0 = 0;
        boolean viewModelRecyclerviewAlphaGetJavaLangFloat00 = false;
        boolean viewModelWithPositiveVariationGet = false;
        boolean viewModelCashGet = false;
        boolean viewModelSortOrderId2 = false;
        float viewModelRecyclerviewAlphaGetJavaLangFloat = 0;
        float viewModelHeaderAlphaGetJavaLangFloat = 0;
        boolean viewModelSortOrderId5 = false;
        boolean viewModelWithVariationGet = false;
        boolean viewModelSortOrderId3 = false;
        androidx.databinding.ObservableInt viewModelSortOrderId = null;
        androidx.databinding.ObservableBoolean viewModelP2p = null;
        androidx.databinding.ObservableBoolean viewModelSavings = null;
        boolean viewModelSortOrderId1Int1 = false;
        androidx.databinding.ObservableBoolean viewModelGambling = null;
        androidx.databinding.ObservableBoolean viewModelWithBalance = null;
        androidx.databinding.ObservableBoolean viewModelWithPositiveVariation = null;
        androidx.databinding.ObservableBoolean viewModelWithVariation = null;
        androidx.databinding.ObservableBoolean viewModelCash = null;
        boolean viewModelSortOrderId6 = false;

        // 0xfff covers all twelve bits. When none are set the read phase is skipped, though the
        // apply blocks below still test the same zero flags and do nothing.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0x1 (gambling) plus 0x400 (view model replaced) plus 0x800 (full
            // invalidation). Every per-field block pairs its own bit with those two in the same
            // way.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gambling
                        viewModelGambling = viewModel.getGambling();
                    }
                // Moves slot 0's listener onto the current gambling object. Passing null
                // unregisters it, so an old view model's field stops marking this binding dirty.
                updateRegistration(0, viewModelGambling);


                // A null field leaves viewModelGamblingGet false, so mboundView4 is shown
                // unchecked rather than failing.
                if (viewModelGambling != null) {
                    // read viewModel.gambling.get()
                    viewModelGamblingGet = viewModelGambling.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.p2p
                        viewModelP2p = viewModel.getP2p();
                    }
                updateRegistration(1, viewModelP2p);


                if (viewModelP2p != null) {
                    // read viewModel.p2p.get()
                    viewModelP2pGet = viewModelP2p.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.withBalance
                        viewModelWithBalance = viewModel.getWithBalance();
                    }
                updateRegistration(2, viewModelWithBalance);


                if (viewModelWithBalance != null) {
                    // read viewModel.withBalance.get()
                    viewModelWithBalanceGet = viewModelWithBalance.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.savings
                        viewModelSavings = viewModel.getSavings();
                    }
                updateRegistration(3, viewModelSavings);


                if (viewModelSavings != null) {
                    // read viewModel.savings.get()
                    viewModelSavingsGet = viewModelSavings.get();
                }
            }
            // The sort order is read once and turned into eight equality flags, one for each id
            // from 0 through 7. A missing view model or field leaves the id at 0.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sortOrderId
                        viewModelSortOrderId = viewModel.getSortOrderId();
                    }
                updateRegistration(4, viewModelSortOrderId);


                // If the read gives a value outside 0–7, every sort chip ends up unchecked. A null
                // field keeps 0, which checks chip0.
                if (viewModelSortOrderId != null) {
                    // read viewModel.sortOrderId.get()
                    viewModelSortOrderId1 = viewModelSortOrderId.get();
                }


                // read viewModel.sortOrderId == 7
                viewModelSortOrderId0 = (viewModelSortOrderId1) == (7);
                // read viewModel.sortOrderId == 0
                viewModelSortOrderId1Int1 = (viewModelSortOrderId1) == (0);
                // read viewModel.sortOrderId == 4
                viewModelSortOrderId1Int4 = (viewModelSortOrderId1) == (4);
                // read viewModel.sortOrderId == 1
                viewModelSortOrderId2 = (viewModelSortOrderId1) == (1);
                // read viewModel.sortOrderId == 5
                viewModelSortOrderId3 = (viewModelSortOrderId1) == (5);
                // read viewModel.sortOrderId == 2
                viewModelSortOrderId4 = (viewModelSortOrderId1) == (2);
                // read viewModel.sortOrderId == 6
                viewModelSortOrderId5 = (viewModelSortOrderId1) == (6);
                // read viewModel.sortOrderId == 3
                viewModelSortOrderId6 = (viewModelSortOrderId1) == (3);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerviewAlpha
                        viewModelRecyclerviewAlpha = viewModel.getRecyclerviewAlpha();
                    }
                updateRegistration(5, viewModelRecyclerviewAlpha);


                if (viewModelRecyclerviewAlpha != null) {
                    // read viewModel.recyclerviewAlpha.get()
                    viewModelRecyclerviewAlphaGetJavaLangFloat = viewModelRecyclerviewAlpha.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.withPositiveVariation
                        viewModelWithPositiveVariation = viewModel.getWithPositiveVariation();
                    }
                updateRegistration(6, viewModelWithPositiveVariation);


                if (viewModelWithPositiveVariation != null) {
                    // read viewModel.withPositiveVariation.get()
                    viewModelWithPositiveVariationGet = viewModelWithPositiveVariation.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cash
                        viewModelCash = viewModel.getCash();
                    }
                updateRegistration(7, viewModelCash);


                if (viewModelCash != null) {
                    // read viewModel.cash.get()
                    viewModelCashGet = viewModelCash.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.withVariation
                        viewModelWithVariation = viewModel.getWithVariation();
                    }
                updateRegistration(8, viewModelWithVariation);


                if (viewModelWithVariation != null) {
                    // read viewModel.withVariation.get()
                    viewModelWithVariationGet = viewModelWithVariation.get();
                }
            }
            // headerAlpha feeds two things: the alpha itself and whether it is above 0. The
            // comparison is against viewModelHeaderAlphaGetJavaLangFloat0, which stays 0
            // throughout.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerAlpha
                        viewModelHeaderAlpha = viewModel.getHeaderAlpha();
                    }
                updateRegistration(9, viewModelHeaderAlpha);


                // Example: headerAlpha 0.4 gives 0.4 > 0, true, so the header controls are shown
                // at 0.4 and stay clickable. 0.0 gives false, hiding them and disabling their
                // clicks.
                if (viewModelHeaderAlpha != null) {
                    // read viewModel.headerAlpha.get()
                    viewModelHeaderAlphaGetJavaLangFloat = viewModelHeaderAlpha.get();
                }


                // read (viewModel.headerAlpha.get()) > (0)
                viewModelRecyclerviewAlphaGetJavaLangFloat00 = (viewModelHeaderAlphaGetJavaLangFloat) > (viewModelHeaderAlphaGetJavaLangFloat0);
            }
        }
        // Chip N is checked exactly when sortOrderId equals N, for N from 0 to 7. For example, an
        // id of 3 sets only viewModelSortOrderId6 true, so only chip3 is checked and the other
        // seven are cleared.
        if ((dirtyFlags & 0xc10L) != 0) {

            // The sort chips are one-way: no listener writes their state back, so a tap on them
            // changes sortOrderId only through code outside this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip0, viewModelSortOrderId1Int1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip1, viewModelSortOrderId2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip2, viewModelSortOrderId4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip3, viewModelSortOrderId6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip4, viewModelSortOrderId1Int4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip5, viewModelSortOrderId3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip6, viewModelSortOrderId5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip7, viewModelSortOrderId0);
        }
        // Header controls fade together, so collapseArrow, mboundView17 and reset always share one
        // alpha value.
        if ((dirtyFlags & 0xe00L) != 0) {

            // setAlpha needs API 11, so on older builds only the clickable states below are
            // applied.
            if (getBuildSdkInt() >= 11) {

                this.collapseArrow.setAlpha(viewModelHeaderAlphaGetJavaLangFloat);
                this.mboundView17.setAlpha(viewModelHeaderAlphaGetJavaLangFloat);
                this.reset.setAlpha(viewModelHeaderAlphaGetJavaLangFloat);
            }
            // Ties clickability to visibility. With headerAlpha at 0 the invisible arrow cannot
            // take touches.
            this.collapseArrow.setClickable(viewModelRecyclerviewAlphaGetJavaLangFloat00);
            // Attaches mCallback21 to reset and sets its clickable state from the same headerAlpha
            // > 0 flag. So restorePreferences can only be triggered while the header is visible.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.reset, mCallback21, viewModelRecyclerviewAlphaGetJavaLangFloat00);
        }
        // Pushes p2p into mboundView2. After a user toggle the value already matches, so the
        // library setter leaves the chip alone.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelP2pGet);
        }
        // Only a full invalidation installs the seven inverse listeners. A new view model does not
        // reinstall them, because each listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            // A null plain listener means only the inverse listener reacts to checked changes on
            // these chips.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        // Savings goes to mboundView3; the next blocks likewise push gambling, cash,
        // withPositiveVariation, withVariation and withBalance to chips 4 through 8.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelSavingsGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelGamblingGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelCashGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelWithPositiveVariationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelWithVariationGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelWithBalanceGet);
        }
        // recyclerviewFilter's alpha is separate from headerAlpha, so the list and the header can
        // fade independently.
        if ((dirtyFlags & 0xc20L) != 0) {

            // Same API 11 guard as the header; older builds keep the list's alpha unchanged.
            if (getBuildSdkInt() >= 11) {

                this.recyclerviewFilter.setAlpha(viewModelRecyclerviewAlphaGetJavaLangFloat);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel viewModel = mViewModel;



        // sourceId is not checked: mCallback21, with id 1, is the only callback created, so every
        // call comes from the reset button.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model bound the click does nothing. Because reset is only clickable
            // while headerAlpha is above 0, this runs only with the header shown.
            viewModel.restorePreferences();
        }
    }
}
