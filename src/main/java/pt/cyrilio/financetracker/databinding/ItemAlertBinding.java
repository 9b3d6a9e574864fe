/*
 * Exposes the views of the item_alert layout as final fields and holds one bindable AlertItem that
 * the concrete subclass renders. The static inflate and bind overloads create instances for
 * R.layout.item_alert through ViewDataBinding. The overloads without a component argument forward
 * with DataBindingUtil.getDefaultComponent(). setItem is abstract: ItemAlertBindingImpl records
 * the change and schedules a rebind, while getItem returns the stored field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.AlertItem;

public abstract class ItemAlertBinding extends ViewDataBinding {
  /**
   * May be null until setItem is called; it is read by ItemAlertBindingImpl's executeBindings.
   */
  @Bindable
  protected AlertItem mItem;

  public final MaterialButton btnBrowse;

  public final MaterialButton btnDetails;

  public final MaterialTextView notificationDescription;

  public final ImageView notificationImage;

  public final MaterialTextView notificationTitle;

  public final MaterialCardView referralsCard;

  /**
   * Views arrive already located; the argument order must match ItemAlertBindingImpl's call, which
   * passes slot 5 as btnBrowse, slot 4 as btnDetails, and so on down to slot 0 as referralsCard.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBrowse, MaterialButton btnDetails,
      MaterialTextView notificationDescription, ImageView notificationImage,
      MaterialTextView notificationTitle, MaterialCardView referralsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowse = btnBrowse;
    this.btnDetails = btnDetails;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.referralsCard = referralsCard;
  }

  public abstract void setItem(@Nullable AlertItem item);

  @Nullable
  public AlertItem getItem() {
    return mItem;
  }

  /**
   * LayoutInflater semantics apply: root provides layout params, and attachToRoot decides whether
   * the new view is added to it at once.
   */
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params are applied.
   */
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, null, false, component);
  }

  /**
   * Binds a view already inflated from item_alert; the cast in the component overload assumes that
   * layout.
   */
  @NonNull
  public static ItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlertBinding)bind(component, view, R.layout.item_alert);
  }
}
