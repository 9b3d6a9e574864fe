/*
 * Creates LoginViewModel instances by calling its constructor directly. Each of the eight
 * dependencies comes from its own Provider. The get() method resolves all eight Providers on every
 * call and passes them to newInstance, so each call yields a new view model. Unlike the
 * module-based factory in the same package, no module method is involved and no null check is
 * made, because a constructor cannot return null. The create method and the constructor only store
 * the Providers, so nothing is resolved until get() runs.
 */
package pt.cyrilio.financetracker.ui.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each Provider is kept as it is and called once per get(), so the scope of the value it gives
   * decides whether view models share that dependency.
   */
  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  public LoginViewModel_Factory(Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RefreshRepository> refreshRepositoryProvider) {
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The Provider values are passed in newInstance's parameter order. Because the eight parameter
    // types are distinct, a reordering would fail to compile rather than swap values silently.
    return newInstance(platformRepositoryProvider.get(), schedulerProvider.get(), loggerProvider.get(), contextProvider.get(), platformDetailsRepositoryProvider.get(), statementsRepositoryProvider.get(), preferencesHelperProvider.get(), refreshRepositoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the given Providers, with no lookup done yet.
   */
  public static LoginViewModel_Factory create(
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RefreshRepository> refreshRepositoryProvider) {
    return new LoginViewModel_Factory(platformRepositoryProvider, schedulerProvider, loggerProvider, contextProvider, platformDetailsRepositoryProvider, statementsRepositoryProvider, preferencesHelperProvider, refreshRepositoryProvider);
  }

  /**
   * Needs no Providers. It takes already resolved values and forwards them unchanged, in the same
   * order, to the LoginViewModel constructor, so any reordering there must be mirrored here.
   */
  public static LoginViewModel newInstance(PlatformRepository platformRepository,
      SchedulerProvider schedulerProvider, Logger logger, Context context,
      PlatformDetailsRepository platformDetailsRepository,
      StatementsRepository statementsRepository, PreferencesHelper preferencesHelper,
      RefreshRepository refreshRepository) {
    return new LoginViewModel(platformRepository, schedulerProvider, logger, context, platformDetailsRepository, statementsRepository, preferencesHelper, refreshRepository);
  }
}
