/*
 * Declares the abstract binding for R.layout.fragment_savings. It holds final references to an app
 * bar with a collapsing toolbar and title, a floating action button, a platform logo, a details
 * list, a scrolling detail area with interest, recurring-payment and balance texts, and a loading
 * animation. It also has two bindable slots, a String name and a SavingsViewModel. The static
 * inflate and bind factories resolve through ViewDataBinding with the fixed layout id, and the
 * concrete subclass fills the fields through the protected constructor and implements both
 * setters. The two setters may be called in either order; each schedules its own rebind.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel;

public abstract class FragmentSavingsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final RecyclerView rvSavingDetails;

  @NonNull
  public final NestedScrollView savingsDetailsScrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvInterestFrequency;

  @NonNull
  public final MaterialTextView tvInterestFrequencyValue;

  @NonNull
  public final MaterialTextView tvInterestRate;

  @NonNull
  public final MaterialTextView tvRecurring;

  @NonNull
  public final MaterialTextView tvRecurringValue;

  @NonNull
  public final MaterialTextView tvTotalBalance;

  /**
   * Passed unchanged, null included, to the toolbar layout title and the title text view by the
   * subclass.
   */
  @Bindable
  protected String mName;

  /**
   * Supplies the details, the status and the click target for the add button; stays null until
   * setViewModel is called.
   */
  @Bindable
  protected SavingsViewModel mViewModel;

  /**
   * Views arrive already located and cast in parameter order; _localFieldCount reserves one
   * observable slot per ObservableField the subclass registers.
   */
  protected FragmentSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appbar, View divider1, View divider2,
      FloatingActionButton fab, Guideline guideline, ImageView platformLogo,
      RecyclerView rvSavingDetails, NestedScrollView savingsDetailsScrollview, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle,
      MaterialTextView tvInterestFrequency, MaterialTextView tvInterestFrequencyValue,
      MaterialTextView tvInterestRate, MaterialTextView tvRecurring,
      MaterialTextView tvRecurringValue, MaterialTextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appbar = appbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fab = fab;
    this.guideline = guideline;
    this.platformLogo = platformLogo;
    this.rvSavingDetails = rvSavingDetails;
    this.savingsDetailsScrollview = savingsDetailsScrollview;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvInterestFrequency = tvInterestFrequency;
    this.tvInterestFrequencyValue = tvInterestFrequencyValue;
    this.tvInterestRate = tvInterestRate;
    this.tvRecurring = tvRecurring;
    this.tvRecurringValue = tvRecurringValue;
    this.tvTotalBalance = tvTotalBalance;
  }

  /**
   * Left abstract so the subclass can mark only the title-related bit dirty and schedule a rebind
   * of just those views.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the last value given to setName, or null if none was set.
    return mName;
  }

  /**
   * Left abstract so the subclass can mark the model bit dirty, which re-reads both observables on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable SavingsViewModel viewModel);

  @Nullable
  public SavingsViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; root supplies layout params for
    // the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload funnels here with the fixed layout id, so the returned binding
    // always matches fragment_savings.
    return ViewDataBinding.<FragmentSavingsBinding>inflateInternal(inflater, R.layout.fragment_savings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSavingsBinding>inflateInternal(inflater, R.layout.fragment_savings, null, false, component);
  }

  public static FragmentSavingsBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating; the view is expected to be the root of a
    // fragment_savings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding found for this layout id to this type.
    return (FragmentSavingsBinding)bind(component, view, R.layout.fragment_savings);
  }
}
