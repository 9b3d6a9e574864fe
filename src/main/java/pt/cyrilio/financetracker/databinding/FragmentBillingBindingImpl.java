/*
 * Binds the billing layout to an ObservableBoolean premium flag. When the flag is true it shows
 * textViewBillingExisting, and when it is false it shows textViewBillingSubDescription. Setting
 * the flag, or any later change to it, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock and applies the
 * visibility. The view model setter only stores the reference.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry no expressions and only need references, so they take slots 3 to 7 of
        // the bindings array. Slot 0 is the root and slots 1 and 2 are the tagged text views,
        // which gives the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textViewBillingTitle, 4);
        sViewsWithIds.put(R.id.textViewBillingDescription, 5);
        sViewsWithIds.put(R.id.recyclerViewBilling, 6);
        sViewsWithIds.put(R.id.textViewBillingError, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a premium change and 0x4 marks a full rebind. Starting at -1 makes the binding
     * pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the premium observable, registered at index 0.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (MaterialTextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (MaterialToolbar) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewBillingExisting.setTag(null);
        this.textViewBillingSubDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because executeBindings tests mask 0x5, so the
            // full-rebind bit already covers premium.
            dirtyFlags = 0x4L;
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
        // 17: viewModel, 9: premium
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.billing.BillingViewModel) variable);
        } else if (9 == variableId) {
            setPremium((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.billing.BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setPremium(@Nullable androidx.databinding.ObservableBoolean Premium) {
        // Index 0 must match the case in onFieldChange so that later set calls on this observable
        // reach onChangePremium.
        updateRegistration(0, Premium);
        this.mPremium = Premium;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePremium((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePremium(androidx.databinding.ObservableBoolean Premium, int fieldId) {
        // Field id 0 means the whole value changed, which is what a set on an ObservableBoolean
        // reports. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change that arrives during binding
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean premium = mPremium;
        boolean premiumGet = false;
        boolean premiumGetNot = false;

        // 0x5 is premium (0x1) or full (0x4). For example, premium set to true gives premiumGet
        // true and premiumGetNot false, so the existing text shows and the sub-description hides.
        // A null premium leaves premiumGet false, so only the sub-description shows.
        if ((dirtyFlags & 0x5L) != 0) {
            if (premium != null) {
                premiumGet = premium.get();
            }


            premiumGetNot = !premiumGet;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.showHide(this.textViewBillingExisting, premiumGet);
            BindingAdapters.showHide(this.textViewBillingSubDescription, premiumGetNot);
        }
    }
}
