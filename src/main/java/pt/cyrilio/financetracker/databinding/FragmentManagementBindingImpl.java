/*
 * Binds the management layout, which has no binding expressions. Four views are found through
 * mapBindings, three by id and the root as slot 0, and handed to the base class; no observable is
 * ever registered. invalidateAll sets one bit, which keeps hasPendingBindings true until
 * executeBindings clears it without writing to any view. setViewModel only stores the model.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.R;

public class FragmentManagementBindingImpl extends FragmentManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from view ids; slot 0 is the root CoordinatorLayout, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvManagement, 2);
        sViewsWithIds.put(R.id.animationView, 3);
    }

    public FragmentManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange has no slots and always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; executeBindings clears it.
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
        // As in the login binding, only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.management.ManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so a new model changes no view and is only
     * returned by getViewModel.
     */
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.management.ManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use; no
        // view depends on the model, so nothing is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
