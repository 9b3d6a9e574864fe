/*
 * Binds the auth dialog's views to two variables: a title string and an ObservableBoolean
 * visibility. The setters, and the change callback of the visibility observable, set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits
 * in one step and updates only the views whose inputs changed. The visibility value is passed to
 * BindingAdapters.showHide for the three buttons, the code view and the name view. Its negation is
 * passed for the progress bar. The title is only ever written into the name text view.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

public class DialogAuthBindingImpl extends DialogAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only input_two_factor is looked up by id; it fills slot 7 of the bindings array. Slots
        // 0–6 come from views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_two_factor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public DialogAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one entry for each slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which setVisibility uses.
        // Each cast must match the type of the view in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags have done their job once mapBindings has located the views, so they are cleared
        // before setRootTag marks the root.
        this.btnCancel.setTag(null);
        this.btnResend.setTag(null);
        this.btnSubmit.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies outside both variable bits but is part of both masks, 0x5 and 0x6. A full
            // invalidation therefore runs both the visibility block and the title block, while a
            // single setter runs only its own.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a variable or from a full invalidation, means
            // executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without changing anything, so a caller can tell that this
        // layout has no such variable. The ids match the ones passed to notifyPropertyChanged
        // below.
        if (15 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 selects only the title block in executeBindings; the visibility views are
            // left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        // Registers the observable in local slot 0 so that its later set() calls reach
        // onFieldChange. Assigning a different observable replaces the previous registration in
        // that slot.
        updateRegistration(0, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean reports when its value is
        // set. Any other id is ignored and returns false, so no rebind follows.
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
            // Reading and clearing the flags under the same lock means a change that arrives
            // during the pass sets fresh bits and schedules another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        boolean visibilityGetValue = false;
        boolean booleanAndViewVISIBLEViewGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityGet = false;

        // Runs for bit 0x1 or 0x4. With a null visibility, visibilityGetValue stays false. The
        // main views then get false and the progress bar gets true, exactly as if the observable
        // held false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGetValue = visibility.get();
                }


                // read !visibilityGetValue
                booleanAndViewVISIBLEViewGONE = !visibilityGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(visibilityGetValue)
                androidxDatabindingViewDataBindingSafeUnboxVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(visibilityGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.showHide(this.btnCancel, androidxDatabindingViewDataBindingSafeUnboxVisibilityGet);
            BindingAdapters.showHide(this.btnResend, androidxDatabindingViewDataBindingSafeUnboxVisibilityGet);
            BindingAdapters.showHide(this.btnSubmit, androidxDatabindingViewDataBindingSafeUnboxVisibilityGet);
            BindingAdapters.showHide(this.code, androidxDatabindingViewDataBindingSafeUnboxVisibilityGet);
            // The progress bar always receives the opposite value to the other views. Example:
            // visibility true gives the buttons true and the progress bar false.
            BindingAdapters.showHide(this.mboundView1, booleanAndViewVISIBLEViewGONE);
            BindingAdapters.showHide(this.name, androidxDatabindingViewDataBindingSafeUnboxVisibilityGet);
        }
        // Runs for bit 0x2 or 0x4. Example: setTitle alone leaves 0x2, and 0x2 & 0x5 is 0, so only
        // the name text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): title
    flag mapping end*/
}
