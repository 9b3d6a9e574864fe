/*
 * Builds a SavingsUseCase for the injection graph from a SavingsRepository and an Android Context,
 * both taken from providers only when get is called. The module method does the construction,
 * while create and the constructor just store the module and providers. A null from the module
 * becomes an exception rather than being injected.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.ui.details.savings.SavingsUseCase;

public final class UseCaseModule_ProvideSavingsUseCaseFactory
    implements Factory<SavingsUseCase> {
  private final UseCaseModule module;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideSavingsUseCaseFactory(
      UseCaseModule module,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("Guava")
  public SavingsUseCase get() {
    // Providers are queried in parameter order, repository first and context second, and both
    // lookups plus the module call repeat on every get.
    return provideSavingsUseCase(
        module, savingsRepositoryProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideSavingsUseCaseFactory create(
      UseCaseModule module,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideSavingsUseCaseFactory(
        module, savingsRepositoryProvider, contextProvider);
  }

  @SuppressWarnings("Guava")
  public static SavingsUseCase provideSavingsUseCase(UseCaseModule instance,
      SavingsRepository savingsRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSavingsUseCase(savingsRepository, context));
  }
}
