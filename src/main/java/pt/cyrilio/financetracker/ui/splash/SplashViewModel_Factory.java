/*
 * Builds SplashViewModel instances through the constructor, taking a scheduler and a SplashUseCase
 * from Providers. get resolves both Providers each time and passes them to newInstance, which
 * forwards them to the constructor in that order. create just wraps the Providers. newInstance
 * serves callers that already hold both dependencies.
 */
package pt.cyrilio.financetracker.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SplashUseCase> splashUseCaseProvider;

  public SplashViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SplashUseCase> splashUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.splashUseCaseProvider = splashUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call yields a new SplashViewModel; any sharing of the use case or scheduler comes from
    // how their Providers are scoped.
    return newInstance(schedulerProvider.get(), splashUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<SplashUseCase> splashUseCaseProvider) {
    return new SplashViewModel_Factory(schedulerProvider, splashUseCaseProvider);
  }

  public static SplashViewModel newInstance(SchedulerProvider schedulerProvider,
      SplashUseCase splashUseCase) {
    return new SplashViewModel(schedulerProvider, splashUseCase);
  }
}
