/*
 * Gives typed access to four views of R.layout.activity_main, plus static entry points that either
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind variant
 * ends in the ViewDataBinding helpers with a binding component, and the short forms pass
 * DataBindingUtil's default one.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.activity_main: the drawer, its navigation view, the nav host and the ad
 * banner container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  @NonNull
  public final NavigationView navView;

  /**
   * Receives views already located in the inflated hierarchy; the fields are final, so the set of
   * views is fixed for the life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      DrawerLayout drawerLayout,
      FragmentContainerView myNavHostFragment,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.drawerLayout = drawerLayout;
    this.myNavHostFragment = myNavHostFragment;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_main: that layout id picks the binding class that
    // is built, and the cast relies on it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
