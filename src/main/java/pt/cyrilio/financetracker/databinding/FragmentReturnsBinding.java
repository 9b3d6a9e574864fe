/*
 * Declares the abstract binding for R.layout.fragment_returns. It holds final references to a
 * loading animation, a scroll container, seven divider views, eight chart views and an empty-state
 * message, plus a bindable ReturnsViewModel slot. Every static inflate and bind factory resolves
 * through ViewDataBinding with that same layout id, which yields the concrete subclass that fills
 * these fields through the protected constructor. Callers get an instance from a factory, then
 * call setViewModel, whose subclass implementation stores the model in mViewModel and schedules a
 * rebind.
 */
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel;

public abstract class FragmentReturnsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView contentScroll;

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
  public final HorizontalBarChart hcGainsByPlatform;

  @NonNull
  public final HorizontalBarChart hcGainsByType;

  @NonNull
  public final BarChart hcRoiByName;

  @NonNull
  public final BarChart hcXirrByName;

  @NonNull
  public final LineChart lcGainsByMonth;

  @NonNull
  public final LineChart lcGainsByYear;

  @NonNull
  public final MaterialTextView noAccountsMessage;

  @NonNull
  public final PieChart pcCurrentMonthByName;

  @NonNull
  public final PieChart pcCurrentYearByName;

  @Bindable
  protected ReturnsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for later updateRegistration calls.
   */
  protected FragmentReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, NestedScrollView contentScroll, View divider1,
      View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
      HorizontalBarChart hcGainsByPlatform, HorizontalBarChart hcGainsByType,
      BarChart hcRoiByName, BarChart hcXirrByName, LineChart lcGainsByMonth,
      LineChart lcGainsByYear, MaterialTextView noAccountsMessage,
      PieChart pcCurrentMonthByName, PieChart pcCurrentYearByName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contentScroll = contentScroll;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.hcGainsByPlatform = hcGainsByPlatform;
    this.hcGainsByType = hcGainsByType;
    this.hcRoiByName = hcRoiByName;
    this.hcXirrByName = hcXirrByName;
    this.lcGainsByMonth = lcGainsByMonth;
    this.lcGainsByYear = lcGainsByYear;
    this.noAccountsMessage = noAccountsMessage;
    this.pcCurrentMonthByName = pcCurrentMonthByName;
    this.pcCurrentYearByName = pcCurrentYearByName;
  }

  /**
   * Left abstract so the concrete binding can mark its own dirty bit and schedule a rebind; null
   * is accepted and simply leaves no model to read from.
   */
  public abstract void setViewModel(@Nullable ReturnsViewModel viewModel);

  @Nullable
  public ReturnsViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil; root supplies layout params
    // for the inflated view even when attachToRoot is false, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here, passing the fixed layout id so the returned binding always
    // matches fragment_returns.
    return ViewDataBinding.<FragmentReturnsBinding>inflateInternal(inflater, R.layout.fragment_returns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentReturnsBinding>inflateInternal(inflater, R.layout.fragment_returns, null, false, component);
  }

  public static FragmentReturnsBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one; the view is expected to
    // be the root of a fragment_returns layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (FragmentReturnsBinding)bind(component, view, R.layout.fragment_returns);
  }
}
