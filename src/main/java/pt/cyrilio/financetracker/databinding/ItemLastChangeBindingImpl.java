/*
 * Concrete binding for item_last_change that pushes a LastChangeItem's value, logo, name and name
 * visibility into the views. A bit mask in mDirtyFlags records what changed: setItem sets bit 0x1,
 * invalidateAll sets bit 0x2, and both ask the base class to schedule a rebind. executeBindings
 * takes and clears the mask under the object lock. If either bit is set, it reads the item once
 * and writes all four view properties.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

public class ItemLastChangeBindingImpl extends ItemLastChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id and stored in slots 4 to 7 of the
        // bindings array; slots 0 to 3 hold the root, icon, name and change views, which carry
        // binding tags.
        sViewsWithIds.put(R.id.guidelineSart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.layout_identification, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLastChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, covering indexes 0 through 7 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLastChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate bound views during mapping, so they no longer mark the
        // views.
        this.change.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Forces the first rebind to write every view, even before an item is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Property id 6 is the item variable, the same id setItem passes to notifyPropertyChanged;
        // any other id is reported as not handled.
        if (6 == variableId) {
            setItem((pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Ored in, so a pending full invalidation (0x2) is kept; for example 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy lets changes that arrive during the rebind set fresh bits instead of
        // being lost when the field is cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLogo = 0;
        java.lang.String itemValue = null;
        boolean itemShowName = false;
        java.lang.String itemName = null;
        pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeItem item = mItem;

        // Mask 0x3 covers both the item bit and the full-invalidate bit; with a null item the
        // defaults stay in place: null text and name, logo id 0, and showName false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shares the mask of the read block above, so the views are written only from values
            // read in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.change, itemValue);
            AdaptersKt.setImageResource(this.icon, itemLogo);
            BindingAdapters.showHide(this.name, itemShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
