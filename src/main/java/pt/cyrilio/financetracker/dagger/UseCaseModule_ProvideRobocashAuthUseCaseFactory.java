/*
 * Supplies a RobocashAuthUseCase to the injection graph by passing a Logger from its provider to
 * the module's provideRobocashAuthUseCase. get resolves the logger each time it runs, and the
 * static helper turns a null result from the module into an exception.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthUseCase;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class UseCaseModule_ProvideRobocashAuthUseCaseFactory
    implements Factory<RobocashAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<Logger> loggerProvider;

  public UseCaseModule_ProvideRobocashAuthUseCaseFactory(
      UseCaseModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  @SuppressWarnings("Guava")
  public RobocashAuthUseCase get() {
    // Each call asks the provider for a Logger and calls the module again, so whether instances
    // are shared depends on those two.
    return provideRobocashAuthUseCase(module, loggerProvider.get());
  }

  public static UseCaseModule_ProvideRobocashAuthUseCaseFactory create(
      UseCaseModule module, Provider<Logger> loggerProvider) {
    return new UseCaseModule_ProvideRobocashAuthUseCaseFactory(module, loggerProvider);
  }

  @SuppressWarnings("Guava")
  public static RobocashAuthUseCase provideRobocashAuthUseCase(UseCaseModule instance, Logger log) {
    return Preconditions.checkNotNullFromProvides(instance.provideRobocashAuthUseCase(log));
  }
}
