/*
 * Supplies a P2pDetailsUseCase built by UseCaseModule from a RefreshRepository. The factory holds
 * only the module and the repository provider. get() resolves that provider and forwards to the
 * static provideP2pDetailsUseCase, which guards against a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.ui.details.p2p.P2pDetailsUseCase;

public final class UseCaseModule_ProvideP2pDetailsUseCaseFactory
    implements Factory<P2pDetailsUseCase> {
  private final UseCaseModule module;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  public UseCaseModule_ProvideP2pDetailsUseCaseFactory(
      UseCaseModule module, Provider<RefreshRepository> refreshRepositoryProvider) {
    this.module = module;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
  }

  @Override
  public P2pDetailsUseCase get() {
    // The RefreshRepository is fetched from its provider each time, and each call reaches the
    // module method again.
    return provideP2pDetailsUseCase(module, refreshRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideP2pDetailsUseCaseFactory create(
      UseCaseModule module, Provider<RefreshRepository> refreshRepositoryProvider) {
    return new UseCaseModule_ProvideP2pDetailsUseCaseFactory(
        module, refreshRepositoryProvider);
  }

  public static P2pDetailsUseCase provideP2pDetailsUseCase(
      UseCaseModule instance, RefreshRepository refreshRepository) {
    // Raises a NullPointerException when UseCaseModule.provideP2pDetailsUseCase returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideP2pDetailsUseCase(refreshRepository));
  }
}
