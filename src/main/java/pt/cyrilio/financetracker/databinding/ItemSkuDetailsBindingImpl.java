/*
 * Keeps the title, description and price text views of a product card in step with an
 * AugmentedSkuDetails item. setItem and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. The data binding library later runs executeBindings, which takes and clears the flags
 * and copies the item's three strings into the views. Only the flag reads and writes are done
 * under the lock on this object; the views are written outside it.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_sku_details: one purchasable product, with its title, description and price.
 */
public class ItemSkuDetailsBindingImpl extends ItemSkuDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null, so mapBindings is given no include or id-only entries and fills the
    // view array from the binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemSkuDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's four tagged views into an array indexed by tag, with the
    // root card at index 0; the private constructor takes the views out of that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSkuDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The binding tags are cleared from each view once it is mapped, and setRootTag then marks the
    // root so the binding can be found from its view.
    this.description.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // This replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
    // writes the views even before any item is set, passing nulls.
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
        // Any set bit means executeBindings still owes the views an update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the same id setItem sends to notifyPropertyChanged; any other id leaves the item alone
    // and returns false.
    if (6 == variableId) {
      setItem((pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only marks the item bit; the views change later in executeBindings, not during this call.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor was given 0 local fields, so there is nothing observed to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step means a setItem arriving during the view writes
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;
    java.lang.String itemPrice = null;
    // 0x3 covers both bits. For example, setItem right after construction leaves 0x3, which
    // passes; once this method has cleared the flags to 0, a second run writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.description
          itemDescription = item.getDescription();
          // read item.price
          itemPrice = item.getPrice();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
