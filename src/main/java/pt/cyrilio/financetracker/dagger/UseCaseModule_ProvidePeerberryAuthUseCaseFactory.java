/*
 * Supplies a PeerberryAuthUseCase by passing a PeerberryApi and a Logger, both resolved from
 * providers when requested, to UseCaseModule.providePeerberryAuthUseCase. get() resolves the api
 * first and the logger second, then calls the static providePeerberryAuthUseCase. That static
 * method is also the place where a null result is rejected.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthUseCase;
import pt.cyrilio.financetracker.utils.log.Logger;
import pt.cyrilio.p2p.services.retrofit.PeerberryApi;

public final class UseCaseModule_ProvidePeerberryAuthUseCaseFactory
    implements Factory<PeerberryAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<PeerberryApi> peerberryApiProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Keeps the module and both providers as given. A null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public UseCaseModule_ProvidePeerberryAuthUseCaseFactory(
      UseCaseModule module,
      Provider<PeerberryApi> peerberryApiProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.peerberryApiProvider = peerberryApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PeerberryAuthUseCase get() {
    // If resolving the api throws, the logger provider is never asked and the module is not
    // called.
    return providePeerberryAuthUseCase(module, peerberryApiProvider.get(), loggerProvider.get());
  }

  public static UseCaseModule_ProvidePeerberryAuthUseCaseFactory create(
      UseCaseModule module,
      Provider<PeerberryApi> peerberryApiProvider,
      Provider<Logger> loggerProvider) {
    return new UseCaseModule_ProvidePeerberryAuthUseCaseFactory(
        module, peerberryApiProvider, loggerProvider);
  }

  public static PeerberryAuthUseCase providePeerberryAuthUseCase(
      UseCaseModule instance, PeerberryApi peerberryApi, Logger logger) {
    // Throws a NullPointerException if the module yields a null use case.
    return Preconditions.checkNotNullFromProvides(
        instance.providePeerberryAuthUseCase(peerberryApi, logger));
  }
}
