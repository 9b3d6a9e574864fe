/*
 * Declares the view references and bindable values for the fragment_cash layout, plus the static
 * entry points that create a binding for it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.fragment_cash. The bind overloads wrap a view that is already
 * inflated. The name and view model setters are abstract, so the subclass decides how storing them
 * marks the layout for rebinding, while the getters read the protected fields directly.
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
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel;

public abstract class FragmentCashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NestedScrollView cashDetailsScrollview;

  @NonNull
  public final View divider1;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final RecyclerView rvSavingDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvTotalBalance;

  @Bindable
  protected String mName;

  /**
   * Protected so the subclass setter can assign it; the getter below returns it unchanged.
   */
  @Bindable
  protected CashViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches and is passed unchanged to
   * ViewDataBinding. Each view argument is stored as given.
   */
  protected FragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appbar, NestedScrollView cashDetailsScrollview,
      View divider1, FloatingActionButton fab, ImageView imageView, ImageView platformLogo,
      RecyclerView rvSavingDetails, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView toolbarTitle, MaterialTextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appbar = appbar;
    this.cashDetailsScrollview = cashDetailsScrollview;
    this.divider1 = divider1;
    this.fab = fab;
    this.imageView = imageView;
    this.platformLogo = platformLogo;
    this.rvSavingDetails = rvSavingDetails;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvTotalBalance = tvTotalBalance;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setViewModel(@Nullable CashViewModel viewModel);

  @Nullable
  public CashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is not attached anywhere and the caller must add its
    // root view.
    return ViewDataBinding.<FragmentCashBinding>inflateInternal(inflater, R.layout.fragment_cash, null, false, component);
  }

  public static FragmentCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding result; this holds only when the view was inflated from
    // fragment_cash.
    return (FragmentCashBinding)bind(component, view, R.layout.fragment_cash);
  }
}
