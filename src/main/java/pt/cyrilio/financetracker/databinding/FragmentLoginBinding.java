/*
 * Holds typed references to the views of the fragment_login layout and a bindable LoginViewModel,
 * so that a screen can reach its login, savings, recurring-payment and web content without looking
 * views up by id. The static inflate methods build the view tree from R.layout.fragment_login, and
 * the bind methods wrap a view tree that already exists. Both paths hand the work to
 * ViewDataBinding, which creates the concrete subclass and passes each view to the constructor. A
 * caller first obtains an instance through inflate or bind, then calls setViewModel, and reads the
 * view fields at any point after that.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.login.LoginViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance is a concrete subclass reached
 * through inflate or bind rather than through new.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout bodyContent;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnResetStatements;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final MaterialAutoCompleteTextView inputFrequency;

  @NonNull
  public final TextInputEditText inputInterests;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputRecurringAmount;

  @NonNull
  public final MaterialAutoCompleteTextView inputRecurringFrequency;

  @NonNull
  public final TextInputEditText inputSavings;

  /**
   * Typed as plain View, so callers only get View methods on it, such as visibility, unless they
   * cast it.
   */
  @NonNull
  public final View layoutNoInternet;

  @NonNull
  public final LinearLayout layoutRecurringPayments;

  @NonNull
  public final MaterialTextView linkSignup;

  @NonNull
  public final Guideline loginLeft;

  @NonNull
  public final Guideline loginRight;

  @NonNull
  public final ImageView platformTitleLogin;

  @NonNull
  public final SwitchMaterial switchInclude;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFrequency;

  @NonNull
  public final TextInputLayout tilInterests;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRecurringAmount;

  @NonNull
  public final TextInputLayout tilRecurringFrequency;

  @NonNull
  public final TextInputLayout tilSavings;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final WebView webView;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Called from subclasses with views already resolved from the inflated tree, and each one is
   * stored once in a final field, so callers can't swap a view after construction;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout body, ConstraintLayout bodyContent,
      MaterialButton btnDelete, MaterialButton btnLogin, MaterialButton btnResetStatements,
      Guideline guidelineTop, TextInputEditText inputEmail,
      MaterialAutoCompleteTextView inputFrequency, TextInputEditText inputInterests,
      TextInputEditText inputPassword, TextInputEditText inputRecurringAmount,
      MaterialAutoCompleteTextView inputRecurringFrequency, TextInputEditText inputSavings,
      View layoutNoInternet, LinearLayout layoutRecurringPayments, MaterialTextView linkSignup,
      Guideline loginLeft, Guideline loginRight, ImageView platformTitleLogin,
      SwitchMaterial switchInclude, TextInputLayout tilEmail, TextInputLayout tilFrequency,
      TextInputLayout tilInterests, TextInputLayout tilPassword, TextInputLayout tilRecurringAmount,
      TextInputLayout tilRecurringFrequency, TextInputLayout tilSavings, MaterialToolbar toolbar,
      MaterialTextView tvError, WebView webView) {
    // The super call must come first in Java, so ViewDataBinding registers the root view and field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.body = body;
    this.bodyContent = bodyContent;
    this.btnDelete = btnDelete;
    this.btnLogin = btnLogin;
    this.btnResetStatements = btnResetStatements;
    this.guidelineTop = guidelineTop;
    this.inputEmail = inputEmail;
    this.inputFrequency = inputFrequency;
    this.inputInterests = inputInterests;
    this.inputPassword = inputPassword;
    this.inputRecurringAmount = inputRecurringAmount;
    this.inputRecurringFrequency = inputRecurringFrequency;
    this.inputSavings = inputSavings;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutRecurringPayments = layoutRecurringPayments;
    this.linkSignup = linkSignup;
    this.loginLeft = loginLeft;
    this.loginRight = loginRight;
    this.platformTitleLogin = platformTitleLogin;
    this.switchInclude = switchInclude;
    this.tilEmail = tilEmail;
    this.tilFrequency = tilFrequency;
    this.tilInterests = tilInterests;
    this.tilPassword = tilPassword;
    this.tilRecurringAmount = tilRecurringAmount;
    this.tilRecurringFrequency = tilRecurringFrequency;
    this.tilSavings = tilSavings;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.webView = webView;
  }

  /**
   * Implementations store the model in mViewModel; passing null clears it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the component that DataBindingUtil holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree and the
    // tree isn't added to root; with true it is added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, but uses the component that DataBindingUtil holds as
    // the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new tree is never attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from fragment_login, because the layout id passed
    // here selects which binding is made; the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
