/*
 * Gives typed access to the three text views of the item_past_day layout: tvDate,
 * tvStatementAmount and tvStatementDesc. It holds a bindable PlatformStatement that a concrete
 * subclass fills through the abstract setStatement and that getStatement reads back. Inflation and
 * binding go through static overloads that all resolve to R.layout.item_past_day, and the shorter
 * ones supply the default binding component.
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
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement;

public abstract class ItemPastDayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvStatementAmount;

  @NonNull
  public final MaterialTextView tvStatementDesc;

  /**
   * Null until setStatement is called, so getStatement may return null.
   */
  @Bindable
  protected PlatformStatement mStatement;

  protected ItemPastDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDate, MaterialTextView tvStatementAmount,
      MaterialTextView tvStatementDesc) {
    // _localFieldCount passes through to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvStatementAmount = tvStatementAmount;
    this.tvStatementDesc = tvStatementDesc;
  }

  public abstract void setStatement(@Nullable PlatformStatement statement);

  @Nullable
  public PlatformStatement getStatement() {
    return mStatement;
  }

  @NonNull
  public static ItemPastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPastDayBinding>inflateInternal(inflater, R.layout.item_past_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPastDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached and without container layout parameters.
    return ViewDataBinding.<ItemPastDayBinding>inflateInternal(inflater, R.layout.item_past_day, null, false, component);
  }

  public static ItemPastDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ItemPastDayBinding)bind(component, view, R.layout.item_past_day);
  }
}
