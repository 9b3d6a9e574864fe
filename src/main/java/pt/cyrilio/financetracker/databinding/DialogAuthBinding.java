/*
 * Gives typed access to the views and variables of the dialog_auth layout. Every static inflate or
 * bind overload ends in ViewDataBinding with R.layout.dialog_auth, and the library creates the
 * concrete subclass and returns it as this type. The constructor only stores the six views it is
 * handed, and each stays final and non-null afterwards. The title and the visibility flag sit in
 * protected fields that the abstract setters are declared to fill and the getters read back, so a
 * caller assigns them after inflating.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.dialog_auth, the two-factor dialog: a title, the code input and the submit,
 * resend and cancel buttons, hidden behind a progress bar while visibility is false.
 */
public abstract class DialogAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout code;

  @NonNull
  public final TextInputEditText inputTwoFactor;

  @NonNull
  public final MaterialTextView name;

  /**
   * Bindable exposes this value to the binding's property-change mechanism; the getter returns it
   * as it stands, null until something assigns it.
   */
  @Bindable
  protected String mTitle;

  /**
   * An ObservableBoolean can be flipped in place by whoever holds it; the getter hands back that
   * same object, not a snapshot of its value.
   */
  @Bindable
  protected ObservableBoolean mVisibility;

  protected DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      MaterialButton btnResend,
      MaterialButton btnSubmit,
      TextInputLayout code,
      TextInputEditText inputTwoFactor,
      MaterialTextView name) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks, and the
    // views arrive already located in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnResend = btnResend;
    this.btnSubmit = btnSubmit;
    this.code = code;
    this.inputTwoFactor = inputTwoFactor;
    this.name = name;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisibility(@Nullable ObservableBoolean visibility);

  @Nullable
  public ObservableBoolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, null, false, component);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View view) {
    // The layout id lets DataBindingUtil build the binding for a view inflated from dialog_auth
    // without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthBinding)bind(component, view, R.layout.dialog_auth);
  }
}
