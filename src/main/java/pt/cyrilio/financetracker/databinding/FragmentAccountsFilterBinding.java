/*
 * Holds typed references to the views of the fragment_accounts_filter layout and to the
 * AccountsFilterViewModel bound to it, so a fragment can reach its chips, chip groups, labels and
 * reset button without looking them up by id. Instances come only from the static inflate and bind
 * methods, which all delegate to ViewDataBinding with R.layout.fragment_accounts_filter and return
 * a concrete subclass that supplies setViewModel. The constructor receives views already found in
 * the inflated layout and keeps them in final fields. The constructor here never sets mViewModel,
 * so it stays null until something assigns it.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel;

public abstract class FragmentAccountsFilterBinding extends ViewDataBinding {
  /**
   * Eight separate chip fields, chip0 through chip7, each fixed to one view for the life of the
   * binding.
   */
  @NonNull
  public final Chip chip0;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final Chip chip7;

  @NonNull
  public final ImageButton collapseArrow;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialTextView filterOther;

  @NonNull
  public final MaterialTextView filterPlatform;

  @NonNull
  public final ConstraintLayout filterSheet;

  @NonNull
  public final View filtersHeaderShadow;

  @NonNull
  public final Guideline guidePeekHeight;

  @NonNull
  public final ChipGroup otherChips;

  @NonNull
  public final ChipGroup platformChips;

  @NonNull
  public final ConstraintLayout recyclerviewFilter;

  @NonNull
  public final Button reset;

  @NonNull
  public final ChipGroup sortChips;

  @NonNull
  public final MaterialTextView sortPlatform;

  /**
   * Marked Bindable so it is exposed as a bindable property of the binding; only setViewModel in
   * the concrete class is meant to change it.
   */
  @Bindable
  protected AccountsFilterViewModel mViewModel;

  protected FragmentAccountsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip0, Chip chip1, Chip chip2, Chip chip3, Chip chip4, Chip chip5, Chip chip6,
      Chip chip7, ImageButton collapseArrow, View divider1, MaterialTextView filterOther,
      MaterialTextView filterPlatform, ConstraintLayout filterSheet, View filtersHeaderShadow,
      Guideline guidePeekHeight, ChipGroup otherChips, ChipGroup platformChips,
      ConstraintLayout recyclerviewFilter, Button reset, ChipGroup sortChips,
      MaterialTextView sortPlatform) {
    // The base class must be initialised with the root view and local field count before the view
    // fields below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final, so this constructor is the one place they are assigned; passing a
    // different view here changes what every caller of the field sees.
    this.chip0 = chip0;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chip7 = chip7;
    this.collapseArrow = collapseArrow;
    this.divider1 = divider1;
    this.filterOther = filterOther;
    this.filterPlatform = filterPlatform;
    this.filterSheet = filterSheet;
    this.filtersHeaderShadow = filtersHeaderShadow;
    this.guidePeekHeight = guidePeekHeight;
    this.otherChips = otherChips;
    this.platformChips = platformChips;
    this.recyclerviewFilter = recyclerviewFilter;
    this.reset = reset;
    this.sortChips = sortChips;
    this.sortPlatform = sortPlatform;
  }

  /**
   * Implemented by the concrete binding; getViewModel only reports what that implementation has
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable AccountsFilterViewModel viewModel);

  @Nullable
  public AccountsFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() so callers without a binding component share the
    // app-wide default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned detached
    // and no parent layout parameters are applied to it.
    return ViewDataBinding.<FragmentAccountsFilterBinding>inflateInternal(inflater, R.layout.fragment_accounts_filter, null, false, component);
  }

  @NonNull
  public static FragmentAccountsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountsFilterBinding>inflateInternal(inflater, R.layout.fragment_accounts_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_accounts_filter, the same layout
    // id passed to the base bind call.
    return (FragmentAccountsFilterBinding)bind(component, view, R.layout.fragment_accounts_filter);
  }
}
