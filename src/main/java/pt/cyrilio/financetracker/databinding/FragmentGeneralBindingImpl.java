/*
 * Links a GeneralViewModel's status field to the loading animation of the general statistics
 * layout. Setting a model, or a change in its status observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-reads the status and re-registers the listener on it. It then passes whether the status
 * equals Status.LOADING to BindingAdapters.showHide. Every access to mDirtyFlags is synchronized
 * on the instance, so setters and the rebind see one consistent set of bits.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel;

@SuppressWarnings("unchecked")
public class FragmentGeneralBindingImpl extends FragmentGeneralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 (root) and slot 1 (animation view) are
   * not listed here, while slots 2 to 6 come from this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.contentScroll, 2);
    sViewsWithIds.put(R.id.pcByType, 3);
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.pcDeposits, 5);
    sViewsWithIds.put(R.id.no_accounts_message, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // bit 0: statusObservable, bit 1: viewModel, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public FragmentGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the animation view and the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, matching the single status observable handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.view.View) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.github.mikephil.charting.charts.PieChart) bindings[3]
        , (com.github.mikephil.charting.charts.PieChart) bindings[5]
        );
    this.animationView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first pass bind everything: it sets the invalidate-all bit and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 2 alone already satisfies the 0x7 mask that
        // executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the only variable id this binding accepts; any other id returns false, telling the
    // caller it has no such variable.
    if (17 == variableId) {
      setViewModel((GeneralViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GeneralViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 1 is set above, so the rebind requested next re-reads the status from the new model.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the status observable that executeBindings registers with
        // updateRegistration(0, ...).
        return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelStatusObservable, int fieldId) {
    // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id returns
    // false, and no rebind is marked.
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
    // Snapshot and clear under the lock, so a change that arrives during binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusObservableIsLoading = false;
    pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> viewModelStatusObservable = null;
    pt.cyrilio.financetracker.model.Status viewModelStatusObservableInt0 = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.statusObservable
        viewModelStatusObservable = viewModel.getStatusObservable();
      }
      // Called on every pass, so the listener moves to the current model's observable, or is
      // dropped when the model or its field is null.
      updateRegistration(0, viewModelStatusObservable);


      if (viewModelStatusObservable != null) {
        // read viewModel.statusObservable.get()
        viewModelStatusObservableInt0 = viewModelStatusObservable.get();
      }

        // read viewModel.statusObservable.get() == Status.LOADING
        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusObservableIsLoading = (viewModelStatusObservableInt0) == (pt.cyrilio.financetracker.model.Status.LOADING);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Uses the same 0x7 mask as the read above, so the adapter runs exactly when the flag was
      // recomputed.
      BindingAdapters.showHide(this.animationView, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusObservableIsLoading);
    }
  }
}
