/*
 * Binds the forecast screen's views to a ForecastViewModel. It watches five observable values: the
 * yearly, monthly, daily and secondly amounts and a load status. Setters and field-change handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the same lock, re-reads only the observables they cover, re-registers listeners on
 * them and pushes the values through BindingAdapters. Clicks on the month and year radio buttons
 * come back through _internalCallbackOnClick, which calls the view model only when one is set.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

public class FragmentForecastBindingImpl extends FragmentForecastBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views found by id rather than by a binding tag the slots 8 to 16 of the bindings
        // array; slot 0 is the root and slots 1 to 7 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.lcP2pProj, 14);
        sViewsWithIds.put(R.id.rgChartStats, 15);
        sViewsWithIds.put(R.id.no_accounts_message, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks root and fills a 17-slot array (indices 0 to 16), which the private
     * constructor then casts into the typed fields.
     */
    public FragmentForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange;
        // each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags on the tagged views (slots 0 to 7) that mapBindings used to find them;
        // the id-mapped views keep their tags.
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbByMonth.setTag(null);
        this.rbByYear.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback19 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        mCallback20 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40, which every mask in executeBindings includes, so the first pass
        // reads and registers all five observables and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it: 0x40 alone already forces every block, so any
     * earlier bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the period between construction and the first
     * executeBindings.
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
     * Only id 17 is accepted, the same id setViewModel passes to notifyPropertyChanged; any other
     * id returns false, and a non-ForecastViewModel object under 17 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every observable's mask, so a new view model makes the next pass
            // re-read and re-register all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 yearly, 1 daily,
     * 2 monthly, 3 status, 4 secondly, so this switch and those calls must agree; returning true
     * tells the library a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearly((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeViewModelDaily((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthly((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondly((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYearly(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelYearly, int fieldId) {
        // Only fieldId 0 is handled, the whole-value change an ObservableField reports from set;
        // any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaily(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelDaily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthly(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelMonthly, int fieldId) {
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
    private boolean onChangeViewModelSecondly(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelSecondly, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views update
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal viewModelYearlyGet = null;
        java.math.BigDecimal viewModelDailyGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelYearly = null;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;
        pt.cyrilio.financetracker.model.Status viewModelStatusObservableGet = null;
        java.math.BigDecimal viewModelMonthlyGet = null;
        java.math.BigDecimal viewModelSecondlyGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelDaily = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelMonthly = null;
        // The view model is read once, so a concurrent setViewModel cannot switch models midway;
        // when it is null, every value below stays null or false.
        pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel viewModel = mViewModel;
        boolean viewModelStatusObservableShowHideViewModelStatusEnumLOADING = false;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelSecondly = null;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the yearly bit 0x1 plus the view-model bit 0x20 and the invalidate bit 0x40.
            // For example, a monthly-only change (0x4) matches 0x64 but not 0x61, so only
            // textView6 is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearly
                        viewModelYearly = viewModel.getYearly();
                    }
                    // Registers a listener on the current yearly field under slot 0, replacing the
                    // one on any earlier field; passing null when there is no view model just
                    // drops the old registration.
                    updateRegistration(0, viewModelYearly);


                    if (viewModelYearly != null) {
                        // read viewModel.yearly.get()
                        viewModelYearlyGet = viewModelYearly.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daily
                        viewModelDaily = viewModel.getDaily();
                    }
                    updateRegistration(1, viewModelDaily);


                    if (viewModelDaily != null) {
                        // read viewModel.daily.get()
                        viewModelDailyGet = viewModelDaily.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthly
                        viewModelMonthly = viewModel.getMonthly();
                    }
                    updateRegistration(2, viewModelMonthly);


                    if (viewModelMonthly != null) {
                        // read viewModel.monthly.get()
                        viewModelMonthlyGet = viewModelMonthly.get();
                    }
            }
            // A null status compares unequal to LOADING, so the flag stays false when no status is
            // present.
            if ((dirtyFlags & 0x68L) != 0) {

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
                    viewModelStatusObservableShowHideViewModelStatusEnumLOADING = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondly
                        viewModelSecondly = viewModel.getSecondly();
                    }
                    updateRegistration(4, viewModelSecondly);


                    if (viewModelSecondly != null) {
                        // read viewModel.secondly.get()
                        viewModelSecondlyGet = viewModelSecondly.get();
                    }
            }
        }
        // Sends the LOADING flag to showHide for the animation view; a status-only change (0x8)
        // runs just this update and the status read.
        if ((dirtyFlags & 0x68L) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.showHide(this.animationView, viewModelStatusObservableShowHideViewModelStatusEnumLOADING);
        }
        // The listeners never change, so they are attached only on a full invalidate (0x40), not
        // on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rbByMonth.setOnClickListener(mCallback19);
            this.rbByYear.setOnClickListener(mCallback20);
        }
        // Each amount goes to its own view: yearly to textView5, monthly to textView6, daily to
        // textView7 and secondly to textView9, with null passed when the view model or the value
        // is missing.
        if ((dirtyFlags & 0x61L) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.textBalanceAnimated(this.textView5, viewModelYearlyGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.textBalanceAnimated(this.textView6, viewModelMonthlyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.textBalanceAnimated(this.textView7, viewModelDailyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            pt.cyrilio.financetracker.databinding.BindingAdapters.textBalanceAnimated(this.textView9, viewModelSecondlyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is mCallback19 on rbByMonth and 2 is mCallback20 on rbByYear; any other id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel viewModel = mViewModel;



                // The null check and the call use the same local copy, so a click with no view
                // model set is ignored and cannot hit a model swapped out in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setShowByMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setShowByYear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yearly
        flag 1 (0x2L): viewModel.daily
        flag 2 (0x4L): viewModel.monthly
        flag 3 (0x8L): viewModel.statusObservable
        flag 4 (0x10L): viewModel.secondly
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
