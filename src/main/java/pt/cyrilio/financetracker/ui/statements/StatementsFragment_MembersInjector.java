/*
 * Sets the appExecutors field of a StatementsFragment from a Provider. injectMembers resolves the
 * Provider on each call and hands the result to the static injectAppExecutors. That method writes
 * the field directly, so the field must remain visible within this package.
 */
package pt.cyrilio.financetracker.ui.statements;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class StatementsFragment_MembersInjector implements MembersInjector<StatementsFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public StatementsFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<StatementsFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new StatementsFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(StatementsFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(StatementsFragment instance, AppExecutors appExecutors) {
    // Any value already in the field is overwritten.
    instance.appExecutors = appExecutors;
  }
}
