/*
 * Declares the logo image and name text of an account row together with the StatementsStatus they
 * show, and leaves setStatement to ItemStatementBindingImpl. Each inflate or bind overload that
 * takes no component passes DataBindingUtil's default component to the deprecated overload that
 * takes one. Every entry point therefore ends in inflateInternal or bind with
 * R.layout.item_statement.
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

import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.StatementsStatus;

/**
 * Binding for R.layout.item_statement: the logo and name of an account in the statements list.
 */
public abstract class ItemStatementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView name;

  /**
   * Read back by getStatement; setStatement in ItemStatementBindingImpl assigns it before
   * scheduling the rebind.
   */
  @Bindable
  protected StatementsStatus mStatement;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemStatementBindingImpl passes 0.
   */
  protected ItemStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo,
      MaterialTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
  }

  public abstract void setStatement(@Nullable StatementsStatus statement);

  @Nullable
  public StatementsStatus getStatement() {
    return mStatement;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row gets root's layout params but is not added to root, so the
    // caller adds it itself.
    return ViewDataBinding.<ItemStatementBinding>inflateInternal(inflater, R.layout.item_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the row's root view gets no layout params from a container.
    return ViewDataBinding.<ItemStatementBinding>inflateInternal(inflater, R.layout.item_statement, null, false, component);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_statement and casts the binding found for it to
    // this type.
    return (ItemStatementBinding)bind(component, view, R.layout.item_statement);
  }
}
