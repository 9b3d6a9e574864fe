/*
 * Fills the schedulerProvider and appExecutors fields of an existing ManagementFragment.
 * injectMembers takes one value from each Provider and assigns it through the static inject
 * helpers. Those helpers write straight into the fragment's fields, so the fields must be visible
 * within this package and cannot be private.
 */
package pt.cyrilio.financetracker.ui.management;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;
import pt.cyrilio.financetracker.utils.SchedulerProvider;

public final class ManagementFragment_MembersInjector implements MembersInjector<ManagementFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ManagementFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ManagementFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ManagementFragment_MembersInjector(schedulerProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ManagementFragment instance) {
    // The scheduler is set before the executors. Neither assignment depends on the other, and each
    // overwrites any value the field already held.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectSchedulerProvider(ManagementFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAppExecutors(ManagementFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
