/*
 * Renders one account row by batching changes: each setter ORs a bit into mDirtyFlags and requests
 * a rebind, and executeBindings later snapshots and clears those bits, derives values, and writes
 * only the views whose inputs changed. The account drives both icons, the name, the balance and
 * which one of two containers is visible; the text color drives platformVariation's color; the
 * account and display mode together drive the variation text. Bits above 0x8 live only in the
 * local copy during one executeBindings and record which branch each platform comparison took.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.DisplayMode;
import pt.cyrilio.financetracker.model.PlatformEnum;
import pt.cyrilio.financetracker.ui.accounts.AccountItem;

public class ItemAccountBindingImpl extends ItemAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding expression get fixed slots 7 to 9, after the bound views,
    // which occupy slots 0 to 6; this is how mapBindings finds the three guidelines.
    sViewsWithIds.put(R.id.guidelineEnd, 7);
    sViewsWithIds.put(R.id.guidelineTop, 8);
    sViewsWithIds.put(R.id.guidelineBottom, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;

  public ItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 10-slot array, which the private constructor
    // casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    // The marker tags used by mapBindings to find bound views are cleared once the views are
    // captured.
    this.cardView.setTag(null);
    this.icon.setTag(null);
    this.iconP2P.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.platformBalance.setTag(null);
    this.platformName.setTag(null);
    this.platformVariation.setTag(null);
    // Attaches this binding to the root view so that a later bind() on the same view can reuse it.
    setRootTag(root);
    // Forces the first pass to write every bound view, even while all variables are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, and it is part of every mask tested in executeBindings (0x9, 0xa and 0xe
        // all include it), so a full invalidation refreshes all three groups of views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts with all bits set, so this reports true until the first executeBindings
        // clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only ids 14, 1 and 4 are accepted; any other id returns false so the caller knows this
    // layout has no such variable, and a value of the wrong type fails the cast.
    boolean variableSet = true;
    // 14: textColor
    if (14 == variableId) {
      setTextColor((Integer) variable);
    }
    // 1: account
    else if (1 == variableId) {
      setAccount((AccountItem) variable);
    }
    // 4: displayMode
    else if (4 == variableId) {
      setDisplayMode((DisplayMode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTextColor(@Nullable Integer TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
      // Several setter calls before the next frame merge into one pass, because each call only ORs
      // its own bit into the pending set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setAccount(@Nullable AccountItem Account) {
    this.mAccount = Account;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setDisplayMode(@Nullable DisplayMode DisplayMode) {
    this.mDisplayMode = DisplayMode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields, so changes made inside an AccountItem are
    // not seen here; only a new call to setAccount triggers a refresh.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so that a setter running during this pass
    // sets bits for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer textColor = mTextColor;
    AccountItem account = mAccount;
    DisplayMode displayMode = mDisplayMode;
    int contextCompatGetColorTextColor = 0;
    BigDecimal accountBalance = null;
    PlatformEnum accountPlatform = null;
    java.lang.String accountName = null;
    int accountPlatformLogoId = 0;
    boolean accountPlatformNotBETS = false;
    boolean accountPlatformBETS = false;
    BigDecimal accountChangeValue = null;
    BigDecimal accountChangePercentage = null;
    boolean accountPlatformSAVINGS = false;
    boolean accountPlatformNotSAVINGS = false;
    boolean accountPlatformBETSOrSAVINGS = false;
    boolean accountPlatformNotBETSNorSAVINGS = false;
    boolean accountPlatformCASH = false;
    boolean accountPlatformNotCASH = false;
    boolean mboundView1Visible = false;
    boolean iconP2PVisible = false;

    // Runs when textColor changed (0x1) or on full invalidation (0x8); a null textColor is unboxed
    // to 0 before the lookup.
    if ((dirtyFlags & 0x9L) != 0) {
        // read ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(textColor))
        contextCompatGetColorTextColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(textColor));
    }
    // Covers account (0x2), display mode (0x4) or full invalidation, because the variation text
    // depends on both account and displayMode.
    if ((dirtyFlags & 0xeL) != 0) {

        // Platform-derived values are only recomputed when the account itself changed or on full
        // invalidation, not when only displayMode changed.
        if ((dirtyFlags & 0xaL) != 0) {

                if (account != null) {
                    // read account.balance
                    accountBalance = account.getBalance();
                    // read account.platform
                    accountPlatform = account.getPlatform();
                    // read account.name
                    accountName = account.getName();
                }
            // logoId stays 0 when either the account or its platform is null.
            if (accountPlatform != null) {
                // read account.platform.logoId
                accountPlatformLogoId = accountPlatform.getLogoId();
            }

                // read account.platform != PlatformEnum.BETS
                accountPlatformNotBETS = accountPlatform != PlatformEnum.BETS;
                // read account.platform == PlatformEnum.BETS
                accountPlatformBETS = accountPlatform == PlatformEnum.BETS;
            // Records the outcome of the BETS test as a local bit: 0x20 (not BETS) later enables
            // the SAVINGS inequality, and 0x100 (not BETS) enables the SAVINGS equality. For
            // example, with SAVINGS both bits are set and both comparisons run; with BETS neither
            // runs.
            if ((dirtyFlags & 0xaL) != 0) {
                if (accountPlatformNotBETS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (accountPlatformBETS) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

                // These are read whenever account or display mode changed, so a display-mode
                // change alone still re-reads them; a null account leaves both null.
                if (account != null) {
                    // read account.changeValue
                    accountChangeValue = account.getChangeValue();
                    // read account.changePercentage
                    accountChangePercentage = account.getChangePercentage();
                }
    }
    // Evaluated only when the BETS test was false, which gives the short-circuit behaviour of BETS
    // || SAVINGS.
    if ((dirtyFlags & 0x100L) != 0) {
        // read account.platform == PlatformEnum.SAVINGS
        accountPlatformSAVINGS = accountPlatform == PlatformEnum.SAVINGS;
    }
    // Evaluated only when the not-BETS test was true, which gives the short-circuit behaviour of
    // not-BETS && not-SAVINGS.
    if ((dirtyFlags & 0x20L) != 0) {
        // read account.platform != PlatformEnum.SAVINGS
        accountPlatformNotSAVINGS = accountPlatform != PlatformEnum.SAVINGS;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // read (account.platform == PlatformEnum.BETS) || (account.platform == PlatformEnum.SAVINGS)
        accountPlatformBETSOrSAVINGS = accountPlatformBETS ? true : accountPlatformSAVINGS;
        // read (account.platform != PlatformEnum.BETS) && (account.platform != PlatformEnum.SAVINGS)
        accountPlatformNotBETSNorSAVINGS = accountPlatformNotBETS ? accountPlatformNotSAVINGS : false;
        // 0x800 (neither BETS nor SAVINGS) enables the CASH inequality used for iconP2P.
        if ((dirtyFlags & 0xaL) != 0) {
            if (accountPlatformNotBETSNorSAVINGS) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // 0x40 (neither BETS nor SAVINGS) enables the CASH equality used for mboundView1.
        if ((dirtyFlags & 0xaL) != 0) {
            if (accountPlatformBETSOrSAVINGS) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // read account.platform == PlatformEnum.CASH
        accountPlatformCASH = accountPlatform == PlatformEnum.CASH;
    }
    if ((dirtyFlags & 0x800L) != 0) {
        // read account.platform != PlatformEnum.CASH
        accountPlatformNotCASH = accountPlatform != PlatformEnum.CASH;
    }
    // The two flags are exact complements, so exactly one of mboundView1 and iconP2P is shown. For
    // example, CASH shows mboundView1 and hides iconP2P. A platform outside BETS, SAVINGS and CASH
    // does the reverse, and so does a null account, because a null platform makes every inequality
    // true.
    if ((dirtyFlags & 0xaL) != 0) {
        // read BETS, SAVINGS or CASH
        mboundView1Visible = accountPlatformBETSOrSAVINGS ? true : accountPlatformCASH;
        // read neither BETS, SAVINGS nor CASH
        iconP2PVisible = accountPlatformNotBETSNorSAVINGS ? accountPlatformNotCASH : false;
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // Both icons receive the same logo id; only their visibility differs.
      BindingAdapters.setImageResource(this.icon, accountPlatformLogoId);
      BindingAdapters.showHide(this.iconP2P, iconP2PVisible);
      BindingAdapters.setImageResource(this.iconP2P, accountPlatformLogoId);
      BindingAdapters.showHide(this.mboundView1, mboundView1Visible);
      BindingAdapters.textCurrency(this.platformBalance, accountBalance);
      TextViewBindingAdapter.setText(this.platformName, accountName);
    }
    // The resolved color is applied only when textColor changed or on full invalidation, not on
    // account changes.
    if ((dirtyFlags & 0x9L) != 0) {

      this.platformVariation.setTextColor(contextCompatGetColorTextColor);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The last argument is a fixed false; the other three arguments are the change value, the
      // change percentage and the display mode read above.
      BindingAdapters.textVariation(this.platformVariation, accountChangeValue, accountChangePercentage, displayMode, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textColor
      flag 1 (0x2L): account
      flag 2 (0x4L): displayMode
      flag 3 (0x8L): null
      flag 4 (0x10L): account.platform != PlatformEnum.BETS is false
      flag 5 (0x20L): account.platform != PlatformEnum.BETS is true
      flag 6 (0x40L): BETS or SAVINGS is false
      flag 7 (0x80L): BETS or SAVINGS is true
      flag 8 (0x100L): account.platform == PlatformEnum.BETS is false
      flag 9 (0x200L): account.platform == PlatformEnum.BETS is true
      flag 10 (0x400L): neither BETS nor SAVINGS is false
      flag 11 (0x800L): neither BETS nor SAVINGS is true
  flag mapping end*/
}
