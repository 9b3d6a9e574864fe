/*
 * Renders one alert card from an AlertItem using dirty bits. setItem sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits, then, if either
 * is set, reads the item's value and id and writes them to the description text and the image. The
 * buttons and the title are exposed but receive no bound values here.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.AlertItem;

public class ItemAlertBindingImpl extends ItemAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no binding expressions, so they get fixed slots 3 to 5 after
    // the three bound views in slots 0 to 2.
    sViewsWithIds.put(R.id.notification_title, 3);
    sViewsWithIds.put(R.id.btn_details, 4);
    sViewsWithIds.put(R.id.btn_browse, 5);
  }

  public ItemAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Only the three views that carry binding expressions had marker tags, so only their tags are
    // cleared.
    this.notificationDescription.setTag(null);
    this.notificationImage.setTag(null);
    this.referralsCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is included in the 0x3 mask, so a full invalidation rewrites both bound views even
        // while the item is null.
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
    // Only variable id 6 is recognised; other ids return false, and a non-AlertItem value fails
    // the cast.
    boolean variableSet = true;
    // 6: item
    if (6 == variableId) {
      setItem((AlertItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable AlertItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Repeated calls before the next frame collapse into one rebind, because they only OR the
      // same bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside an AlertItem are not picked up unless
    // setItem is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock so that concurrent setItem calls
    // schedule a fresh pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.math.BigDecimal itemValue = null;
    int itemId = 0;
    pt.cyrilio.financetracker.model.AlertItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves value null and id 0, and these defaults are still written to
                // the views below.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.id
                    itemId = item.getId();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      pt.cyrilio.financetracker.ui.alerts.AlertsBindingAdapterKt.setAlertMessage(this.notificationDescription, itemValue);
      // The item's id is what gets passed as the image resource argument.
      BindingAdapters.setImageResource(this.notificationImage, itemId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
