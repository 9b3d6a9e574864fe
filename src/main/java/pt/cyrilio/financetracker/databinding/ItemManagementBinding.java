/*
 * Binds the item_management layout and exposes the platformLogoHeadshot image view. It holds three
 * bindable variables: a ManagementItem and the nullable Boolean flags showCheck and showCount. A
 * concrete subclass stores each value and schedules a refresh through the abstract setters, and
 * the getters return the last stored value, possibly null. The static inflate and bind overloads
 * all resolve to R.layout.item_management, and the shorter ones supply the default binding
 * component.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.ManagementItem;

public abstract class ItemManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView platformLogoHeadshot;

  @Bindable
  protected ManagementItem mItem;

  /**
   * Boxed so it can be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mShowCheck;

  @Bindable
  protected Boolean mShowCount;

  /**
   * Only platformLogoHeadshot is exposed here; the layout's other bound views stay private to the
   * subclass.
   */
  protected ItemManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView platformLogoHeadshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platformLogoHeadshot = platformLogoHeadshot;
  }

  public abstract void setItem(@Nullable ManagementItem item);

  public abstract void setShowCheck(@Nullable Boolean showCheck);

  public abstract void setShowCount(@Nullable Boolean showCount);

  @Nullable
  public ManagementItem getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getShowCheck() {
    return mShowCheck;
  }

  @Nullable
  public Boolean getShowCount() {
    return mShowCount;
  }

  @NonNull
  public static ItemManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagementBinding>inflateInternal(inflater, R.layout.item_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemManagementBinding>inflateInternal(inflater, R.layout.item_management, null, false, component);
  }

  public static ItemManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an item_management view; the cast holds because the layout id picks
    // this binding type.
    return (ItemManagementBinding)bind(component, view, R.layout.item_management);
  }
}
