/*
 * Gives typed access to the toolbar and body container of the settings holder layout, which has no
 * bound variables. Each inflate or bind overload ends in ViewDataBinding with
 * R.layout.fragment_settings_holder, and the library builds the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.fragment_settings_holder: the toolbar and the body that hosts the settings.
 */
public abstract class FragmentSettingsHolderBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is set once in the constructor from the view the subclass mapped, so it
   * is the same container for the binding's whole life.
   */
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentSettingsHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body,
      MaterialToolbar toolbar) {
    // The superclass keeps the root and the component. The local field count says how many
    // observables the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHolderBinding>inflateInternal(inflater, R.layout.fragment_settings_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no container's layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHolderBinding>inflateInternal(inflater, R.layout.fragment_settings_holder, null, false, component);
  }

  @NonNull
  public static FragmentSettingsHolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings_holder. The layout id tells
    // DataBindingUtil which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsHolderBinding)bind(component, view, R.layout.fragment_settings_holder);
  }
}
