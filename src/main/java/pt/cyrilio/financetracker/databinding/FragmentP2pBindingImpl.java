/*
 * Binds the P2P statistics screen layout to a P2pViewModel. Construction maps the layout's views
 * into an array, hands the typed views to the parent binding and marks everything dirty. Setting
 * the view model, or a change in one of its four observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits, re-registers listeners on
 * the dirty fields and pushes their values into three text views and the loading animation. Every
 * read and write of mDirtyFlags after construction happens under the instance lock.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

public class FragmentP2pBindingImpl extends FragmentP2pBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array, giving slots 5 to 21.
        // Slots 0 to 4 hold the root and the views that carry binding expressions; those are found
        // through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 5);
        sViewsWithIds.put(R.id.tvTotalPlatforms, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.tvOngoingLoans, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.tvTotalStatements, 10);
        sViewsWithIds.put(R.id.divider4, 11);
        sViewsWithIds.put(R.id.bcInterestComparison, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.pcByP2p, 14);
        sViewsWithIds.put(R.id.divider5, 15);
        sViewsWithIds.put(R.id.bcStatementsComparison, 16);
        sViewsWithIds.put(R.id.divider6, 17);
        sViewsWithIds.put(R.id.principalReceived, 18);
        sViewsWithIds.put(R.id.divider7, 19);
        sViewsWithIds.put(R.id.cumulativeInvestments, 20);
        sViewsWithIds.put(R.id.no_accounts_message, 21);
    }
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll runs. The bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public FragmentP2pBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the size of the bindings array, with one slot for each index from 0 to 21 used by
        // the constructor below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }
    private FragmentP2pBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding may listen to, matching local field
        // ids 0 to 3 in onFieldChange and updateRegistration. The arguments must follow the parent
        // constructor's order exactly. For example, tvTotalPlatformsVal sits in slot 1 and
        // tvOngoingLoansVal in slot 2.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags on the root and the bound views, which served as markers for finding
        // them while the array was being mapped.
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOngoingLoansVal.setTag(null);
        this.tvTotalPlatformsVal.setTag(null);
        this.tvTotalStatementsValue.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Requests a full rebind, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full pass, because every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38, 0x3f) includes it. Assigning instead of OR-ing drops
                // the other bits, since the full pass covers them anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from the -1 start value, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not set here.
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field's mask, so a new view model makes the next pass re-read
            // and re-register all four observable fields. A null view model clears the three texts
            // and passes false for the animation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 0 is
        // ongoingLoans, 1 is totalStatements, 2 is totalPlatform and 3 is statusObservable.
        // Returning true tells the parent that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOngoingLoans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalStatements((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPlatform((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOngoingLoans(androidx.databinding.ObservableField<java.lang.String> ViewModelOngoingLoans, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when it is set, and only
        // that raises bit 0x1. Any other id returns false and triggers nothing. The three handlers
        // below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalStatements(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalStatements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPlatform(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPlatform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while the views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOngoingLoans = null;
        java.lang.String viewModelTotalStatements = null;
        java.lang.String viewModelTotalPlatform = null;
        pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel viewModel = mViewModel;
        boolean viewModelStatusObservableEqualstStatusLOADING = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOngoingLoansGet = null;
        pt.cyrilio.financetracker.model.Status viewModelStatusObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalStatementsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPlatformGet = null;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;

        // 0x3f covers all six bits. For example, after only ongoingLoans changes, dirtyFlags is
        // 0x1: this block runs, the 0x31 branch runs, and the 0x32, 0x34 and 0x38 branches are
        // skipped. As a result, only tvOngoingLoansVal is updated below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ongoingLoans
                        viewModelOngoingLoansGet = viewModel.getOngoingLoans();
                    }
                    // Listens to the field now in slot 0 and drops the listener on whatever field
                    // that slot held before. A replaced or null field therefore stops driving
                    // updates.
                    updateRegistration(0, viewModelOngoingLoansGet);


                    if (viewModelOngoingLoansGet != null) {
                        // read viewModel.ongoingLoans.get()
                        viewModelOngoingLoans = viewModelOngoingLoansGet.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalStatements
                        viewModelTotalStatementsGet = viewModel.getTotalStatements();
                    }
                    updateRegistration(1, viewModelTotalStatementsGet);


                    if (viewModelTotalStatementsGet != null) {
                        // read viewModel.totalStatements.get()
                        viewModelTotalStatements = viewModelTotalStatementsGet.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPlatform
                        viewModelTotalPlatformGet = viewModel.getTotalPlatform();
                    }
                    updateRegistration(2, viewModelTotalPlatformGet);


                    if (viewModelTotalPlatformGet != null) {
                        // read viewModel.totalPlatform.get()
                        viewModelTotalPlatform = viewModelTotalPlatformGet.get();
                    }
            }
            // A null view model, field or status leaves the LOADING flag false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    updateRegistration(3, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }


                    // read viewModel.statusObservable.get() == Status.LOADING
                    viewModelStatusObservableEqualstStatusLOADING = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives true only while the status is exactly LOADING.
            BindingAdapters.showHide(this.animationView, viewModelStatusObservableEqualstStatusLOADING);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each setText runs only when its own bit, the view-model bit or the full-rebind bit
            // is set. A null string, coming from a missing view model or field, is passed through
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOngoingLoansVal, viewModelOngoingLoans);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPlatformsVal, viewModelTotalPlatform);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalStatementsValue, viewModelTotalStatements);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ongoingLoans
        flag 1 (0x2L): viewModel.totalStatements
        flag 2 (0x4L): viewModel.totalPlatform
        flag 3 (0x8L): viewModel.statusObservable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
