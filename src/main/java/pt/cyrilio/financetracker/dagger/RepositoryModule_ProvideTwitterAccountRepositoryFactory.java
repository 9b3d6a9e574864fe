/*
 * Supplies a TwitterAccountRepository by asking RepositoryModule for one, built from a
 * TwitterAccountDao that is taken from its provider only when a repository is requested. get()
 * resolves the DAO and hands off to the static provideTwitterAccountRepository, which a caller
 * already holding a DAO can call directly.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao;
import pt.cyrilio.financetracker.repository.TwitterAccountRepository;

public final class RepositoryModule_ProvideTwitterAccountRepositoryFactory
    implements Factory<TwitterAccountRepository> {
  private final RepositoryModule module;

  private final Provider<TwitterAccountDao> twitterAccountDaoProvider;

  public RepositoryModule_ProvideTwitterAccountRepositoryFactory(
      RepositoryModule module, Provider<TwitterAccountDao> twitterAccountDaoProvider) {
    this.module = module;
    this.twitterAccountDaoProvider = twitterAccountDaoProvider;
  }

  @Override
  public TwitterAccountRepository get() {
    // The DAO provider is queried on every call and nothing is cached here, so each get() reaches
    // the module method again.
    return provideTwitterAccountRepository(module, twitterAccountDaoProvider.get());
  }

  public static RepositoryModule_ProvideTwitterAccountRepositoryFactory create(
      RepositoryModule module, Provider<TwitterAccountDao> twitterAccountDaoProvider) {
    return new RepositoryModule_ProvideTwitterAccountRepositoryFactory(
        module, twitterAccountDaoProvider);
  }

  public static TwitterAccountRepository provideTwitterAccountRepository(
      RepositoryModule instance, TwitterAccountDao twitterAccountDao) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on
    // to whatever is being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTwitterAccountRepository(twitterAccountDao));
  }
}
