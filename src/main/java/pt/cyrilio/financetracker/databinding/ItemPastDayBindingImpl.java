/*
 * Fills one statement row from a PlatformStatement. setStatement stores the value, sets dirty bit
 * 0x1 and schedules a rebind, and executeBindings then writes the formatted date and the type's
 * text into their views. invalidateAll sets bit 0x2 instead, so the first pass after construction
 * writes both texts even before any statement is set. The amount view is only mapped by id and
 * receives no text in this class.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

/**
 * Shows a statement's type and date; the adapter sets the amount and its colour.
 */
public class ItemPastDayBindingImpl extends ItemPastDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the amount view is found by id. The two text views are found through their binding tags
    // and fill slots 1 and 2.
    sViewsWithIds.put(R.id.tvStatementAmount, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemPastDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, the two tagged text views, and the amount view in slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPastDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both text views carried binding tags for mapping. Clearing them frees the tags once the
    // references are held.
    this.tvDate.setTag(null);
    this.tvStatementDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, distinct from the statement's 0x1. executeBindings acts
        // on either one.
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
    // Id 13 is the same id setStatement passes to notifyPropertyChanged. Any other id gives false,
    // telling the caller this layout has no such variable.
    if (13 == variableId) {
      setStatement((pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStatement(@Nullable pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement Statement) {
    this.mStatement = Statement;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the new statement before the scheduled rebind writes it to
    // the views.
    notifyPropertyChanged(13);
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
      // Copying and clearing under the lock means a setStatement that arrives during this pass
      // raises a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement statement = mStatement;
    pt.cyrilio.financetracker.model.StatementType statementType = null;
    java.util.Date statementDate = null;
    java.lang.String statementTypeToString = null;
    java.lang.String statementDateText = null;
    // 0x3 covers both bits, so the texts are rewritten after setStatement alone (0x1) or
    // invalidateAll alone (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      // A null statement leaves the type and date null, so both setText calls below clear their
      // views.
      if (statement != null) {
          // read statement.type
          statementType = statement.getType();
          // read statement.date
          statementDate = statement.getDate();
      }
      if (statementType != null) {
          // read statement.type.toString()
          statementTypeToString = statementType.toString();
      }
      // Each part is null-checked on its own: a statement with a type but no date shows the type
      // and an empty date.
      if (statementDate != null) {
          // read DateFormat.getDateInstance().format(statement.date)
          statementDateText = java.text.DateFormat.getDateInstance().format(statementDate);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, statementDateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementDesc, statementTypeToString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): statement
      flag 1 (0x2L): null
  flag mapping end*/
}
