/*
 * Binds the alerts screen by mapping its views only. It has no observable fields (a local field
 * count of 0), no click callbacks and no view updates, so executeBindings just clears the dirty
 * flags. The view model is stored when set but never read here. onFieldChange reports every change
 * as unhandled.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

public class FragmentAlertsBindingImpl extends FragmentAlertsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view except the root (slot 0) is found by id, filling slots 1–10. mapBindings is
        // given 11 slots in total.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.layout_no_internet, 2);
        sViewsWithIds.put(R.id.layout_generic_error, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rvAlerts, 5);
        sViewsWithIds.put(R.id.guideline_top_alerts, 6);
        sViewsWithIds.put(R.id.no_alerts_animation, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.no_alerts_message, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 matches onFieldChange handling no observable field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears it. This also replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted, and it is cast to AlertsViewModel, so a wrong type throws
        // ClassCastException. Other ids return false.
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.alerts.AlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.alerts.AlertsViewModel ViewModel) {
        // Unlike the add-transaction binding, this setter sets no dirty bit and requests no
        // rebind, so setting a view model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, a pass only zeroes the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
