/*
 * Connects the gambling details screen to a GamblingViewModel and a name string, watching the view
 * model's details and status observables. The setters and observable handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, reads what they cover, then
 * updates the balance text, the visibility of the animation, scroll view and image, the toolbar
 * titles and the platform logo. A click on the floating button reaches _internalCallbackOnClick,
 * which asks the view model to add transactions.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

public class FragmentGamblingBindingImpl extends FragmentGamblingBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 9 to 12 are found by id, slots 1 to 8 are tagged views and slot 0 is the
        // root, giving the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.rvGamblingDetails, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public FragmentGamblingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGamblingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: details under 0 and status under 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Only the tagged views have their tags cleared; the id-mapped appbar, toolbar, divider
        // and list keep theirs.
        this.animationView.setTag(null);
        this.fab.setTag(null);
        this.gamblingDetailsScrollview.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platformLogo.setTag(null);
        this.toolbarLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvTotalBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10, which every mask below includes, so the first pass sets the logo,
        // the fab listener and every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 and 17 are the ids that setName and setViewModel pass to notifyPropertyChanged; any
        // other id returns false, and a wrong object type throws ClassCastException.
        if (7 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel) variable);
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
            // Bit 0x4 appears only in mask 0x14, so a name change refreshes just the two toolbar
            // titles.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads both observables but
            // leaves the name alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot 0 is details and slot 1 is the status, as registered in executeBindings; returning true
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails> ViewModelDetails, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the details
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read on every pass but applied only when 0x14 matches.
        java.lang.String name = mName;
        boolean viewModelStatusObservableShowHideViewModelStatusEnumLOADING = false;
        int platformLogoAndroidRPlatformEnumBETSGetLogoId = 0;
        pt.cyrilio.financetracker.model.Status viewModelStatusObservableGet = null;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails> viewModelDetails = null;
        java.math.BigDecimal viewModelDetailsBalance = null;
        pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel viewModel = mViewModel;
        boolean viewModelStatusObservableShowHideViewModelStatusEnumERROR = false;
        pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails viewModelDetailsGet = null;
        boolean viewModelStatusObservableShowHideViewModelStatusEnumLOADINGViewModelStatusObservableShowHideViewModelStatusEnumERROR = false;

        // 0x1b is every bit except the name bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Follows the chain view model, details field, its value, then getBalance; a null at
            // any step leaves the balance null for textBalanceAnimated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.details
                        viewModelDetails = viewModel.getDetails();
                    }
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
            // One status yields three flags. LOADING gives animation true, scroll false and image
            // false. ERROR gives false, true and true. A null status gives false, true and false,
            // because null equals neither value.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    updateRegistration(1, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }


                    // read viewModel.statusObservable.get() == Status.LOADING
                    viewModelStatusObservableShowHideViewModelStatusEnumLOADING = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
                    // read !(viewModel.statusObservable.get() == Status.LOADING)
                    viewModelStatusObservableShowHideViewModelStatusEnumLOADINGViewModelStatusObservableShowHideViewModelStatusEnumERROR = (viewModelStatusObservableGet) != (pt.cyrilio.financetracker.model.Status.LOADING);
                    // read viewModel.statusObservable.get() == Status.ERROR
                    viewModelStatusObservableShowHideViewModelStatusEnumERROR = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.ERROR);
            }
        }
        // The logo id always comes from the BETS entry and is read only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            // read PlatformEnum.BETS.getLogoId()
            platformLogoAndroidRPlatformEnumBETSGetLogoId = pt.cyrilio.financetracker.model.PlatformEnum.BETS.getLogoId();
        }
        // Sends the three flags to showHide for the animation view, the scroll view and the image
        // view, in that order.
        if ((dirtyFlags & 0x1aL) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.showHide(this.animationView, viewModelStatusObservableShowHideViewModelStatusEnumLOADING);
            pt.cyrilio.financetracker.databinding.BindingAdapters.showHide(this.gamblingDetailsScrollview, viewModelStatusObservableShowHideViewModelStatusEnumLOADINGViewModelStatusObservableShowHideViewModelStatusEnumERROR);
            pt.cyrilio.financetracker.databinding.BindingAdapters.showHide(this.imageView, viewModelStatusObservableShowHideViewModelStatusEnumERROR);
        }
        // The listener and the logo never change, so they are applied only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fab.setOnClickListener(mCallback9);
            pt.cyrilio.financetracker.databinding.AdaptersKt.setImageResource(this.platformLogo, platformLogoAndroidRPlatformEnumBETSGetLogoId);
        }
        // The same name goes to the collapsing toolbar title and to toolbarTitle; null is passed
        // through when no name has been set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbarLayout.setTitle(name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.textBalanceAnimated(this.tvTotalBalance, viewModelDetailsBalance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Any click, whatever its sourceId, calls addTransactions when a view model is set; with
        // none set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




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
