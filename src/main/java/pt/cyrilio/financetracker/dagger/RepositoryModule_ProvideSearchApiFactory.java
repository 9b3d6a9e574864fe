/*
 * Supplies a SearchApi by resolving a TwitterService and passing it to
 * RepositoryModule.provideSearchApi. Each get() reads the service provider again and null-checks
 * the module's result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.twitter.api.SearchApi;
import pt.cyrilio.twitter.services.TwitterService;

public final class RepositoryModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final RepositoryModule module;

  private final Provider<TwitterService> twitterServiceProvider;

  public RepositoryModule_ProvideSearchApiFactory(
      RepositoryModule module, Provider<TwitterService> twitterServiceProvider) {
    this.module = module;
    this.twitterServiceProvider = twitterServiceProvider;
  }

  @Override
  public SearchApi get() {
    // The service is resolved at call time, not when the factory is built.
    return provideSearchApi(module, twitterServiceProvider.get());
  }

  public static RepositoryModule_ProvideSearchApiFactory create(
      RepositoryModule module, Provider<TwitterService> twitterServiceProvider) {
    return new RepositoryModule_ProvideSearchApiFactory(module, twitterServiceProvider);
  }

  public static SearchApi provideSearchApi(
      RepositoryModule instance, TwitterService twitterService) {
    // A null SearchApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(twitterService));
  }
}
