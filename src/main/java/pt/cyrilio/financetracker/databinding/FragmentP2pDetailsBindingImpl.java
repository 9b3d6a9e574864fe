/*
 * Binds the P2P details screen's views to a PlatformEnum and a P2PDetailsViewModel, and records
 * what changed as bits in mDirtyFlags. The two setters and the observable-change callbacks set
 * bits and request a rebind. executeBindings then copies and clears the mask under a lock and
 * updates only the views whose bits are set. The view model's balance and status fields are
 * registered as local observables 0 and 1, so a change to either comes back through onFieldChange.
 * A click on the error image passes through the shared OnClickListener stub to
 * _internalCallbackOnClick, which calls the view model's showErrorDialog.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.generated.callback.OnClickListener;

public class FragmentP2pDetailsBindingImpl extends FragmentP2pDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists the views that have an id but no binding expression, with their slot in the
        // bindings array (8 to 15). Slots 0 to 7 hold the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.rvData, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.tvPastMovements, 13);
        sViewsWithIds.put(R.id.rvDetails, 14);
        sViewsWithIds.put(R.id.webView, 15);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
        /**
         * The one listener instance for the error image. The id 1 it is built with comes back as
         * sourceId in _internalCallbackOnClick.
         */
        @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentP2pDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array that mapBindings fills, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentP2pDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots 0 (balance) and 1 (status). The casts must follow
        // the superclass parameter order exactly. bindings[0], the root, is not passed and is kept
        // here as mboundView0 instead.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.webkit.WebView) bindings[15]
            );
        // mapBindings locates these views by their tags. The tags are cleared once each view is
        // held in a field.
        this.animationView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.p2pDetailsScrollview.setTag(null);
        this.platformLogo.setTag(null);
        this.toolbarLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvTotalBalanceDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views show the current state before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests (0x14, 0x19, 0x1a, 0x1b),
                // so this single bit refreshes everything. It is also the only bit that installs
                // the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a later executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 17 are this layout's variable ids, the same ids later passed to
        // notifyPropertyChanged. An unknown id returns false, so the caller learns the variable is
        // not part of this layout.
        if (8 == variableId) {
            setPlatformEnum((pt.cyrilio.financetracker.model.PlatformEnum) variable);
        }
        else if (17 == variableId) {
            setViewModel((pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * PlatformEnum is a plain value with no observable registration, so only bit 0x4 is set. That
     * bit refreshes just the logo and the two titles.
     */
    public void setPlatformEnum(@Nullable pt.cyrilio.financetracker.model.PlatformEnum PlatformEnum) {
        this.mPlatformEnum = PlatformEnum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside both 0x19 and 0x1a. A new view model therefore makes the next bind re-read
     * and re-register its balance and status fields.
     */
    public void setViewModel(@Nullable pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelBalance, int fieldId) {
        // fieldId 0 is the id ObservableField reports when set replaces the whole value. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change arriving while views are updated
        // then sets fresh bits for the next pass rather than being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String platformEnumName = null;
        pt.cyrilio.financetracker.model.PlatformEnum platformEnum = mPlatformEnum;
        int platformEnumLogoId = 0;
        androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable = null;
        pt.cyrilio.financetracker.model.Status viewModelStatusObservableGet = null;
        java.math.BigDecimal viewModelBalanceGet = null;
        boolean statusLoading = false;
        pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelBalance = null;
        boolean viewModelStatusObservableGetParse = false;
        boolean statusError = false;

        // 0x14 means platformEnum changed or a full refresh. With a null enum the name stays null
        // and the logo id stays 0.
        if ((dirtyFlags & 0x14L) != 0) {
            if (platformEnum != null) {
                // read platformEnum.name()
                platformEnumName = platformEnum.name();
                // read platformEnum.getLogoId()
                platformEnumLogoId = platformEnum.getLogoId();
            }
        }
        // 0x1b is balance, status, view model or full refresh. The two inner checks split that
        // mask so each field is read only when its own bit or the model's bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBalance()
                        ViewModelBalance = viewModel.getBalance();
                    }
                // Runs even when viewModel is null. Passing null then drops the listener on the
                // previously registered balance field.
                updateRegistration(0, ViewModelBalance);


                if (ViewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = ViewModelBalance.get();
                }
            }
            // Worked example: status ERROR gives loading false, error true and scroll view true;
            // LOADING gives only the animation true. A null status leaves both flags false, so
            // only the scroll view gets true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStatusObservable()
                        ViewModelStatusObservable = viewModel.getStatusObservable();
                    }
                // Keeps slot 1 watching whichever status field the current view model returns.
                updateRegistration(1, ViewModelStatusObservable);


                if (ViewModelStatusObservable != null) {
                    // read viewModel.statusObservable.get()
                    viewModelStatusObservableGet = ViewModelStatusObservable.get();
                }

                // read viewModel.statusObservable.get() == Status.LOADING
                statusLoading = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.LOADING);
                // read viewModel.statusObservable.get() != Status.LOADING
                viewModelStatusObservableGetParse = !statusLoading;
                // read viewModel.statusObservable.get() == Status.ERROR
                statusError = (viewModelStatusObservableGet) == (pt.cyrilio.financetracker.model.Status.ERROR);
            }
        }
            // The animation and the scroll view always receive opposite values, because one flag
            // is the negation of the other.
            if ((dirtyFlags & 0x1aL) != 0) {

                BindingAdapters.showHide(this.animationView, statusLoading);
                BindingAdapters.showHide(this.imageView, statusError);
                BindingAdapters.showHide(this.p2pDetailsScrollview, viewModelStatusObservableGetParse);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                // The listener never changes, so it is attached only on a full refresh.
                this.imageView.setOnClickListener(mCallback17);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                // When platformEnum is null, logo id 0 is passed, and both titles receive null.
                AdaptersKt.setImageResource(this.platformLogo, platformEnumLogoId);
                this.toolbarLayout.setTitle(platformEnumName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, platformEnumName);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // Runs for a balance change, a new view model or a full refresh. A null model or
                // field passes a null BigDecimal.
                BindingAdapters.textBalanceAnimated(this.tvTotalBalanceDetails, viewModelBalanceGet);
            }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel viewModel = mViewModel;


        // mViewModel is read once into a local. A click is ignored when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showErrorDialog();
        }
    }
    // flag mapping
        // dirty flag 0 = 0x1L = viewModel.balance
        // dirty flag 1 = 0x2L = viewModel.statusObservable
        // dirty flag 2 = 0x4L = platformEnum
        // dirty flag 3 = 0x8L = viewModel
        // dirty flag 4 = 0x10L = null
    // end flag mapping

}
