package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel;

/**
 * Binding for the fragment_p2p layout. Each view with an id is exposed as a final field and never
 * reassigned after construction. The single layout variable, a P2pViewModel, is read through
 * getViewModel and written only through the subclass's setViewModel.
 */
public abstract class FragmentP2pBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BarChart bcInterestComparison;

  @NonNull
  public final BarChart bcStatementsComparison;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final HorizontalBarChart cumulativeInvestments;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final MaterialTextView noAccountsMessage;

  @NonNull
  public final PieChart pcByP2p;

  @NonNull
  public final HorizontalBarChart principalReceived;

  @NonNull
  public final MaterialTextView tvOngoingLoans;

  @NonNull
  public final MaterialTextView tvOngoingLoansVal;

  @NonNull
  public final MaterialTextView tvTotalPlatforms;

  @NonNull
  public final MaterialTextView tvTotalPlatformsVal;

  @NonNull
  public final MaterialTextView tvTotalStatements;

  @NonNull
  public final MaterialTextView tvTotalStatementsValue;

  @Bindable
  protected P2pViewModel mViewModel;

  /**
   * View arguments arrive already resolved from the inflated hierarchy, in the order the fields
   * are declared. _localFieldCount is how many observable fields the subclass watches, and the
   * base class sizes its listener slots by it.
   */
  protected FragmentP2pBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, BarChart bcInterestComparison,
      BarChart bcStatementsComparison, NestedScrollView contentScroll,
      HorizontalBarChart cumulativeInvestments, View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6, View divider7,
      MaterialTextView noAccountsMessage, PieChart pcByP2p,
      HorizontalBarChart principalReceived, MaterialTextView tvOngoingLoans,
      MaterialTextView tvOngoingLoansVal, MaterialTextView tvTotalPlatforms,
      MaterialTextView tvTotalPlatformsVal, MaterialTextView tvTotalStatements,
      MaterialTextView tvTotalStatementsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bcInterestComparison = bcInterestComparison;
    this.bcStatementsComparison = bcStatementsComparison;
    this.contentScroll = contentScroll;
    this.cumulativeInvestments = cumulativeInvestments;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.noAccountsMessage = noAccountsMessage;
    this.pcByP2p = pcByP2p;
    this.principalReceived = principalReceived;
    this.tvOngoingLoans = tvOngoingLoans;
    this.tvOngoingLoansVal = tvOngoingLoansVal;
    this.tvTotalPlatforms = tvTotalPlatforms;
    this.tvTotalPlatformsVal = tvTotalPlatformsVal;
    this.tvTotalStatements = tvTotalStatements;
    this.tvTotalStatementsValue = tvTotalStatementsValue;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule a rebind when it changes.
   * The getter below has no such side effect.
   */
  public abstract void setViewModel(@Nullable P2pViewModel viewModel);

  /**
   * Null until setViewModel has been called with a model.
   */
  @Nullable
  public P2pViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToParent false when the container adds the root itself, as a fragment's container
   * does. Passing true then would add the view twice.
   */
  @NonNull
  public static FragmentP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link DataBinderMapper#getDataBinder(DataBindingComponent, View, int)}.
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param parent The layout's parent ViewGroup
   * @param attachToParent Whether the inflated View should be attached to the parent layout (pass
   * false if binding manually).
   * @param component The DataBindingComponent bindings
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to fragment_p2p.
    return ViewDataBinding.<FragmentP2pBinding>inflateInternal(inflater, R.layout.fragment_p2p, parent, attachToParent, component);
  }

  /**
   * With no parent, layout params on the root cannot be resolved against a container.
   */
  @NonNull
  public static FragmentP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link DataBinderMapper#getDataBinder(DataBindingComponent, View, int)}.
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent bindings
   * @deprecated Use {@link #inflate(LayoutInflater)} without passing a
   * DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static FragmentP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP2pBinding>inflateInternal(inflater, R.layout.fragment_p2p, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of fragment_p2p.
   */
  public static FragmentP2pBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link DataBinderMapper#getDataBinder(DataBindingComponent, View, int)}.
   * @param view The view to be bound
   * @param component The DataBindingComponent bindings
   * @deprecated Use {@link #bind(View)} without passing a
   * DataBindingComponent
   */
  @Deprecated
  public static FragmentP2pBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_p2p.
    return (FragmentP2pBinding)bind(component, view, R.layout.fragment_p2p);
  }
}
