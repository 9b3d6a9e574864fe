/*
 * Declares the typed binding for the management layout and exposes its four views as final fields
 * alongside a bindable ManagementViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_management. bind casts the result of
 * ViewDataBinding.bind for that same layout. Overloads without a component use DataBindingUtil's
 * default one, and setViewModel is left to the subclass.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel;

/**
 * Subclasses supply setViewModel and executeBindings; this class fixes only which views and which
 * variable the layout has.
 */
public abstract class FragmentManagementBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvManagement;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The implementing class assigns this field in setViewModel; getViewModel returns the last
   * stored value, null before any call.
   */
  @Bindable
  protected ManagementViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, CoordinatorLayout coordinatorLayout,
      RecyclerView rvManagement, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.coordinatorLayout = coordinatorLayout;
    this.rvManagement = rvManagement;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ManagementViewModel viewModel);

  @Nullable
  public ManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether the inflated root is added to root follows attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagementBinding>inflateInternal(inflater, R.layout.fragment_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagementBinding>inflateInternal(inflater, R.layout.fragment_management, null, false, component);
  }

  public static FragmentManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of fragment_management, the layout id passed here.
   */
  @Deprecated
  public static FragmentManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManagementBinding)bind(component, view, R.layout.fragment_management);
  }
}
