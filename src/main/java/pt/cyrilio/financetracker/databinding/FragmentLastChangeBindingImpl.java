/*
 * Pushes three observable parts of a LastChangeViewModel into the last-change sheet. A Status
 * toggles the amounts, their skeletons and the list; a float sets the list's alpha; and a
 * LastChangeInfo supplies the daily change, the last session and the display mode used to fill the
 * two amount views. Each observable has its own dirty bit, the model has bit 3 and a full
 * invalidation has bit 4. executeBindings re-reads and re-registers only the groups whose mask
 * meets the snapshot of dirty bits, then runs only those groups' adapters.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.DisplayMode;
import pt.cyrilio.financetracker.model.Status;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeBindingAdapterKt;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeInfo;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel;

@SuppressWarnings("unchecked")
public class FragmentLastChangeBindingImpl extends FragmentLastChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 13 come from this table; slot 0 is the root and slots 1 to 5 are the bound views,
   * which are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guide_peek_height, 6);
    sViewsWithIds.put(R.id.vertical_guideline1, 7);
    sViewsWithIds.put(R.id.vertical_guideline2, 8);
    sViewsWithIds.put(R.id.vertical_guideline3, 9);
    sViewsWithIds.put(R.id.vertical_guideline4, 10);
    sViewsWithIds.put(R.id.top_separator, 11);
    sViewsWithIds.put(R.id.bottomsheet_notch, 12);
    sViewsWithIds.put(R.id.expand, 13);
  }

  // bit 0: lastChangeStatus, bit 1: recyclerviewAlpha, bit 2: lastChangeInfo,
  // bit 3: viewModel, bit 4: invalidate all
  private long mDirtyFlags = -1L;

  public FragmentLastChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: the root, five bound views and the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentLastChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        );
    this.bonusEarned.setTag(null);
    this.bonusEarnedSkeleton.setTag(null);
    this.dailyChangeSheet.setTag(null);
    this.rvChanges.setTag(null);
    this.totalSpend.setTag(null);
    this.totalSpendSkeleton.setTag(null);
    setRootTag(root);
    // Sets bit 4 and requests a rebind, so the first pass applies every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 appears in each group mask (0x19, 0x1a, 0x1c), so this single bit refreshes all
        // three groups.
        mDirtyFlags = 0x10L;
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
    // 17 is the only id this binding accepts; other ids return false.
    if (17 == variableId) {
      setViewModel((LastChangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LastChangeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in every group mask, so a new model, including null, refreshes the status, alpha
      // and info groups.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 for status, 1 for alpha, 2 for info.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastChangeStatus((androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status>) object, fieldId);
      case 1 :
        return onChangeViewModelRecyclerviewAlpha((androidx.databinding.ObservableFloat) object, fieldId);
      case 2 :
        return onChangeViewModelLastChangeInfo((androidx.databinding.ObservableField<pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLastChangeStatus(androidx.databinding.ObservableField<pt.cyrilio.financetracker.model.Status> ViewModelLastChangeStatus, int fieldId) {
    // Only fieldId 0, the whole-value change an observable reports on set, marks the matching bit;
    // any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecyclerviewAlpha(androidx.databinding.ObservableFloat ViewModelRecyclerviewAlpha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastChangeInfo(androidx.databinding.ObservableField<pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeInfo> ViewModelLastChangeInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during this pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LastChangeViewModel viewModel = mViewModel;
    ObservableField<Status> viewModelLastChangeStatus = null;
    Status viewModelLastChangeStatusGet = null;
    boolean viewModelLastChangeStatusIsSuccess = false;
    boolean viewModelLastChangeStatusIsLoading = false;
    ObservableFloat viewModelRecyclerviewAlpha = null;
    float viewModelRecyclerviewAlphaGet = 0f;
    ObservableField<LastChangeInfo> viewModelLastChangeInfo = null;
    LastChangeInfo viewModelLastChangeInfoGet = null;
    BigDecimal viewModelLastChangeInfoDailyChange = null;
    BigDecimal viewModelLastChangeInfoLastSession = null;
    DisplayMode viewModelLastChangeInfoDisplayMode = null;

    // 0x1f covers all five bits; when none is set, no values are read and no adapter runs.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is bits 0, 3 and 4. For example, if only the alpha changed, the flags are 0x2 and 0x2
      // & 0x19 is 0, so the status is neither re-read nor applied.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.lastChangeStatus
          viewModelLastChangeStatus = viewModel.getLastChangeStatus();
        }
        // Re-registers slot 0 on each status pass, moving the listener to the current model's
        // field or dropping it when that field is null.
        updateRegistration(0, viewModelLastChangeStatus);


        if (viewModelLastChangeStatus != null) {
          // read viewModel.lastChangeStatus.get()
          viewModelLastChangeStatusGet = viewModelLastChangeStatus.get();
        }
        // read viewModel.lastChangeStatus.get() == Status.SUCCESS
        viewModelLastChangeStatusIsSuccess = viewModelLastChangeStatusGet == Status.SUCCESS;
        // read viewModel.lastChangeStatus.get() == Status.LOADING
        viewModelLastChangeStatusIsLoading = viewModelLastChangeStatusGet == Status.LOADING;
      }
      // 0x1a is bits 1, 3 and 4: an alpha change, a new model or a full invalidation.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.recyclerviewAlpha
          viewModelRecyclerviewAlpha = viewModel.getRecyclerviewAlpha();
        }
        updateRegistration(1, viewModelRecyclerviewAlpha);


        // If the model or its alpha field is null, the value stays 0f and that is applied to the
        // list.
        if (viewModelRecyclerviewAlpha != null) {
          // read viewModel.recyclerviewAlpha.get()
          viewModelRecyclerviewAlphaGet = viewModelRecyclerviewAlpha.get();
        }
      }
      // 0x1c is bits 2, 3 and 4: an info change, a new model or a full invalidation.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.lastChangeInfo
          viewModelLastChangeInfo = viewModel.getLastChangeInfo();
        }
        updateRegistration(2, viewModelLastChangeInfo);


        if (viewModelLastChangeInfo != null) {
          // read viewModel.lastChangeInfo.get()
          viewModelLastChangeInfoGet = viewModelLastChangeInfo.get();
        }


        // A null LastChangeInfo leaves the daily change, the last session and the display mode
        // null, and the adapters below receive those nulls.
        if (viewModelLastChangeInfoGet != null) {
          // read viewModel.lastChangeInfo.get().dailyChange
          viewModelLastChangeInfoDailyChange = viewModelLastChangeInfoGet.getDailyChange();
          // read viewModel.lastChangeInfo.get().lastSession
          viewModelLastChangeInfoLastSession = viewModelLastChangeInfoGet.getLastSession();
          // read viewModel.lastChangeInfo.get().displayMode
          viewModelLastChangeInfoDisplayMode = viewModelLastChangeInfoGet.getDisplayMode();
        }
      }
    }
    // Uses the same mask as the status read; outside that read, the flags hold their false
    // defaults and must not be applied.
    if ((dirtyFlags & 0x19L) != 0) {

      GlobalBindingAdaptersKt.visibleInvisible(this.bonusEarned, viewModelLastChangeStatusIsSuccess);
      BindingAdapters.showHide(this.bonusEarnedSkeleton, viewModelLastChangeStatusIsLoading);
      BindingAdapters.showHide(this.rvChanges, viewModelLastChangeStatusIsSuccess);
      GlobalBindingAdaptersKt.visibleInvisible(this.totalSpend, viewModelLastChangeStatusIsSuccess);
      BindingAdapters.showHide(this.totalSpendSkeleton, viewModelLastChangeStatusIsLoading);
    }
    // When both groups are dirty, these calls on bonusEarned and totalSpend come after the
    // visibility calls above.
    if ((dirtyFlags & 0x1cL) != 0) {

      LastChangeBindingAdapterKt.showHide(this.bonusEarned, viewModelLastChangeInfoDailyChange, viewModelLastChangeInfoDisplayMode);
      LastChangeBindingAdapterKt.showHide(this.totalSpend, viewModelLastChangeInfoLastSession, viewModelLastChangeInfoDisplayMode);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // View.setAlpha exists only from API level 11, so older builds skip the alpha.
      if(getBuildSdkInt() >= 11) {

        this.rvChanges.setAlpha(viewModelRecyclerviewAlphaGet);
      }
    }
  }
}
