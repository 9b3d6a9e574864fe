/*
 * Declares the typed view references and the two bindable variables, a name and a
 * GamblingViewModel, for the fragment_gambling layout. It also provides static factories that
 * build a binding either by inflating that layout or by attaching to an existing view. A concrete
 * subclass implements the setters and supplies the views through the protected constructor, and
 * the getters return whatever the setters last stored.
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
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel;

public abstract class FragmentGamblingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NestedScrollView gamblingDetailsScrollview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final RecyclerView rvGamblingDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvTotalBalance;

  /**
   * Protected so the subclass setters can store values before requesting a rebind; getName and
   * getViewModel return null until a setter has run.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected GamblingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already resolved and cast, so each final field is assigned exactly once here.
   */
  protected FragmentGamblingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appbar, View divider1, FloatingActionButton fab,
      NestedScrollView gamblingDetailsScrollview, ImageView imageView, ImageView platformLogo,
      RecyclerView rvGamblingDetails, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView toolbarTitle, MaterialTextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appbar = appbar;
    this.divider1 = divider1;
    this.fab = fab;
    this.gamblingDetailsScrollview = gamblingDetailsScrollview;
    this.imageView = imageView;
    this.platformLogo = platformLogo;
    this.rvGamblingDetails = rvGamblingDetails;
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

  public abstract void setViewModel(@Nullable GamblingViewModel viewModel);

  @Nullable
  public GamblingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentGamblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking variants pass the component straight to inflateInternal along with the
   * fragment_gambling layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentGamblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamblingBinding>inflateInternal(inflater, R.layout.fragment_gambling, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so binding.getRoot() must be added to a view
   * tree by the caller.
   */
  @NonNull
  public static FragmentGamblingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamblingBinding>inflateInternal(inflater, R.layout.fragment_gambling, null, false, component);
  }

  /**
   * The view must come from fragment_gambling, because the result of the library bind call is cast
   * to this type.
   */
  @NonNull
  public static FragmentGamblingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamblingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamblingBinding)bind(component, view, R.layout.fragment_gambling);
  }
}
