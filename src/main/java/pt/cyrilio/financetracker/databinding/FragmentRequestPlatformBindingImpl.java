/*
 * Binds the request-platform layout to a RequestPlatformViewModel and three ObservableFloat alpha
 * values, and binds the platform name text in both directions. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the mask and
 * updates only the views whose bits are set. The alphas drive the collapse arrow, a description
 * TextView and the filter container; a header alpha above zero also makes the arrow clickable.
 * Edits in the platform input flow back into viewModel.name through an InverseBindingListener. The
 * back and request buttons share the click stub, which dispatches on sourceId to back() or
 * request().
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.generated.callback.OnClickListener;

public class FragmentRequestPlatformBindingImpl extends FragmentRequestPlatformBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression, and their slots 7 to 11 in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_peek_height, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.animation, 9);
        sViewsWithIds.put(R.id.tilPlatform, 10);
        sViewsWithIds.put(R.id.expand, 11);
    }

    /**
     * A view with a binding expression but no id, so it is held only here. Its alpha follows
     * descriptionAlpha.
     */
    @NonNull
    private final TextView mboundView5;
        /**
         * Built with id 2 and attached to the back button; the click stub maps sourceId 2 to
         * viewModel.back().
         */
        @Nullable
    private final android.view.View.OnClickListener mCallback4;
        /**
         * Built with id 1 and attached to the request button; the click stub maps sourceId 1 to
         * viewModel.request().
         */
        @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // Inverse Binding Event Handlers
    private InverseBindingListener inputPlatformandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is inputPlatform.getText().toString()
            java.lang.String inputPlatformandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPlatform);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (inputPlatformandroidTextAttrChanged)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentRequestPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRequestPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 2 for the recyclerview, description and header
        // alphas, and slot 3 for viewModel.name.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.back.setTag(null);
        this.collapseArrow.setTag(null);
        this.filterSheet.setTag(null);
        this.inputPlatform.setTag(null);
        // Slot 5 is not passed to the superclass, so this class keeps the view itself.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerviewFilter.setTag(null);
        this.request.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x21, 0x22, 0x24, 0x38 and
                // 0x20). It therefore forces a full refresh, and it is the only bit that installs
                // the listeners and the text watcher.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (10 == variableId) {
            setRecyclerviewAlpha((androidx.databinding.ObservableFloat) variable);
        }
        else if (3 == variableId) {
            setDescriptionAlpha((androidx.databinding.ObservableFloat) variable);
        }
        else if (5 == variableId) {
            setHeaderAlpha((androidx.databinding.ObservableFloat) variable);
        }
        else if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The float is registered in slot 0 before it is stored. Later set calls on it then reach
     * onFieldChange case 0 and set bit 0x1 without going through this setter again.
     */
    public void setRecyclerviewAlpha(@Nullable androidx.databinding.ObservableFloat RecyclerviewAlpha) {
        updateRegistration(0, RecyclerviewAlpha);
        this.mRecyclerviewAlpha = RecyclerviewAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDescriptionAlpha(@Nullable androidx.databinding.ObservableFloat DescriptionAlpha) {
        updateRegistration(1, DescriptionAlpha);
        this.mDescriptionAlpha = DescriptionAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHeaderAlpha(@Nullable androidx.databinding.ObservableFloat HeaderAlpha) {
        updateRegistration(2, HeaderAlpha);
        this.mHeaderAlpha = HeaderAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered here. Its bit 0x10 falls inside 0x38, so the next
     * bind registers its name field in slot 3.
     */
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used with updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerviewAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeDescriptionAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeHeaderAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerviewAlpha(androidx.databinding.ObservableFloat RecyclerviewAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionAlpha(androidx.databinding.ObservableFloat DescriptionAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderAlpha(androidx.databinding.ObservableFloat HeaderAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x8.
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
            // The mask is copied and zeroed under the lock, so changes made during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat recyclerviewAlpha = mRecyclerviewAlpha;
        androidx.databinding.ObservableFloat descriptionAlpha = mDescriptionAlpha;
        androidx.databinding.ObservableFloat headerAlpha = mHeaderAlpha;
        float recyclerviewAlphaGet = 0f;
        boolean headerAlphaGetFloatParseZero = false;
        float descriptionAlphaGet = 0f;
        float headerAlphaGet = 0f;
        pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;

        // A null alpha object leaves the value at 0f, which the later step applies as full
        // transparency.
        if ((dirtyFlags & 0x21L) != 0) {


                if (recyclerviewAlpha != null) {
                    // read recyclerviewAlpha.get()
                    recyclerviewAlphaGet = recyclerviewAlpha.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {


                if (descriptionAlpha != null) {
                    // read descriptionAlpha.get()
                    descriptionAlphaGet = descriptionAlpha.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {


                if (headerAlpha != null) {
                    // read headerAlpha.get()
                    headerAlphaGet = headerAlpha.get();
                }


                // read headerAlpha.get() > 0
                headerAlphaGetFloatParseZero = (headerAlphaGet) > (0);
        }
        // 0x38 means the name field, the view model or a full refresh. updateRegistration below
        // moves slot 3 onto the current name field, or passes null when there is none.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback4);
            // Only the after-change inverse listener is supplied. This connects edits back to
            // viewModel.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPlatform, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPlatformandroidTextAttrChanged);
            this.request.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Skipped on SDK levels below 11, where the arrow keeps its current alpha.
            if (getBuildSdkInt() >= 11) {

                this.collapseArrow.setAlpha(headerAlphaGet);
            }
            // Uses a strict greater-than-zero test, so an alpha of exactly 0 also disables clicks.
            this.collapseArrow.setClickable(headerAlphaGetFloatParseZero);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null view model or a null name field passes null text to the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPlatform, viewModelNameGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(descriptionAlphaGet);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.recyclerviewFilter.setAlpha(recyclerviewAlphaGet);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each OnClickListener was built with. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read once into a local. The click is ignored while no view model
                // is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The same guard applies to the request button: with no view model, request() is
                // not called.
                if (viewModelJavaLangObjectNull) {




                    viewModel.request();
                }
                break;
            }
        }
    }
    // flag mapping
        // dirty flag 0 = 0x1L = recyclerviewAlpha
        // dirty flag 1 = 0x2L = descriptionAlpha
        // dirty flag 2 = 0x4L = headerAlpha
        // dirty flag 3 = 0x8L = viewModel.name
        // dirty flag 4 = 0x10L = viewModel
        // dirty flag 5 = 0x20L = null
    // end flag mapping

}
