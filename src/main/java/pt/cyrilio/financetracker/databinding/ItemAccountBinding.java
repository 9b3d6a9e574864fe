/*
 * Exposes the views of the item_account layout as final fields and holds three bindable values
 * (text color, display mode, account) that the concrete subclass turns into view state. The static
 * inflate and bind overloads all build an instance for R.layout.item_account through
 * ViewDataBinding. The overloads without a component argument forward to the ones that take one,
 * passing DataBindingUtil.getDefaultComponent(). Setters are abstract, so ItemAccountBindingImpl
 * decides how a change is recorded and when views are refreshed, while the getters just return the
 * protected fields.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.DisplayMode;
import pt.cyrilio.financetracker.ui.accounts.AccountItem;

public abstract class ItemAccountBinding extends ViewDataBinding {
  /**
   * Boxed so it can stay null until set; ItemAccountBindingImpl unboxes it (null becomes 0) and
   * resolves it with ContextCompat.getColor before applying it to platformVariation.
   */
  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected DisplayMode mDisplayMode;

  @Bindable
  protected AccountItem mAccount;

  public final MaterialCardView cardView;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final ImageView icon;

  public final ImageView iconP2P;

  public final MaterialTextView platformBalance;

  public final MaterialTextView platformName;

  public final MaterialTextView platformVariation;

  /**
   * Views arrive already located by the subclass, so parameter order must match the order in which
   * ItemAccountBindingImpl passes its bindings slots; _localFieldCount is handed to the base, and
   * the subclass passes 0.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineTop, ImageView icon, ImageView iconP2P, MaterialTextView platformBalance,
      MaterialTextView platformName, MaterialTextView platformVariation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.icon = icon;
    this.iconP2P = iconP2P;
    this.platformBalance = platformBalance;
    this.platformName = platformName;
    this.platformVariation = platformVariation;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies property 14 and requests a
   * rebind rather than touching views directly.
   */
  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setDisplayMode(@Nullable DisplayMode displayMode);

  @Nullable
  public DisplayMode getDisplayMode() {
    return mDisplayMode;
  }

  public abstract void setAccount(@Nullable AccountItem account);

  @Nullable
  public AccountItem getAccount() {
    return mAccount;
  }

  /**
   * LayoutInflater semantics apply: root supplies layout params, and attachToRoot decides whether
   * the inflated view is added to root immediately.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_account; the cast in the component overload
   * relies on that layout id matching.
   */
  @NonNull
  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
