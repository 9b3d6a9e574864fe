/*
 * Creates RequestPlatformViewModel instances by calling its constructor with a SchedulerProvider,
 * a Context and a Logger. get() obtains one value from each stored Provider and forwards them to
 * newInstance. create offers the same factory without naming the constructor.
 */
package pt.cyrilio.financetracker.ui.management.request_platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RequestPlatformViewModel_Factory implements Factory<RequestPlatformViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public RequestPlatformViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RequestPlatformViewModel get() {
    // Each call builds a new ViewModel. Whether the Context and other arguments are shared depends
    // on the scoping of their Providers.
    return newInstance(schedulerProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static RequestPlatformViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new RequestPlatformViewModel_Factory(schedulerProvider, contextProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The argument order matches the
   * RequestPlatformViewModel constructor.
   */
  public static RequestPlatformViewModel newInstance(SchedulerProvider schedulerProvider,
      Context context, Logger logger) {
    return new RequestPlatformViewModel(schedulerProvider, context, logger);
  }
}
