package pt.cyrilio.financetracker;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCashAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGamblingAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePeerberryApiFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideRaizeApiFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwitterAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwitterServiceFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePlatformRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideSearchApiFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideSettingsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideTwitterAccountRepositoryFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideGamblingUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideMainUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideOnboardingUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideP2pDetailsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvidePeerberryAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideRaizeAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideRobocashAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideSavingsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideSplashUseCaseFactory;
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao;
import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.repository.SettingsRepository;
import pt.cyrilio.financetracker.repository.TwitterAccountRepository;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthUseCase;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingUseCase;
import pt.cyrilio.financetracker.ui.details.p2p.P2pDetailsUseCase;
import pt.cyrilio.financetracker.ui.details.savings.SavingsUseCase;
import pt.cyrilio.financetracker.ui.main.MainUseCase;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingUseCase;
import pt.cyrilio.financetracker.ui.splash.SplashUseCase;
import pt.cyrilio.p2p.services.retrofit.PeerberryApi;
import pt.cyrilio.p2p.services.retrofit.RaizeApi;
import pt.cyrilio.twitter.api.SearchApi;
import pt.cyrilio.twitter.services.TwitterService;

/**
 * Holds one lazily created, shared instance per binding, for the whole application. Every accessor
 * below follows the same double-checked pattern. A caller on any thread gets the instance that was
 * stored first.
 */
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  /**
   * Each field starts as its own MemoizedSentinel object. That object is also the lock for the
   * field while the field is unset. Separate sentinels mean that building one binding never blocks
   * callers of an unrelated one.
   */
  private volatile Object preferencesHelper = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object platformDao = new MemoizedSentinel();

  private volatile Object platformDetailsDao = new MemoizedSentinel();

  private volatile Object logger = new MemoizedSentinel();

  private volatile Object savingsAccountDao = new MemoizedSentinel();

  private volatile Object savingsRepository = new MemoizedSentinel();

  private volatile Object gamblingRepository = new MemoizedSentinel();

  private volatile Object refreshRepository = new MemoizedSentinel();

  private volatile Object gamblingUseCase = new MemoizedSentinel();

  private volatile Object gamblingAccountDao = new MemoizedSentinel();

  private volatile Object cashAccountDao = new MemoizedSentinel();

  private volatile Object platformRepository = new MemoizedSentinel();

  private volatile Object mainUseCase = new MemoizedSentinel();

  private volatile Object onboardingUseCase = new MemoizedSentinel();

  private volatile Object p2pDetailsUseCase = new MemoizedSentinel();

  private volatile Object peerberryApi = new MemoizedSentinel();

  private volatile Object peerberryAuthUseCase = new MemoizedSentinel();

  private volatile Object raizeApi = new MemoizedSentinel();

  private volatile Object raizeAuthUseCase = new MemoizedSentinel();

  private volatile Object robocashAuthUseCase = new MemoizedSentinel();

  private volatile Object savingsUseCase = new MemoizedSentinel();

  private volatile Object settingsRepository = new MemoizedSentinel();

  private volatile Object splashUseCase = new MemoizedSentinel();

  private volatile Object twitterService = new MemoizedSentinel();

  private volatile Object searchApi = new MemoizedSentinel();

  private volatile Object twitterAccountDao = new MemoizedSentinel();

  private volatile Object twitterAccountRepository = new MemoizedSentinel();

  /**
   * The modules are fixed at construction. Every accessor hands the same module instance to its
   * factory.
   */
  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

  private final UseCaseModule useCaseModule;


  /**
   * The DAO is built from appDatabase(). It therefore shares that one database instance with the
   * cash and Twitter account DAOs.
   */
  private GamblingAccountDao gamblingAccountDao() {
    Object local = gamblingAccountDao;
    // Fast path: once a real value is stored, the sentinel test fails and no lock is taken. A
    // provider that returned null also ends up here on later calls. null is not a
    // MemoizedSentinel, so the null is returned without calling the provider again.
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel just read, not on this. After the value is stored, no thread locks
      // that sentinel again.
      synchronized (local) {
        // Read the field again under the lock. Another thread may have stored the value between
        // the first read and acquiring the lock. Without this read, the provider could run twice
        // and hand out two instances.
        local = gamblingAccountDao;
        if (local instanceof MemoizedSentinel) {
          // Dependencies are resolved while this lock is held. Each nested accessor takes its own
          // sentinel's lock in turn. If the provider throws, nothing is stored and the next call
          // tries again.
          local = AppModule_ProvideGamblingAccountDaoFactory.provideGamblingAccountDao(appModule, appDatabase());
          // reentrantCheck compares the field with the new value before it is stored. If a nested
          // call during provisioning already stored a different instance, it rejects the result
          // instead of overwriting it. Otherwise it returns the new value.
          gamblingAccountDao = DoubleCheck.reentrantCheck(gamblingAccountDao, local);
        }
      }
    }
    // local now holds either the value read on the fast path or the one just stored. Both come
    // from this binding's provider.
    return (GamblingAccountDao) local;
  }

  private CashAccountDao cashAccountDao() {
    Object local = cashAccountDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cashAccountDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideCashAccountDaoFactory.provideCashAccountDao(appModule, appDatabase());
          cashAccountDao = DoubleCheck.reentrantCheck(cashAccountDao, local);
        }
      }
    }
    return (CashAccountDao) local;
  }

  private PlatformRepository platformRepository() {
    Object local = platformRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformRepository;
        if (local instanceof MemoizedSentinel) {
          // This step takes the widest lock chain in the class. Up to seven dependencies are
          // resolved in the order listed, each under its own lock, while this one is held. A
          // dependency that led back to platformRepository() would re-enter this synchronized
          // block on the same thread. That is where reentrantCheck matters.
          local = RepositoryModule_ProvidePlatformRepositoryFactory.providePlatformRepository(repositoryModule, platformDao(), savingsAccountDao(), gamblingAccountDao(), cashAccountDao(), preferencesHelper(), platformDetailsDao(), context());
          platformRepository = DoubleCheck.reentrantCheck(platformRepository, local);
        }
      }
    }
    return (PlatformRepository) local;
  }

  private MainUseCase mainUseCase() {
    Object local = mainUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mainUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideMainUseCaseFactory.provideMainUseCase(useCaseModule, context());
          mainUseCase = DoubleCheck.reentrantCheck(mainUseCase, local);
        }
      }
    }
    return (MainUseCase) local;
  }

  private OnboardingUseCase onboardingUseCase() {
    Object local = onboardingUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = onboardingUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideOnboardingUseCaseFactory.provideOnboardingUseCase(useCaseModule, preferencesHelper());
          onboardingUseCase = DoubleCheck.reentrantCheck(onboardingUseCase, local);
        }
      }
    }
    return (OnboardingUseCase) local;
  }

  private PeerberryApi peerberryApi() {
    Object local = peerberryApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = peerberryApi;
        if (local instanceof MemoizedSentinel) {
          // The API instance comes from appModule alone, so the first call does no further nested
          // locking.
          local = AppModule_ProvidePeerberryApiFactory.providePeerberryApi(appModule);
          peerberryApi = DoubleCheck.reentrantCheck(peerberryApi, local);
        }
      }
    }
    return (PeerberryApi) local;
  }

  private PeerberryAuthUseCase peerberryAuthUseCase() {
    Object local = peerberryAuthUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = peerberryAuthUseCase;
        if (local instanceof MemoizedSentinel) {
          // Uses the same peerberryApi() instance as any other caller of that accessor. It does
          // not get a private copy.
          local = UseCaseModule_ProvidePeerberryAuthUseCaseFactory.providePeerberryAuthUseCase(useCaseModule, peerberryApi(), logger());
          peerberryAuthUseCase = DoubleCheck.reentrantCheck(peerberryAuthUseCase, local);
        }
      }
    }
    return (PeerberryAuthUseCase) local;
  }

  private RaizeApi raizeApi() {
    Object local = raizeApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = raizeApi;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideRaizeApiFactory.provideRaizeApi(appModule);
          raizeApi = DoubleCheck.reentrantCheck(raizeApi, local);
        }
      }
    }
    return (RaizeApi) local;
  }

  private RaizeAuthUseCase raizeAuthUseCase() {
    Object local = raizeAuthUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = raizeAuthUseCase;
        if (local instanceof MemoizedSentinel) {
          // raizeApi() is resolved first, then preferencesHelper(), then logger(), all inside this
          // lock.
          local = UseCaseModule_ProvideRaizeAuthUseCaseFactory.provideRaizeAuthUseCase(useCaseModule, raizeApi(), preferencesHelper(), logger());
          raizeAuthUseCase = DoubleCheck.reentrantCheck(raizeAuthUseCase, local);
        }
      }
    }
    return (RaizeAuthUseCase) local;
  }

  private RobocashAuthUseCase robocashAuthUseCase() {
    Object local = robocashAuthUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = robocashAuthUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideRobocashAuthUseCaseFactory.provideRobocashAuthUseCase(useCaseModule, logger());
          robocashAuthUseCase = DoubleCheck.reentrantCheck(robocashAuthUseCase, local);
        }
      }
    }
    return (RobocashAuthUseCase) local;
  }

  private SavingsUseCase savingsUseCase() {
    Object local = savingsUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = savingsUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideSavingsUseCaseFactory.provideSavingsUseCase(useCaseModule, savingsRepository(), context());
          savingsUseCase = DoubleCheck.reentrantCheck(savingsUseCase, local);
        }
      }
    }
    return (SavingsUseCase) local;
  }

  private P2pDetailsUseCase p2pDetailsUseCase() {
    Object local = p2pDetailsUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = p2pDetailsUseCase;
        if (local instanceof MemoizedSentinel) {
          // The use case is built over the shared refreshRepository(). State kept by that
          // repository is seen by every holder of it.
          local = UseCaseModule_ProvideP2pDetailsUseCaseFactory.provideP2pDetailsUseCase(useCaseModule, refreshRepository());
          p2pDetailsUseCase = DoubleCheck.reentrantCheck(p2pDetailsUseCase, local);
        }
      }
    }
    return (P2pDetailsUseCase) local;
  }

  private GamblingUseCase gamblingUseCase() {
    Object local = gamblingUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gamblingUseCase;
        if (local instanceof MemoizedSentinel) {
          // The GamblingUseCase relies on the shared gamblingRepository(). That repository is
          // built on its own, independent of the gamblingAccountDao() accessor above.
          local = UseCaseModule_ProvideGamblingUseCaseFactory.provideGamblingUseCase(useCaseModule, gamblingRepository(), context());
          gamblingUseCase = DoubleCheck.reentrantCheck(gamblingUseCase, local);
        }
      }
    }
    return (GamblingUseCase) local;
  }

  private SplashUseCase splashUseCase() {
    Object local = splashUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = splashUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideSplashUseCaseFactory.provideSplashUseCase(useCaseModule, preferencesHelper());
          splashUseCase = DoubleCheck.reentrantCheck(splashUseCase, local);
        }
      }
    }
    return (SplashUseCase) local;
  }

  private TwitterService twitterService() {
    Object local = twitterService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = twitterService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideTwitterServiceFactory.provideTwitterService(appModule);
          twitterService = DoubleCheck.reentrantCheck(twitterService, local);
        }
      }
    }
    return (TwitterService) local;
  }

  private SearchApi searchApi() {
    Object local = searchApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchApi;
        if (local instanceof MemoizedSentinel) {
          // The search API wraps the single twitterService() instance. Every holder of the
          // SearchApi ends up sharing that service.
          local = RepositoryModule_ProvideSearchApiFactory.provideSearchApi(repositoryModule, twitterService());
          searchApi = DoubleCheck.reentrantCheck(searchApi, local);
        }
      }
    }
    return (SearchApi) local;
  }

  private SettingsRepository settingsRepository() {
    Object local = settingsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(repositoryModule, context(), logger());
          settingsRepository = DoubleCheck.reentrantCheck(settingsRepository, local);
        }
      }
    }
    return (SettingsRepository) local;
  }

  private TwitterAccountDao twitterAccountDao() {
    Object local = twitterAccountDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = twitterAccountDao;
        if (local instanceof MemoizedSentinel) {
          // The third DAO drawn from appDatabase(). All three refer to one database instance.
          local = AppModule_ProvideTwitterAccountDaoFactory.provideTwitterAccountDao(appModule, appDatabase());
          twitterAccountDao = DoubleCheck.reentrantCheck(twitterAccountDao, local);
        }
      }
    }
    return (TwitterAccountDao) local;
  }

  private TwitterAccountRepository twitterAccountRepository() {
    Object local = twitterAccountRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = twitterAccountRepository;
        if (local instanceof MemoizedSentinel) {
          // The repository is built on the shared twitterAccountDao(). A second repository
          // instance is never created, even when several threads call this at once.
          local = RepositoryModule_ProvideTwitterAccountRepositoryFactory.provideTwitterAccountRepository(repositoryModule, twitterAccountDao());
          twitterAccountRepository = DoubleCheck.reentrantCheck(twitterAccountRepository, local);
        }
      }
    }
    return (TwitterAccountRepository) local;
  }
}
