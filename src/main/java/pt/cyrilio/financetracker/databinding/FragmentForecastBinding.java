/*
 * Holds references to the fragment_forecast layout's views, plus the bindable forecast view model.
 * The views are a loading animation, a scroll container, a line chart, month and year radio
 * buttons in a group, a no-accounts message and several text views. The static inflate overloads
 * build the layout through inflateInternal with R.layout.fragment_forecast, using either an
 * explicit binding component or DataBindingUtil's default. bind wraps a view that is already
 * inflated. Only the view model setter is abstract; the getter returns the protected field.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel;

public abstract class FragmentForecastBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LineChart lcP2pProj;

  @NonNull
  public final MaterialTextView noAccountsMessage;

  @NonNull
  public final RadioButton rbByMonth;

  @NonNull
  public final RadioButton rbByYear;

  @NonNull
  public final RadioGroup rgChartStats;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @Bindable
  protected ForecastViewModel mViewModel;

  /**
   * Each view argument is kept in a public final field as given. _localFieldCount goes to
   * ViewDataBinding to size its observable tracking.
   */
  protected FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, NestedScrollView contentScroll, Guideline guideline4,
      LineChart lcP2pProj, MaterialTextView noAccountsMessage, RadioButton rbByMonth,
      RadioButton rbByYear, RadioGroup rgChartStats, MaterialTextView textView2,
      MaterialTextView textView3, MaterialTextView textView4, MaterialTextView textView5,
      MaterialTextView textView6, MaterialTextView textView7, MaterialTextView textView8,
      MaterialTextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contentScroll = contentScroll;
    this.guideline4 = guideline4;
    this.lcP2pProj = lcP2pProj;
    this.noAccountsMessage = noAccountsMessage;
    this.rbByMonth = rbByMonth;
    this.rbByYear = rbByYear;
    this.rgChartStats = rgChartStats;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implementations decide whether storing a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ForecastViewModel viewModel);

  @Nullable
  public ForecastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument becomes the binding's DataBindingComponent, which supplies instance
   * binding adapters. The overloads without it pass the default instead.
   */
  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
  }

  public static FragmentForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result; this holds only when the view was inflated from
    // fragment_forecast.
    return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
  }
}
