package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.PlatformEnum;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel;

/**
 * Binding for fragment_p2p_details, carrying two layout variables: the details view model and the
 * platform enum. Each is written only through its abstract setter, and the views are final fields
 * assigned once.
 */
public abstract class FragmentP2pDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView p2pDetailsScrollview;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvPastMovements;

  @NonNull
  public final MaterialTextView tvTotalBalanceDetails;

  @NonNull
  public final WebView webView;

  @Bindable
  protected P2PDetailsViewModel mViewModel;

  /**
   * Set independently of the view model, so either one may be null while the other is set.
   */
  @Bindable
  protected PlatformEnum mPlatformEnum;

  /**
   * View arguments arrive already resolved from the inflated hierarchy, in field order.
   * _localFieldCount sets how many observable fields the base class can watch.
   */
  protected FragmentP2pDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appbar, View divider1, View divider2,
      ImageView imageView, NestedScrollView p2pDetailsScrollview, ImageView platformLogo,
      RecyclerView rvData, RecyclerView rvDetails, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle,
      MaterialTextView tvPastMovements, MaterialTextView tvTotalBalanceDetails, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appbar = appbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.p2pDetailsScrollview = p2pDetailsScrollview;
    this.platformLogo = platformLogo;
    this.rvData = rvData;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvPastMovements = tvPastMovements;
    this.tvTotalBalanceDetails = tvTotalBalanceDetails;
    this.webView = webView;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable P2PDetailsViewModel viewModel);

  @Nullable
  public P2PDetailsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setPlatformEnum(@Nullable PlatformEnum platformEnum);

  @Nullable
  public PlatformEnum getPlatformEnum() {
    // Null until setPlatformEnum has been called.
    return mPlatformEnum;
  }

  /**
   * Pass attachToParent false when the container adds the root itself, as a fragment's container
   * does.
   */
  @NonNull
  public static FragmentP2pDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentP2pDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so the result always belongs to fragment_p2p_details.
    return ViewDataBinding.<FragmentP2pDetailsBinding>inflateInternal(inflater, R.layout.fragment_p2p_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentP2pDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentP2pDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the root are not resolved against a container.
    return ViewDataBinding.<FragmentP2pDetailsBinding>inflateInternal(inflater, R.layout.fragment_p2p_details, null, false, component);
  }

  /**
   * Binds an already inflated view; it must be the root of fragment_p2p_details.
   */
  public static FragmentP2pDetailsBinding bind(@NonNull View view) {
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
  public static FragmentP2pDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_p2p_details.
    return (FragmentP2pDetailsBinding)bind(component, view, R.layout.fragment_p2p_details);
  }
}
