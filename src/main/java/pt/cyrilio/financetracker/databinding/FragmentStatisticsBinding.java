/*
 * Gives typed access to the statistics screen's views: toolbar, tabs, pager, web view and loading
 * panel. It has no bound variables. All inflate and bind overloads lead to ViewDataBinding with
 * R.layout.fragment_statistics, which produces the concrete subclass. The constructor keeps each
 * view in a final non-null field for the binding's lifetime.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.fragment_statistics: toolbar, tabs, the pager of the four statistics pages,
 * the login web view and the loading view.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic operations such as visibility are available without a cast.
   */
  @NonNull
  public final View layoutLoading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A ViewPager2 field; its adapter and the link to the tabs are left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutLoading,
      TabLayout tabs,
      MaterialToolbar toolbar,
      ViewPager2 viewPager,
      WebView webView) {
    // Only stores the references. Which mapped slot becomes which parameter is decided by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set. Root gives layout params,
    // and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and so gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // Binds an existing fragment_statistics view, which the layout id lets DataBindingUtil
    // recognise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
