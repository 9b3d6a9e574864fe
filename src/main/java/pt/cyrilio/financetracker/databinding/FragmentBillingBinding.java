/*
 * Holds the views of the billing screen: seven non-null views (a RecyclerView, five text views and
 * a toolbar) and two bindable variables. The variables are an ObservableBoolean premium flag and a
 * BillingViewModel, each with an abstract setter and a getter that returns the stored field. The
 * inflate overloads create the binding from R.layout.fragment_billing, and the bind overloads wrap
 * an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which make the library call.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewBilling;

  @NonNull
  public final TextView textViewBillingDescription;

  @NonNull
  public final TextView textViewBillingError;

  @NonNull
  public final MaterialTextView textViewBillingExisting;

  @NonNull
  public final TextView textViewBillingSubDescription;

  @NonNull
  public final TextView textViewBillingTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both bindable fields start null and change only through the subclass setters; their getters
   * return them as stored.
   */
  @Bindable
  protected ObservableBoolean mPremium;

  @Bindable
  protected BillingViewModel mViewModel;

  /**
   * Views are stored in parameter order, so a subclass must pass its mapped views in exactly this
   * order. _localFieldCount goes unchanged to the base class.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewBilling, TextView textViewBillingDescription,
      TextView textViewBillingError, MaterialTextView textViewBillingExisting,
      TextView textViewBillingSubDescription, TextView textViewBillingTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBilling = recyclerViewBilling;
    this.textViewBillingDescription = textViewBillingDescription;
    this.textViewBillingError = textViewBillingError;
    this.textViewBillingExisting = textViewBillingExisting;
    this.textViewBillingSubDescription = textViewBillingSubDescription;
    this.textViewBillingTitle = textViewBillingTitle;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which owns any dirty-flag handling for this variable. getPremium only
   * reads mPremium.
   */
  public abstract void setPremium(@Nullable ObservableBoolean premium);

  @Nullable
  public ObservableBoolean getPremium() {
    return mPremium;
  }

  public abstract void setViewModel(@Nullable BillingViewModel viewModel);

  @Nullable
  public BillingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  /**
   * For a view already inflated from fragment_billing. The cast in the overload below throws
   * ClassCastException if the returned binding is of another type.
   */
  @NonNull
  public static FragmentBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
