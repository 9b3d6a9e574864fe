/*
 * Builds BillingViewModel by calling its constructor with an Application from the provider; get()
 * resolves the provider and constructs anew on each call.
 */
package pt.cyrilio.financetracker.ui.billing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<Application> applicationProvider;

  public BillingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BillingViewModel_Factory(applicationProvider);
  }

  /**
   * No null check is needed here, unlike the module route, because a constructor cannot return
   * null.
   */
  public static BillingViewModel newInstance(Application application) {
    return new BillingViewModel(application);
  }
}
