/*
 * Connects the fragment_cash layout to a cash view model. It watches the model's details and
 * status observables and uses the status to show a loading animation, the content or an error
 * image. It also writes the balance and screen title and sends floating button clicks to the
 * model. Each change source owns one bit in dirtyFlags: details 0x1, status 0x2, name 0x4, view
 * model 0x8 and full rebind 0x10. Setters and observable callbacks OR in their bit and request a
 * rebind. executeBindings drains the bits under the lock and recomputes only the views whose masks
 * intersect them.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

public class FragmentCashBindingImpl extends FragmentCashBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no expressions, so they only fill slots 9 to 12 of the
        // thirteen-slot bindings array.
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.rvSavingDetails, 12);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * A single listener instance is built in the constructor with source id 1 and attached to the
     * fab on full rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long dirtyFlags = -1;

    public FragmentCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: index 0 for the details observable and index 1 for the
        // status observable.
        super(bindingComponent, root, 2,
                (com.airbnb.lottie.LottieAnimationView) bindings[8],
                (com.google.android.material.appbar.AppBarLayout) bindings[9],
                (androidx.core.widget.NestedScrollView) bindings[4],
                (android.view.View) bindings[11],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (androidx.appcompat.widget.Toolbar) bindings[10],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1],
                (android.widget.TextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[5]);
        this.animationView.setTag(null);
        this.cashDetailsScrollview.setTag(null);
        this.fab.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.platformLogo.setTag(null);
        this.toolbarLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvTotalBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 reaches the fab listener and the platform logo, so only a full rebind
            // sets them.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7: name, 17: viewModel
        if (7 == variableId) {
            setName((java.lang.String) variable);
        } else if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.details.cash.CashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.details.cash.CashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marking the view model bit makes executeBindings re-read both observables from the
            // new model and move their registrations to them.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetails((androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails>) object, fieldId);
            case 1:
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails> ViewModelDetails, int fieldId) {
        // Field id 0 signals that the whole ObservableField value changed; only that case marks
        // the details bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = mName;
        pt.cyrilio.financetracker.ui.details.cash.CashViewModel viewModel = mViewModel;
        boolean viewModelStatusGetLOADING1 = false;
        java.math.BigDecimal viewModelDetailsBalance = null;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;
        boolean viewModelStatusGetLOADING = false;
        pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails viewModelDetailsGet = null;
        pt.cyrilio.financetracker.model.Status viewModelStatusObservableGet = null;
        int nameViewModelPlatformEnumCASHLogoId = 0;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails> viewModelDetails = null;
        boolean viewModelStatusGetERROR = false;

        // 0x1b covers details, status, view model and full. A name-only change (0x4) skips every
        // view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is details, view model or full. Re-registering at index 0 on each pass keeps
            // the listener on whichever details observable the current model returns. A null
            // model, observable or value leaves the balance null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.details
                    viewModelDetails = (viewModel != null) ? viewModel.getDetails() : null;
                    updateRegistration(0, viewModelDetails);


                    if (viewModelDetails != null) {
                        // read viewModel.details.get()
                        viewModelDetailsGet = viewModelDetails.get();
                    }


                    if (viewModelDetailsGet != null) {
                        // read viewModel.details.get().balance
                        viewModelDetailsBalance = viewModelDetailsGet.getBalance();
                    }
            }
            // 0x1a is status, view model or full. For example, with no status value yet, the
            // LOADING equality is false, the inequality is true and ERROR is false. The content
            // therefore shows, and both the animation and the error image hide.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.statusObservable
                    viewModelStatusObservable = (viewModel != null) ? viewModel.getStatusObservable() : null;
                    updateRegistration(1, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }


                    // read viewModel.statusObservable.get() == Status.LOADING
                    viewModelStatusGetLOADING1 = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
                    // read viewModel.statusObservable.get() != Status.LOADING
                    viewModelStatusGetLOADING = (viewModelStatusObservableGet) != (pt.cyrilio.financetracker.model.Status.LOADING);
                    // read viewModel.statusObservable.get() == Status.ERROR
                    viewModelStatusGetERROR = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.ERROR);
            }
        }
        // The logo comes from a fixed enum constant, so it is read only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // read PlatformEnum.CASH.logoId
            nameViewModelPlatformEnumCASHLogoId = pt.cyrilio.financetracker.model.PlatformEnum.CASH.getLogoId();
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.showHide(this.animationView, viewModelStatusGetLOADING1);
            BindingAdapters.showHide(this.cashDetailsScrollview, viewModelStatusGetLOADING);
            BindingAdapters.showHide(this.imageView, viewModelStatusGetERROR);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.fab.setOnClickListener(mCallback1);
            AdaptersKt.setImageResource(this.platformLogo, nameViewModelPlatformEnumCASHLogoId);
        }
        // 0x14 is name or full; the same string feeds both the collapsing toolbar title and the
        // separate title text view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbarLayout.setTitle(name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for details, view model or full changes. The balance arrives null whenever any
            // link in viewModel.details.get() is missing.
            BindingAdapters.textBalanceAnimated(this.tvTotalBalance, viewModelDetailsBalance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pt.cyrilio.financetracker.ui.details.cash.CashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked because mCallback1 is the only listener routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.addTransactions();

        }
    }
}
