/*
 * Holds the views of the add-transaction screen layout: ten non-null view references and a
 * nullable AddTransactionViewModel, with setViewModel left to a subclass. The static inflate
 * overloads build a binding by inflating R.layout.fragment_add_transaction through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in one of two
 * library calls.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel;

public abstract class FragmentAddTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final MaterialAutoCompleteTextView inputType;

  @NonNull
  public final ImageView ivDatePicker;

  @NonNull
  public final ImageView platformTitleLogin;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns the last value set
   * there, or null if none has been set.
   */
  @Bindable
  protected AddTransactionViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to the base class. The view arguments are stored in the order
   * given, so a subclass must pass its mapped views in exactly this order.
   */
  protected FragmentAddTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout body, MaterialButton btnConfirm,
      TextInputEditText etAmount, TextInputEditText etDate, MaterialAutoCompleteTextView inputType,
      ImageView ivDatePicker, ImageView platformTitleLogin, TextInputLayout tilType,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.body = body;
    this.btnConfirm = btnConfirm;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.inputType = inputType;
    this.ivDatePicker = ivDatePicker;
    this.platformTitleLogin = platformTitleLogin;
    this.tilType = tilType;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, so the text fields
   * refresh for the new model.
   */
  public abstract void setViewModel(@Nullable AddTransactionViewModel viewModel);

  @Nullable
  public AddTransactionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning: root supplies layout params, and the
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTransactionBinding>inflateInternal(inflater, R.layout.fragment_add_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTransactionBinding>inflateInternal(inflater, R.layout.fragment_add_transaction, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_transaction. The cast in the overload below
   * throws ClassCastException if the returned binding is of another type.
   */
  @NonNull
  public static FragmentAddTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddTransactionBinding)bind(component, view, R.layout.fragment_add_transaction);
  }
}
