/*
 * Binds the accounts screen to AccountsViewModel. The total-balance text follows the balance of
 * the object in the model's info ObservableField, and a click on the image view calls
 * showErrorDialog. mDirtyFlags uses three bits: 0x1 when info changes, 0x2 when the model is
 * replaced, and 0x4 for a full invalidation. On any bit, executeBindings re-reads the chain from
 * model to info to balance and re-registers info in slot 0, so the listener follows whichever
 * model is current. The click listener is attached only on a full invalidation.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

public class FragmentAccountsBindingImpl extends FragmentAccountsBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These eight views are found by id, in slots 4–11. Slots 0–3 hold the tagged root, inner
        // layout, balance text and image view.
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.account_list, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.no_accounts_message, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.successGroup, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each slot from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot holds viewModel.info. coordinatorLayout is bindings[0], the
        // root of the layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.imageView.setTag(null);
        // This inner ConstraintLayout is kept only so its binding tag can be cleared; it is not
        // exposed publicly.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txvTotalBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks, 0x4 and 0x7, so the first pass attaches the click
            // listener and also binds the balance.
            mDirtyFlags = 0x4L;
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
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.accounts.AccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.accounts.AccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the info chain from the new model and move the
            // slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked: slot 0 only ever receives viewModel.info, through
                // updateRegistration in executeBindings.
                return onChangeViewModelInfo((androidx.databinding.ObservableField<pt.cyrilio.financetracker.ui.accounts.AccountsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<pt.cyrilio.financetracker.ui.accounts.AccountsInfo> ViewModelInfo, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField reports on set(); other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change that arrives during this pass sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.ui.accounts.AccountsInfo> viewModelInfo = null;
        pt.cyrilio.financetracker.ui.accounts.AccountsInfo viewModelInfoGet = null;
        pt.cyrilio.financetracker.ui.accounts.AccountsViewModel viewModel = mViewModel;
        java.math.BigDecimal viewModelInfoGetGetBalance = null;

        // 0x7 matches any of the three bits, so the chain is re-read for any change at all.
        if ((dirtyFlags & 0x7L) != 0) {


                // If the model is null, viewModelInfo stays null and the registration below
                // releases slot 0; the balance then reaches the adapter as null.
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // This must run on every pass. Without it, a newly set model's info would not be
                // observed and its later changes would not rebind.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }


                // A null info value, or a null balance, both leave viewModelInfoGetGetBalance null
                // for the adapter.
                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().balance
                    viewModelInfoGetGetBalance = viewModelInfoGet.getBalance();
                }
        }
        // Only a full invalidation re-attaches the listener; changing the model or its info never
        // does.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: info.set(x) sets 0x1, and 0x1 & 0x7 is nonzero, so x.getBalance() is passed
            // on. Because 0x1 & 0x4 is 0, the click listener is left alone.
            BindingAdapters.textBalanceAnimated(this.txvTotalBalance, viewModelInfoGetGetBalance);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pt.cyrilio.financetracker.ui.accounts.AccountsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after the model was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showErrorDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
