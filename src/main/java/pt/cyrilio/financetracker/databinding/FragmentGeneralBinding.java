/*
 * Exposes the views of the fragment_general layout as final fields, together with a slot for a
 * GeneralViewModel, and offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_general, so the data binding library picks the concrete subclass. Callers
 * then pass a model to setViewModel, which the subclass implements.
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
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel;

/**
 * Holds view references only: setViewModel and the rebinding logic belong to a subclass, which
 * writes mViewModel for getViewModel to read.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialTextView noAccountsMessage;

  @NonNull
  public final PieChart pcByType;

  @NonNull
  public final PieChart pcDeposits;

  /**
   * Protected so the subclass's setViewModel can store it; it stays null until a model is set.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * arrives already cast from the layout's bindings array.
   */
  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, NestedScrollView contentScroll, View divider1,
      MaterialTextView noAccountsMessage, PieChart pcByType, PieChart pcDeposits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contentScroll = contentScroll;
    this.divider1 = divider1;
    this.noAccountsMessage = noAccountsMessage;
    this.pcByType = pcByType;
    this.pcDeposits = pcDeposits;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same root and attach behaviour as the four-argument overload, with the library's default
    // binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and attachToRoot false, so the result is
    // never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, null, false, component);
  }

  public static FragmentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id lets
    // the library choose the matching binding class.
    return (FragmentGeneralBinding)bind(component, view, R.layout.fragment_general);
  }
}
