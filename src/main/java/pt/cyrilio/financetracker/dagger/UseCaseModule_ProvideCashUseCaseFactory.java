/*
 * Supplies a CashUseCase by passing a CashRepository and an Android Context, both taken from
 * providers at request time, to UseCaseModule.provideCashUseCase. get() delegates to the static
 * provideCashUseCase, which also rejects a null result from the module.
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.ui.details.cash.CashUseCase;

public final class UseCaseModule_ProvideCashUseCaseFactory implements Factory<CashUseCase> {
  private final UseCaseModule module;

  private final Provider<CashRepository> cashRepositoryProvider;

  /**
   * The Context is resolved through its provider on each get(), so whichever Context that binding
   * yields at that moment is the one the use case receives.
   */
  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideCashUseCaseFactory(
      UseCaseModule module,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CashUseCase get() {
    // The repository is resolved before the Context. Each call goes back to the module, with no
    // caching in this factory.
    return provideCashUseCase(
        module, cashRepositoryProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideCashUseCaseFactory create(
      UseCaseModule module,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideCashUseCaseFactory(
        module, cashRepositoryProvider, contextProvider);
  }

  public static CashUseCase provideCashUseCase(
      UseCaseModule instance, CashRepository cashRepository, Context context) {
    // Converts a null return from the module into a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCashUseCase(cashRepository, context));
  }
}
