/*
 * Holds references to the views of the fragment_last_change layout, together with a slot for a
 * LastChangeViewModel. Static factories inflate that layout or attach to an existing view through
 * ViewDataBinding with R.layout.fragment_last_change. The subclass supplies setViewModel and the
 * code that pushes model state into these views.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel;

/**
 * Holds the views and the model reference only; dirty tracking and executeBindings belong to the
 * subclass.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLastChangeBinding extends ViewDataBinding {
  /**
   * The subclass sets its visibility from the status and its content from the daily change in
   * LastChangeInfo.
   */
  @NonNull
  public final TextView bonusEarned;

  /**
   * Receives the status == LOADING flag in the subclass, as does totalSpendSkeleton.
   */
  @NonNull
  public final LottieAnimationView bonusEarnedSkeleton;

  @NonNull
  public final View bottomsheetNotch;

  /**
   * The layout's root view, which is slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout dailyChangeSheet;

  @NonNull
  public final View expand;

  /**
   * No binding expression writes to the guidelines, the notch, the expand view or the top
   * separator; they are only mapped by id.
   */
  @NonNull
  public final Guideline guidePeekHeight;

  /**
   * Its visibility follows the status and its alpha follows a separate observable float on the
   * model.
   */
  @NonNull
  public final RecyclerView rvChanges;

  @NonNull
  public final View topSeparator;

  /**
   * The subclass sets its visibility from the status and its content from the last-session value
   * in LastChangeInfo.
   */
  @NonNull
  public final TextView totalSpend;

  @NonNull
  public final LottieAnimationView totalSpendSkeleton;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  @NonNull
  public final Guideline verticalGuideline4;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field unchanged.
   */
  @Bindable
  protected LastChangeViewModel mViewModel;

  /**
   * The view arguments must arrive in this exact order, already cast from the subclass's bindings
   * array.
   */
  protected FragmentLastChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusEarned, LottieAnimationView bonusEarnedSkeleton, View bottomsheetNotch,
      ConstraintLayout dailyChangeSheet, View expand, Guideline guidePeekHeight,
      RecyclerView rvChanges, View topSeparator, TextView totalSpend,
      LottieAnimationView totalSpendSkeleton, Guideline verticalGuideline1,
      Guideline verticalGuideline2, Guideline verticalGuideline3, Guideline verticalGuideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusEarned = bonusEarned;
    this.bonusEarnedSkeleton = bonusEarnedSkeleton;
    this.bottomsheetNotch = bottomsheetNotch;
    this.dailyChangeSheet = dailyChangeSheet;
    this.expand = expand;
    this.guidePeekHeight = guidePeekHeight;
    this.rvChanges = rvChanges;
    this.topSeparator = topSeparator;
    this.totalSpend = totalSpend;
    this.totalSpendSkeleton = totalSpendSkeleton;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
  }

  public abstract void setViewModel(@Nullable LastChangeViewModel viewModel);

  @Nullable
  public LastChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and keeps the given root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLastChangeBinding>inflateInternal(inflater, R.layout.fragment_last_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLastChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLastChangeBinding>inflateInternal(inflater, R.layout.fragment_last_change, null, false, component);
  }

  public static FragmentLastChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLastChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id lets
    // the library choose the binding class.
    return (FragmentLastChangeBinding)bind(component, view, R.layout.fragment_last_change);
  }
}
