/*
 * Keeps the add-transaction screen in step with its view model. It maps the inflated views, wires
 * three click callbacks, and mirrors the view model's observable date and amount strings into two
 * text fields. State flows through mDirtyFlags, a bit set guarded by the object lock. Setters and
 * observable-change handlers set bits in it. executeBindings reads and clears the bits, then
 * reapplies only the views they cover. Clicks reach _internalCallbackOnClick with a source id,
 * which routes them to addDate or save on the current view model.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.cyrilio.financetracker.BR;
import pt.cyrilio.financetracker.R;

public class FragmentAddTransactionBindingImpl extends FragmentAddTransactionBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. The root (slot 0) and slots 1–4 (date
        // field, date icon, amount field, confirm button) are not listed here; the constructor
        // clears the tags of those five views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.platform_title_login, 7);
        sViewsWithIds.put(R.id.tilType, 8);
        sViewsWithIds.put(R.id.inputType, 9);
        sViewsWithIds.put(R.id.animationView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentAddTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at 0, four views at 1–4 and six id-mapped
        // views at 5–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables tracked: date at index 0 and
        // amount at index 1, in both onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.ivDatePicker.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 3);
        // Each listener wraps this binding with a source id: 3 for the confirm button, 1 for the
        // date field and 2 for the date icon. _internalCallbackOnClick switches on that id.
        mCallback12 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        mCallback13 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 2);
        // Called last, so the first executeBindings sees bit 0x8 and attaches the listeners. It
        // also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only 0x8 is set. Because both masks 0xd and 0xe
                // include 0x8, the next pass still refreshes both text fields as well as the
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Only id 17 is taken, and it is cast to AddTransactionViewModel; an object of another
        // type throws ClassCastException. Any other id returns false, so the caller knows the
        // variable was not consumed.
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model rereads date and amount
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the date field and 1 is the
        // amount field. Any other index is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-object change (BR._all) sets a dirty bit, here and in the amount handler
        // below. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // updating therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;

        // 0xf is all four flags. 0xd is date (0x1) plus view model (0x4) plus full refresh (0x8).
        // 0xe is amount (0x2) plus 0x4 plus 0x8. Example: a date change alone yields 0x1, so only
        // the date block runs and etAmount is untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Registers even when viewModelDate is null, which drops any observer held at
                    // slot 0 from an earlier view model. With a null model or field, etDate
                    // receives null text.
                    updateRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
        }
        // Listeners are attached only when bit 0x8 is set, which the constructor guarantees once.
        // They need no rebinding on a model change because each click reads mViewModel at that
        // moment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback14);
            this.etDate.setOnClickListener(mCallback12);
            this.ivDatePicker.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, viewModelDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 (date field) and 2 (date icon) both call addDate, and 3 (confirm button)
        // calls save. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local and null-checked, so a click made before
                // any view model is set, or after it is cleared, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
