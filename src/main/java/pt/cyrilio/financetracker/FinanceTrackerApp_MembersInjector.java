/*
 * Fills the three injected fields of FinanceTrackerApp. The constructor keeps one provider per
 * field, and injectMembers asks each provider for a value at the moment of injection. It then
 * hands that value to a static setter that writes one field.
 */
package pt.cyrilio.financetracker;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.UpdatesRepository;

public final class FinanceTrackerApp_MembersInjector implements MembersInjector<FinanceTrackerApp> {
  /**
   * Providers, not values, are held, so each dependency is only fetched when injectMembers runs.
   */
  private final Provider<UpdatesRepository> updatesRepositoryProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public FinanceTrackerApp_MembersInjector(Provider<UpdatesRepository> updatesRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<WorkManager> workManagerProvider) {
    this.updatesRepositoryProvider = updatesRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<FinanceTrackerApp> create(
      Provider<UpdatesRepository> updatesRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<WorkManager> workManagerProvider) {
    return new FinanceTrackerApp_MembersInjector(updatesRepositoryProvider, workerFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(FinanceTrackerApp instance) {
    injectUpdatesRepository(instance, updatesRepositoryProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * The static setters write the field directly: Kotlin gives a lateinit property's backing field
   * the property's own visibility, so the public field is reachable without a setter.
   */
  public static void injectUpdatesRepository(FinanceTrackerApp instance,
      UpdatesRepository updatesRepository) {
    instance.updatesRepository = updatesRepository;
  }

  public static void injectWorkerFactory(FinanceTrackerApp instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectWorkManager(FinanceTrackerApp instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
