/*
 * Declares the typed view fields and the bindable PremiumOnlyViewModel of the dialog_premium_only
 * layout; setViewModel is left to a subclass. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel;

public abstract class DialogPremiumOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LottieAnimationView premiumAnimation;

  @NonNull
  public final MaterialButton showPremium;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only a subclass's setViewModel writes this field; getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected PremiumOnlyViewModel mViewModel;

  /**
   * The order of the view arguments is the contract that the subclass constructor fills from its
   * bindings array.
   */
  protected DialogPremiumOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, LottieAnimationView premiumAnimation, MaterialButton showPremium,
      Guideline startGuideline, MaterialTextView subtitle, MaterialTextView title) {
    // _localFieldCount is the number of observable slots the subclass may register; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.premiumAnimation = premiumAnimation;
    this.showPremium = showPremium;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PremiumOnlyViewModel viewModel);

  @Nullable
  public PremiumOnlyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPremiumOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root, which may be
    // null, only informs the layout parameters.
    return ViewDataBinding.<DialogPremiumOnlyBinding>inflateInternal(inflater, R.layout.dialog_premium_only, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPremiumOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPremiumOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, as in the three-argument overload with a
    // null root and false.
    return ViewDataBinding.<DialogPremiumOnlyBinding>inflateInternal(inflater, R.layout.dialog_premium_only, null, false, component);
  }

  @NonNull
  public static DialogPremiumOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPremiumOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating a new one; the result is cast to
    // this layout's binding type.
    return (DialogPremiumOnlyBinding)bind(component, view, R.layout.dialog_premium_only);
  }
}
