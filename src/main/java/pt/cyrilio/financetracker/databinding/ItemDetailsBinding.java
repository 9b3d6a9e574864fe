/*
 * Exposes the title and value text views of the item_details layout and holds one bindable
 * DataItem for the concrete subclass to render. The static inflate and bind overloads build
 * instances for R.layout.item_details. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). setData is abstract; ItemDetailsBindingImpl marks the
 * change and schedules a rebind.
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
import pt.cyrilio.financetracker.model.DataItem;

public abstract class ItemDetailsBinding extends ViewDataBinding {
  @Bindable
  protected DataItem mData;

  public final MaterialTextView title;

  public final MaterialTextView value;

  /**
   * Both views are passed in already located, title first and value second, matching slots 1 and 2
   * in ItemDetailsBindingImpl.
   */
  protected ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setData(@Nullable DataItem data);

  @Nullable
  public DataItem getData() {
    return mData;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to it
   * immediately.
   */
  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBinding>inflateInternal(inflater, R.layout.item_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBinding>inflateInternal(inflater, R.layout.item_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_details; the cast in the component overload relies on
   * that layout id.
   */
  @NonNull
  public static ItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsBinding)bind(component, view, R.layout.item_details);
  }
}
