/*
 * Shows one account row by putting the statement's name in a text view and its platform's logo in
 * an image view. setStatement and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock on this object and writes both
 * views. The logo is read through two steps, statement then platform, and each step may be null.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_statement: the logo and name of an account in the statements list.
 */
public class ItemStatementBindingImpl extends ItemStatementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null tables mean mapBindings fills the view array from binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemStatementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views are mapped: the root LinearLayout at index 0, the logo at 1 and the name
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Tags are cleared once the views are held in fields; setRootTag lets the binding be found
    // again from the root view.
    this.logo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 in place of the all-ones start value, so the first pass runs with a
    // null statement.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means executeBindings has not yet caught up with the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id setStatement also passes to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (13 == variableId) {
      setStatement((pt.cyrilio.financetracker.model.StatementsStatus) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStatement(@Nullable pt.cyrilio.financetracker.model.StatementsStatus Statement) {
    this.mStatement = Statement;
    synchronized(this) {
      // The views are not touched here; they are written when the scheduled executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since 0 was passed as the local field count.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock lets a setStatement made during the writes below raise a new bit
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pt.cyrilio.financetracker.model.StatementsStatus statement = mStatement;
    java.lang.String statementName = null;
    pt.cyrilio.financetracker.model.PlatformEnum statementPlatform = null;
    int statementPlatformLogoId = 0;
    // For example, the flags are 0x2 after construction and become 0x3 once setStatement runs;
    // either value passes the mask, while 0 after a completed pass skips all writes.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null statement leaves the name null as well, so the text view gets null.
      if (statement != null) {
          // read statement.name
          statementName = statement.getName();
          // read statement.platform
          statementPlatform = statement.getPlatform();
      }
      // A null statement or platform leaves the logo id at 0, which clears the image.
      if (statementPlatform != null) {
          // read statement.platform.logoId
          statementPlatformLogoId = statementPlatform.getLogoId();
      }
      // The logo always goes through AdaptersKt.setImageResource, even when the id is 0.
      AdaptersKt.setImageResource(this.logo, statementPlatformLogoId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, statementName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): statement
      flag 1 (0x2L): null
  flag mapping end*/
}
