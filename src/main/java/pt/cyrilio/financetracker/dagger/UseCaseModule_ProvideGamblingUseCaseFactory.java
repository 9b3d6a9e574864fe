/*
 * Supplies a GamblingUseCase by resolving a GamblingRepository and an Android Context from their
 * providers, then calling UseCaseModule.provideGamblingUseCase with both. get() and the static
 * provideGamblingUseCase share one path. The static method can also be called directly with ready
 * instances, and it is where a null result from the module is rejected.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingUseCase;

public final class UseCaseModule_ProvideGamblingUseCaseFactory
    implements Factory<GamblingUseCase> {
  private final UseCaseModule module;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without resolving them, so building the factory does not yet require a
   * repository or a Context.
   */
  public UseCaseModule_ProvideGamblingUseCaseFactory(
      UseCaseModule module,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gamblingRepositoryProvider = gamblingRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GamblingUseCase get() {
    // Resolves the repository first and then the Context. No result is kept, so every call invokes
    // the module method again.
    return provideGamblingUseCase(
        module, gamblingRepositoryProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideGamblingUseCaseFactory create(
      UseCaseModule module,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideGamblingUseCaseFactory(
        module, gamblingRepositoryProvider, contextProvider);
  }

  public static GamblingUseCase provideGamblingUseCase(
      UseCaseModule instance, GamblingRepository gamblingRepository, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGamblingUseCase(gamblingRepository, context));
  }
}
