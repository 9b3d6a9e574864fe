/*
 * Supplies BillingViewModel by taking an Application from its provider and passing it to
 * BillingFragmentModule.provideViewModel. get() resolves the provider on each call, and the static
 * provideViewModel makes the module call and the null check, so it works without a factory
 * instance.
 */
package pt.cyrilio.financetracker.ui.billing;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingFragmentModule_ProvideViewModelFactory implements Factory<BillingViewModel> {
  private final BillingFragmentModule module;

  private final Provider<Application> applicationProvider;

  public BillingFragmentModule_ProvideViewModelFactory(BillingFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingViewModel get() {
    return provideViewModel(module, applicationProvider.get());
  }

  public static BillingFragmentModule_ProvideViewModelFactory create(BillingFragmentModule module,
      Provider<Application> applicationProvider) {
    return new BillingFragmentModule_ProvideViewModelFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * get() never hands null to the injection site.
   */
  public static BillingViewModel provideViewModel(BillingFragmentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(application));
  }
}
