/*
 * Produces a TwinoAuthUseCase by pairing a TwinoApi client with a Logger and passing both to the
 * module's provideTwinoAuthUseCase. create and the constructor only keep the module and the two
 * providers. get resolves both providers each time it runs and forwards them to the static helper,
 * which refuses a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthUseCase;
import pt.cyrilio.financetracker.utils.log.Logger;
import pt.cyrilio.p2p.services.retrofit.TwinoApi;

public final class UseCaseModule_ProvideTwinoAuthUseCaseFactory
    implements Factory<TwinoAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<TwinoApi> twinoApiProvider;

  private final Provider<Logger> loggerProvider;

  public UseCaseModule_ProvideTwinoAuthUseCaseFactory(
      UseCaseModule module,
      Provider<TwinoApi> twinoApiProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.twinoApiProvider = twinoApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  @SuppressWarnings("Guava")
  public TwinoAuthUseCase get() {
    // The Twino API is resolved before the logger, and every call repeats both lookups and the
    // module call.
    return provideTwinoAuthUseCase(module, twinoApiProvider.get(), loggerProvider.get());
  }

  public static UseCaseModule_ProvideTwinoAuthUseCaseFactory create(
      UseCaseModule module,
      Provider<TwinoApi> twinoApiProvider,
      Provider<Logger> loggerProvider) {
    return new UseCaseModule_ProvideTwinoAuthUseCaseFactory(
        module, twinoApiProvider, loggerProvider);
  }

  @SuppressWarnings("Guava")
  public static TwinoAuthUseCase provideTwinoAuthUseCase(
      UseCaseModule instance, TwinoApi twinoApi, Logger log) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTwinoAuthUseCase(twinoApi, log));
  }
}
