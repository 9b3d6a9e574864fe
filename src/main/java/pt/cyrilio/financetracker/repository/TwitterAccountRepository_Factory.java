/*
 * Supplies TwitterAccountRepository objects: get() pulls one TwitterAccountDao from the stored
 * provider and hands it to newInstance, which calls the repository constructor.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao;

public final class TwitterAccountRepository_Factory implements Factory<TwitterAccountRepository> {
  private final Provider<TwitterAccountDao> twitterAccountDaoProvider;

  public TwitterAccountRepository_Factory(
      Provider<TwitterAccountDao> twitterAccountDaoProvider) {
    this.twitterAccountDaoProvider = twitterAccountDaoProvider;
  }

  @Override
  public TwitterAccountRepository get() {
    // A fresh repository is constructed on every call; whether the DAO is shared between them
    // depends on the provider.
    return newInstance(twitterAccountDaoProvider.get());
  }

  public static TwitterAccountRepository_Factory create(
      Provider<TwitterAccountDao> twitterAccountDaoProvider) {
    return new TwitterAccountRepository_Factory(twitterAccountDaoProvider);
  }

  public static TwitterAccountRepository newInstance(TwitterAccountDao twitterAccountDao) {
    return new TwitterAccountRepository(twitterAccountDao);
  }
}
