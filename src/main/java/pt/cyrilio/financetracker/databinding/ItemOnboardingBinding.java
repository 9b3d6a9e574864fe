/*
 * Holds the views of the item_onboarding layout: a Lottie animation, title and body text views,
 * and three guidelines. It has no bindable variables, so the binding serves only as typed access
 * to these views. The static inflate and bind overloads all resolve to R.layout.item_onboarding;
 * the shorter ones pass the default binding component, while the others take one explicitly.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView title;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, MaterialTextView body, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.body = body;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.title = title;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is not attached and gets no container layout parameters.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
  }
}
