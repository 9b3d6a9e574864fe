/*
 * Gives typed access to the statements screen's views: toolbar, list, web view, and the loading,
 * no-internet and generic-error panels. It has no bound variables. Every inflate or bind overload
 * ends in ViewDataBinding with R.layout.fragment_statements, which creates the concrete subclass.
 * The constructor stores the six views once, and callers switch between them by visibility.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.fragment_statements: toolbar, the statements list, the login web view and
 * the loading and error views.
 */
public abstract class FragmentStatementsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can change its visibility but must cast it to reach anything
   * more specific. The same holds for the two panels below.
   */
  @NonNull
  public final View layoutGenericError;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final View layoutNoInternet;

  @NonNull
  public final RecyclerView rvStatements;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  protected FragmentStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutGenericError,
      View layoutLoading,
      View layoutNoInternet,
      RecyclerView rvStatements,
      MaterialToolbar toolbar,
      WebView webView) {
    // The views are stored exactly as handed in. The subclass decides which mapped slot feeds
    // which parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGenericError = layoutGenericError;
    this.layoutLoading = layoutLoading;
    this.layoutNoInternet = layoutNoInternet;
    this.rvStatements = rvStatements;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless set. With attachToRoot false,
    // root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementsBinding>inflateInternal(inflater, R.layout.fragment_statements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatementsBinding>inflateInternal(inflater, R.layout.fragment_statements, null, false, component);
  }

  @NonNull
  public static FragmentStatementsBinding bind(@NonNull View view) {
    // Builds a binding for an already inflated fragment_statements view, which the layout id
    // identifies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatementsBinding)bind(component, view, R.layout.fragment_statements);
  }
}
