/*
 * Holds the views of the alerts screen: ten non-null references and a nullable AlertsViewModel.
 * Among the views are a RecyclerView, a WebView and three plain View slots for the loading,
 * no-internet and generic-error states. The inflate overloads create the binding from
 * R.layout.fragment_alerts, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which make the single library call.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel;

public abstract class FragmentAlertsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineTopAlerts;

  /**
   * Typed as plain View, so these three fields give no references to anything inside them; callers
   * must look up children themselves.
   */
  @NonNull
  public final View layoutGenericError;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final View layoutNoInternet;

  @NonNull
  public final LottieAnimationView noAlertsAnimation;

  @NonNull
  public final MaterialTextView noAlertsMessage;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Returned by getViewModel. The subclass setter stores it without refreshing any view.
   */
  @Bindable
  protected AlertsViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass its mapped views in this order.
   * _localFieldCount goes unchanged to the base class.
   */
  protected FragmentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, Guideline guidelineTopAlerts, View layoutGenericError,
      View layoutLoading, View layoutNoInternet, LottieAnimationView noAlertsAnimation,
      MaterialTextView noAlertsMessage, RecyclerView rvAlerts, MaterialToolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.guidelineTopAlerts = guidelineTopAlerts;
    this.layoutGenericError = layoutGenericError;
    this.layoutLoading = layoutLoading;
    this.layoutNoInternet = layoutNoInternet;
    this.noAlertsAnimation = noAlertsAnimation;
    this.noAlertsMessage = noAlertsMessage;
    this.rvAlerts = rvAlerts;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AlertsViewModel viewModel);

  @Nullable
  public AlertsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertsBinding>inflateInternal(inflater, R.layout.fragment_alerts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertsBinding>inflateInternal(inflater, R.layout.fragment_alerts, null, false, component);
  }

  /**
   * The cast in the overload below throws ClassCastException if the binding found for the view is
   * not a FragmentAlertsBinding.
   */
  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertsBinding)bind(component, view, R.layout.fragment_alerts);
  }
}
