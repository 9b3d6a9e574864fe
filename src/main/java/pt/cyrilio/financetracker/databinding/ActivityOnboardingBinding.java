/*
 * Exposes two views of R.layout.activity_onboarding as final fields and offers inflate and bind
 * entry points for that layout. The short forms supply DataBindingUtil's default component before
 * reaching the ViewDataBinding helpers.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.activity_onboarding: the pages and the button that ends the onboarding.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * btnStart comes before viewPager here, and the implementation must pass its array slots in that
   * order.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStart,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, leaving placement to the caller.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.activity_onboarding; the layout id decides which
    // binding class is built, and the cast relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
