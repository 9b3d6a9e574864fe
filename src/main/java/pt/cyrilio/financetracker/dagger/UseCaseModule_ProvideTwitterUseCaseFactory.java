/*
 * Supplies a TwitterUseCase built from a SearchApi and a TwitterAccountRepository. The constructor
 * and create keep the module and both providers without resolving them. get pulls one SearchApi
 * and one repository from the providers on every call and hands them to the static
 * provideTwitterUseCase, which calls the module and throws instead of returning null.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.TwitterAccountRepository;
import pt.cyrilio.financetracker.ui.tweets.TwitterUseCase;
import pt.cyrilio.twitter.api.SearchApi;

public final class UseCaseModule_ProvideTwitterUseCaseFactory
    implements Factory<TwitterUseCase> {
  private final UseCaseModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<TwitterAccountRepository> twitterAccountRepositoryProvider;

  public UseCaseModule_ProvideTwitterUseCaseFactory(
      UseCaseModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<TwitterAccountRepository> twitterAccountRepositoryProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.twitterAccountRepositoryProvider = twitterAccountRepositoryProvider;
  }

  @Override
  @SuppressWarnings("Guava")
  public TwitterUseCase get() {
    // The search API is resolved first and the repository second, and both are fetched anew on
    // each call.
    return provideTwitterUseCase(
        module, searchApiProvider.get(), twitterAccountRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTwitterUseCaseFactory create(
      UseCaseModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<TwitterAccountRepository> twitterAccountRepositoryProvider) {
    return new UseCaseModule_ProvideTwitterUseCaseFactory(
        module, searchApiProvider, twitterAccountRepositoryProvider);
  }

  @SuppressWarnings("Guava")
  public static TwitterUseCase provideTwitterUseCase(
      UseCaseModule instance, SearchApi api, TwitterAccountRepository repository) {
    // Callers that already hold both dependencies can use this static path and skip the providers
    // entirely.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTwitterUseCase(api, repository));
  }
}
