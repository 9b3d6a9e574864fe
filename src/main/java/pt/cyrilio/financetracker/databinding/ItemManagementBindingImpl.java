/*
 * Concrete binding for item_management. A ManagementItem supplies a total, shown as text, and a
 * platform whose logo id and enum name go to the headshot image. showCheck and showCount each
 * control the visibility of one view. Four bits in mDirtyFlags track changes: 0x1 item, 0x2
 * showCheck, 0x4 showCount, and 0x8 for a full invalidation. Each setter ors in its bit and asks
 * for a rebind. executeBindings snapshots and clears the mask, then recomputes and writes only the
 * views whose inputs are marked, so unchanged variables do not touch their views.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemManagementBindingImpl extends ItemManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, platformLogoHeadshot at 1, the image view mboundView2 at 2 and
        // the total text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping leaves the views untagged.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.platformLogoHeadshot.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 6, 11 and 12 match the ids each setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (6 == variableId) {
            setItem((pt.cyrilio.financetracker.model.ManagementItem) variable);
        }
        else if (11 == variableId) {
            setShowCheck((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setShowCount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pt.cyrilio.financetracker.model.ManagementItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Ors in the item bit so pending bits for the other variables survive until the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowCheck(@Nullable java.lang.Boolean ShowCheck) {
        this.mShowCheck = ShowCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setShowCount(@Nullable java.lang.Boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.cyrilio.financetracker.model.ManagementItem item = mItem;
        java.lang.String javaLangStringItemTotal = null;
        java.lang.Boolean showCheck = mShowCheck;
        boolean showCount = false;
        java.lang.Boolean showCount1 = mShowCount;
        java.lang.Integer itemTotal = null;
        int javaLangStringItemPlatformLogoId = 0;
        java.lang.String javaLangStringItemPlatformName = null;
        pt.cyrilio.financetracker.model.PlatformEnum itemPlatform = null;
        boolean showCount10 = false;
        boolean showCheckShowCountShowCheckShowCount = false;
        boolean showCheck0 = false;
        boolean showCheckShowCountShowCheckShowCount1 = false;

        // 0x9 is item or full invalidation; a null item, total or platform leaves the text null,
        // the logo id 0 and the transition name null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.platform
                    itemPlatform = item.getPlatform();
                }

                if (itemTotal != null) {
                    // read item.total.toString()
                    javaLangStringItemTotal = itemTotal.toString();
                }
                if (itemPlatform != null) {
                    // read item.platform.logoId
                    javaLangStringItemPlatformLogoId = itemPlatform.getLogoId();
                    // read item.platform.name()
                    javaLangStringItemPlatformName = itemPlatform.name();
                }
        }
        // 0xa is showCheck or full invalidation; a null Boolean becomes false instead of being
        // unboxed.
        if ((dirtyFlags & 0xaL) != 0) {

                if (showCheck != null) {
                    // read showCheck.booleanValue()
                    showCheck0 = showCheck.booleanValue();
                }

                showCheckShowCountShowCheckShowCount1 = showCheck0 ? true : false;
        }
        // 0xc is showCount or full invalidation, handled the same way as showCheck.
        if ((dirtyFlags & 0xcL) != 0) {

                if (showCount1 != null) {
                    // read showCount.booleanValue()
                    showCount = showCount1.booleanValue();
                }

                showCheckShowCountShowCheckShowCount = showCount ? true : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Carries the showCheck result unchanged into the value used for mboundView2.
                showCount10 = showCheckShowCountShowCheckShowCount1 ? true : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setShowCheck(true) alone sets 0x2, so this view is updated while the 0x9
            // block leaves the total and logo untouched.
            BindingAdapters.showHide(this.mboundView2, showCount10);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same text view whose text the item block sets, so its visibility follows
            // showCount and its text follows item.
            BindingAdapters.showHide(this.mboundView3, showCheckShowCountShowCheckShowCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemTotal);
            AdaptersKt.setImageResource(this.platformLogoHeadshot, javaLangStringItemPlatformLogoId);
            // setTransitionName exists only from API 21, so older devices get the logo but no
            // transition name.
            if (getBuildSdkInt() >= 21) {
                this.platformLogoHeadshot.setTransitionName(javaLangStringItemPlatformName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showCheck
        flag 2 (0x4L): showCount
        flag 3 (0x8L): null
    flag mapping end*/
}
