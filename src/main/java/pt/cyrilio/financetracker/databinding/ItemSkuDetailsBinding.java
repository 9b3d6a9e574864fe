/*
 * Gives typed access to a product row's title, description and price views and to its bound
 * AugmentedSkuDetails item. All inflate and bind overloads route through ViewDataBinding with
 * R.layout.item_sku_details, which builds the concrete subclass. The three views are stored once
 * by the constructor. The item is stored in a protected field that the abstract setItem is
 * declared to fill and getItem returns.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.billing.localdb.AugmentedSkuDetails;

/**
 * Binding for R.layout.item_sku_details: one purchasable product, with its title, description and price.
 */
public abstract class ItemSkuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  /**
   * Bindable makes the getter visible to property-change notification. It is null until something
   * assigns the item.
   */
  @Bindable
  protected AugmentedSkuDetails mItem;

  protected ItemSkuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description,
      MaterialTextView price,
      MaterialTextView title) {
    // Keeps the three views exactly as passed. The local field count is the subclass's number of
    // watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.title = title;
  }

  public abstract void setItem(@Nullable AugmentedSkuDetails item);

  @Nullable
  public AugmentedSkuDetails getItem() {
    // Returns the field as it stands, without a copy.
    return mItem;
  }

  @NonNull
  public static ItemSkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set. root supplies layout
    // params, and with attachToRoot true it also receives the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuDetailsBinding>inflateInternal(inflater, R.layout.item_sku_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkuDetailsBinding>inflateInternal(inflater, R.layout.item_sku_details, null, false, component);
  }

  @NonNull
  public static ItemSkuDetailsBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated item_sku_details view, picked out by the layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSkuDetailsBinding)bind(component, view, R.layout.item_sku_details);
  }
}
