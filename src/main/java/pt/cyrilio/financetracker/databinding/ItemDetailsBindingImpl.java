/*
 * Renders a label and value pair from a DataItem. setData sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits and, if either is set, writes
 * the label to title and the value to value. The root ConstraintLayout is captured only so that
 * its marker tag can be cleared.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.model.DataItem;

public class ItemDetailsBindingImpl extends ItemDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view this layout needs has a binding expression or is the root, so no id-only slots
    // are mapped.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: 0 for the root layout, 1 for title and 2 for value.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls within the 0x3 mask, so a full invalidation writes both views even with no
        // data set.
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
    // Only variable id 2 is accepted; any other id returns false, and a non-DataItem value fails
    // the cast.
    boolean variableSet = true;
    // 2: data
    if (2 == variableId) {
      setData((DataItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable DataItem Data) {
    this.mData = Data;
    synchronized(this) {
      // Only replacing the DataItem through this setter triggers a refresh, since onFieldChange
      // registers no observed fields.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so that a setData call made during this pass
    // sets a bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataLabel = 0;
    pt.cyrilio.financetracker.model.DataItem data = mData;
    java.lang.String dataValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves the label at 0 and the value at null, and these defaults are
                // still written below.
                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.value
                    dataValue = data.getValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The label is an int, so this calls the TextView.setText(int) overload, which treats it as
      // a string resource id.
      this.title.setText(dataLabel);
      // The String value goes through TextViewBindingAdapter rather than a direct setText call.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
