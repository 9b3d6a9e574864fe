/*
 * Exposes the eleven views of the fragment_accounts layout as non-null final fields and holds a
 * bindable AccountsViewModel; setViewModel is implemented by a subclass. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_accounts. Overloads that take no component use DataBindingUtil's default one.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is typed as a plain View, so callers must cast it themselves to reach anything
   * specific to the view's real type.
   */
  @NonNull
  public final View layoutLoading;

  @NonNull
  public final MaterialTextView noAccountsMessage;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txvTotalBalance;

  @NonNull
  public final WebView webView;

  /**
   * This field is null until a subclass's setViewModel stores a model; getViewModel only reads it.
   */
  @Bindable
  protected AccountsViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, taking each from its
   * bindings array.
   */
  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountList, CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
      Guideline guideline, ImageView imageView, View layoutLoading, MaterialTextView noAccountsMessage,
      Group successGroup, MaterialToolbar toolbar, MaterialTextView txvTotalBalance,
      WebView webView) {
    // _localFieldCount sets how many observable slots the subclass can register; the
    // implementation uses 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.guideline = guideline;
    this.imageView = imageView;
    this.layoutLoading = layoutLoading;
    this.noAccountsMessage = noAccountsMessage;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
    this.txvTotalBalance = txvTotalBalance;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AccountsViewModel viewModel);

  @Nullable
  public AccountsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, null, false, component);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating one, casting the result to this
    // binding type.
    return (FragmentAccountsBinding)bind(component, view, R.layout.fragment_accounts);
  }
}
