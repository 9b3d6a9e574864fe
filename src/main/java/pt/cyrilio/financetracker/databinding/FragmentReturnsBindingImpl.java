/*
 * Concrete binding for fragment_returns that drives a single expression: the loading animation is
 * shown while the view model's status observable holds Status.LOADING, and hidden otherwise. The
 * constructor maps the inflated tree into an indexed bindings array, hands the views to the parent
 * class and marks everything dirty. setViewModel and change callbacks from the registered
 * ObservableField set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads the status and calls BindingAdapters.showHide. Every
 * other view is only exposed as a field and receives no bound value here.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

public class FragmentReturnsBindingImpl extends FragmentReturnsBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression;
     * slots 0 and 1 (root and animationView) are absent because mapBindings locates those through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 2);
        sViewsWithIds.put(R.id.lcGainsByMonth, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.pcCurrentMonthByName, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.lcGainsByYear, 7);
        sViewsWithIds.put(R.id.divider3, 8);
        sViewsWithIds.put(R.id.pcCurrentYearByName, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.hcGainsByPlatform, 11);
        sViewsWithIds.put(R.id.divider5, 12);
        sViewsWithIds.put(R.id.hcGainsByType, 13);
        sViewsWithIds.put(R.id.divider6, 14);
        sViewsWithIds.put(R.id.hcXirrByName, 15);
        sViewsWithIds.put(R.id.divider7, 16);
        sViewsWithIds.put(R.id.hcRoiByName, 17);
        sViewsWithIds.put(R.id.no_accounts_message, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReturnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a 19-slot array covering indices 0 to 18; the size must exceed the
        // largest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot 0 used for
        // statusObservable; the argument order follows the parent constructor's parameters, not
        // slot order, so slot 17 (hcRoiByName) is passed before slot 15 (hcXirrByName).
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[11]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[17]
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            );
        // The binding tags have done their job once the views are located, so they are cleared,
        // leaving getTag free for other use.
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag and lies within mask 0x7, so a full pass recomputes
                // the animation state; assignment rather than OR replaces the initial all-ones
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any nonzero bit means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: viewModel
        if (17 == variableId) {
            // 17 is the viewModel variable id; passing an object of another type under this id
            // throws ClassCastException.
            setViewModel((pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference itself as changed; it falls within mask 0x7, so
            // the next pass re-registers against the new model's status observable.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed; the
        // rebind itself is only scheduled, not run here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in executeBindings, always with the status
                // observable, which keeps this unchecked cast valid.
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            // ObservableField.set reports fieldId 0, so every status change ends up here;
            // returning true makes ViewDataBinding schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set new bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;
        pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel viewModel = mViewModel;
        // Starts false, so a null view model or null observable leaves the animation hidden.
        boolean viewModelStatusObservableShowAnimationJavaLangObjectNullFalseViewModelStatusObservableGetStatusLOADING = false;

        // Mask 0x7 covers all three flags: a status change (0x1), a new model (0x2) or
        // invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusObservable
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                // Registers slot 0 on the current observable, or unregisters it when null, so an
                // observable from a replaced model stops notifying this binding.
                updateRegistration(0, viewModelStatusObservable);

                // Example: a status of LOADING makes the flag true and shows the animation; any
                // other status, including a null get(), leaves it false.
                if (viewModelStatusObservable != null) {
                    // read viewModel.statusObservable.get()
                    pt.cyrilio.financetracker.model.Status statusObservableGet = viewModelStatusObservable.get();

                    // read (viewModel.statusObservable.get()) == (Status.LOADING)
                    viewModelStatusObservableShowAnimationJavaLangObjectNullFalseViewModelStatusObservableGetStatusLOADING = (statusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask that recomputed the flag, so the adapter always receives a
            // freshly computed value.
            BindingAdapters.showHide(this.animationView, viewModelStatusObservableShowAnimationJavaLangObjectNullFalseViewModelStatusObservableGetStatusLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
