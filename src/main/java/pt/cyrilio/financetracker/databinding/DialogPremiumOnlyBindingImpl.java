/*
 * Binds the premium-only dialog by wiring two buttons to PremiumOnlyViewModel through click
 * callbacks with source ids 1 and 2. Each click enters _internalCallbackOnClick. That method reads
 * mViewModel at click time and calls showBilling for source 1 or back for source 2, and does
 * nothing when no model is set. The listeners are attached only when the full-invalidation bit 0x2
 * is set. setViewModel sets bit 0x1, which executeBindings never tests, so changing the model
 * updates no views.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

public class DialogPremiumOnlyBindingImpl extends DialogPremiumOnlyBinding implements pt.cyrilio.financetracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id, in slots 3–7. Slots 0–2 hold the root and the two
        // buttons, which carry binding tags.
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.premium_animation, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Both callbacks are created once in the constructor and reused on every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public DialogPremiumOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPremiumOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so nothing is ever registered and onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.showPremium.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 2);
        mCallback15 = new pt.cyrilio.financetracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings tests, so it is what causes the listeners
            // to be attached.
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
        if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind but matches no block in executeBindings. A new model still
            // takes effect because the click handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, so both listeners are attached. A later
        // setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback16);
            this.showPremium.setOnClickListener(mCallback15);
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener wrapper in the constructor; an id
        // without a case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives before setViewModel, or after the model was set to null, is
                // silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 belongs to showPremium, which is bindings[1].
                    viewModel.showBilling();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 belongs to mboundView2, the second button, which the layout does
                    // not expose as a public field.
                    viewModel.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
