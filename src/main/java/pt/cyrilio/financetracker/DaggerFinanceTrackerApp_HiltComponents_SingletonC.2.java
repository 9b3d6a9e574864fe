package pt.cyrilio.financetracker;

import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkManager;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideAppExecutorsFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGamblingServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGrupeerServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideMintosServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePeerberryServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideRaizeServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideRobocashServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSavingsAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSavingsServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSharedPreferencesFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwinoServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideWorkManagerFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideGamblingRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideGrupeerRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideMintosRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePeerberryRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePreferencesRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideRaizeRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideRobocashRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideSavingsRepositoryFactory;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;
import pt.cyrilio.financetracker.data.remote.GamblingService;
import pt.cyrilio.financetracker.data.remote.GrupeerService;
import pt.cyrilio.financetracker.data.remote.MintosService;
import pt.cyrilio.financetracker.data.remote.PeerberryService;
import pt.cyrilio.financetracker.data.remote.RaizeService;
import pt.cyrilio.financetracker.data.remote.RobocashService;
import pt.cyrilio.financetracker.data.remote.SavingsService;
import pt.cyrilio.financetracker.data.remote.TwinoService;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.GrupeerRepository;
import pt.cyrilio.financetracker.repository.MintosRepository;
import pt.cyrilio.financetracker.repository.PeerberryRepository;
import pt.cyrilio.financetracker.repository.PreferencesRepository;
import pt.cyrilio.financetracker.repository.RaizeRepository;
import pt.cyrilio.financetracker.repository.RobocashRepository;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.utils.AppExecutors;

/**
 * Holds the singleton-scoped bindings. Each one is built lazily on first request and at most once
 * per instance of this component. Each binding has its own volatile field and its own lock, so
 * building one binding does not block requests for unrelated bindings.
 */
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  // Scoped bindings start as a sentinel and are replaced by the instance on first use.
  private volatile Object preferencesHelper = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object platformDao = new MemoizedSentinel();

  private volatile Object platformDetailsDao = new MemoizedSentinel();

  private volatile Object platformStatementDao = new MemoizedSentinel();

  private volatile Object savingsStatementDao = new MemoizedSentinel();

  private volatile Object gamblingStatementDao = new MemoizedSentinel();

  private volatile Object logger = new MemoizedSentinel();

  private volatile Object analyticsLogger = new MemoizedSentinel();

  private volatile Object workManager = new MemoizedSentinel();

  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object preferencesRepository = new MemoizedSentinel();

  private volatile Object appExecutors = new MemoizedSentinel();

  private volatile Object grupeerService = new MemoizedSentinel();

  private volatile Object grupeerRepository = new MemoizedSentinel();

  private volatile Object mintosService = new MemoizedSentinel();

  private volatile Object mintosRepository = new MemoizedSentinel();

  private volatile Object peerberryService = new MemoizedSentinel();

  private volatile Object peerberryRepository = new MemoizedSentinel();

  private volatile Object raizeService = new MemoizedSentinel();

  private volatile Object raizeRepository = new MemoizedSentinel();

  private volatile Object robocashService = new MemoizedSentinel();

  private volatile Object robocashRepository = new MemoizedSentinel();

  private volatile Object savingsAccountDao = new MemoizedSentinel();

  private volatile Object savingsService = new MemoizedSentinel();

  private volatile Object savingsRepository = new MemoizedSentinel();

  private volatile Object gamblingService = new MemoizedSentinel();

  private volatile Object gamblingRepository = new MemoizedSentinel();

  private volatile Object twinoService = new MemoizedSentinel();

  /**
   * The module instances are passed as the first argument to every provide call, so the provider
   * factories can call the module's instance methods.
   */
  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

  /**
   * This binding is not scoped, so every call builds a new HiltWorkerFactory from the current map
   * of worker factories.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * This is the double-checked pattern that every scoped accessor below repeats. Reading the
   * volatile field once into a local means the fast path costs a single volatile read when the
   * instance already exists.
   */
  private WorkManager workManager() {
    Object local = this.workManager;
    // The field holds a MemoizedSentinel only until the first successful build, so an instanceof
    // check tells apart "not built yet" from "built".
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, not this component. Threads racing to build the
      // same binding serialize here, and other bindings stay free.
      synchronized (local) {
        // The field is read again under the lock because another thread may have finished building
        // while this one waited. Skipping this read would build a second WorkManager.
        local = this.workManager;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideWorkManagerFactory.provideWorkManager(appModule, context());
          // reentrantCheck stores the new instance only if the field still holds the sentinel. If
          // a nested call during the provide already stored a different instance, it throws
          // IllegalStateException instead of silently replacing it. If the provide call throws,
          // the field keeps its sentinel and the next call tries again.
          this.workManager = DoubleCheck.reentrantCheck(this.workManager, local);
        }
      }
    }
    // The cast is safe on both paths, because local is either the value read from a field that is
    // no longer a sentinel or the instance just built.
    return (WorkManager) local;
  }

  /**
   * Built from the application context by AppModule and shared by every consumer of this
   * component.
   */
  private SharedPreferences sharedPreferences() {
    Object local = this.sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, context());
          this.sharedPreferences = DoubleCheck.reentrantCheck(this.sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Built from preferencesHelper(), which is built first, possibly while this binding's lock is
   * held.
   */
  private PreferencesRepository preferencesRepository() {
    Object local = this.preferencesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.preferencesRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(repositoryModule, preferencesHelper());
          this.preferencesRepository = DoubleCheck.reentrantCheck(this.preferencesRepository, local);
        }
      }
    }
    return (PreferencesRepository) local;
  }

  private AppExecutors appExecutors() {
    Object local = this.appExecutors;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.appExecutors;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideAppExecutorsFactory.provideAppExecutors(appModule);
          this.appExecutors = DoubleCheck.reentrantCheck(this.appExecutors, local);
        }
      }
    }
    return (AppExecutors) local;
  }

  private GrupeerService grupeerService() {
    Object local = this.grupeerService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.grupeerService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGrupeerServiceFactory.provideGrupeerService(appModule);
          this.grupeerService = DoubleCheck.reentrantCheck(this.grupeerService, local);
        }
      }
    }
    return (GrupeerService) local;
  }

  /**
   * Nested locking: this accessor holds the repository's sentinel lock while its dependencies take
   * their own locks. Locks are always taken from dependent to dependency, so the order never forms
   * a cycle unless the bindings themselves form one.
   */
  private GrupeerRepository grupeerRepository() {
    Object local = this.grupeerRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.grupeerRepository;
        if (local instanceof MemoizedSentinel) {
          // The arguments are evaluated left to right, so grupeerService() is built before the
          // DAOs and loggers. The DAOs, preferencesHelper and loggers are the same instances that
          // the other platform repositories receive.
          local = RepositoryModule_ProvideGrupeerRepositoryFactory.provideGrupeerRepository(repositoryModule, grupeerService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          this.grupeerRepository = DoubleCheck.reentrantCheck(this.grupeerRepository, local);
        }
      }
    }
    return (GrupeerRepository) local;
  }

  private MintosService mintosService() {
    Object local = this.mintosService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.mintosService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideMintosServiceFactory.provideMintosService(appModule);
          this.mintosService = DoubleCheck.reentrantCheck(this.mintosService, local);
        }
      }
    }
    return (MintosService) local;
  }

  /**
   * Same shape as grupeerRepository(), with only the service swapped. All platform repositories
   * share the DAO, preference and logger singletons.
   */
  private MintosRepository mintosRepository() {
    Object local = this.mintosRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.mintosRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideMintosRepositoryFactory.provideMintosRepository(repositoryModule, mintosService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          this.mintosRepository = DoubleCheck.reentrantCheck(this.mintosRepository, local);
        }
      }
    }
    return (MintosRepository) local;
  }

  private PeerberryService peerberryService() {
    Object local = this.peerberryService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.peerberryService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePeerberryServiceFactory.providePeerberryService(appModule);
          this.peerberryService = DoubleCheck.reentrantCheck(this.peerberryService, local);
        }
      }
    }
    return (PeerberryService) local;
  }

  private PeerberryRepository peerberryRepository() {
    Object local = this.peerberryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.peerberryRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidePeerberryRepositoryFactory.providePeerberryRepository(repositoryModule, peerberryService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          this.peerberryRepository = DoubleCheck.reentrantCheck(this.peerberryRepository, local);
        }
      }
    }
    return (PeerberryRepository) local;
  }

  private RaizeService raizeService() {
    Object local = this.raizeService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.raizeService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideRaizeServiceFactory.provideRaizeService(appModule);
          this.raizeService = DoubleCheck.reentrantCheck(this.raizeService, local);
        }
      }
    }
    return (RaizeService) local;
  }

  private RaizeRepository raizeRepository() {
    Object local = this.raizeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.raizeRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideRaizeRepositoryFactory.provideRaizeRepository(repositoryModule, raizeService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          this.raizeRepository = DoubleCheck.reentrantCheck(this.raizeRepository, local);
        }
      }
    }
    return (RaizeRepository) local;
  }

  private RobocashService robocashService() {
    Object local = this.robocashService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.robocashService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideRobocashServiceFactory.provideRobocashService(appModule);
          this.robocashService = DoubleCheck.reentrantCheck(this.robocashService, local);
        }
      }
    }
    return (RobocashService) local;
  }

  private RobocashRepository robocashRepository() {
    Object local = this.robocashRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.robocashRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideRobocashRepositoryFactory.provideRobocashRepository(repositoryModule, robocashService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          this.robocashRepository = DoubleCheck.reentrantCheck(this.robocashRepository, local);
        }
      }
    }
    return (RobocashRepository) local;
  }

  /**
   * The first call to this accessor also forces appDatabase() to be built, because the DAO is
   * obtained from that database instance.
   */
  private SavingsAccountDao savingsAccountDao() {
    Object local = this.savingsAccountDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.savingsAccountDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSavingsAccountDaoFactory.provideSavingsAccountDao(appModule, appDatabase());
          this.savingsAccountDao = DoubleCheck.reentrantCheck(this.savingsAccountDao, local);
        }
      }
    }
    return (SavingsAccountDao) local;
  }

  /**
   * Building this service first builds savingsAccountDao(), and through it appDatabase(), then
   * savingsStatementDao(), all under this binding's lock.
   */
  private SavingsService savingsService() {
    Object local = this.savingsService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.savingsService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSavingsServiceFactory.provideSavingsService(appModule, savingsAccountDao(), savingsStatementDao());
          this.savingsService = DoubleCheck.reentrantCheck(this.savingsService, local);
        }
      }
    }
    return (SavingsService) local;
  }

  /**
   * The argument order here differs from the platform repositories. The DAOs come first,
   * savingsService() comes in the middle, and platformDao() comes near the end. Rearranging the
   * arguments would change the order in which dependencies are first built.
   */
  private SavingsRepository savingsRepository() {
    Object local = this.savingsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.savingsRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideSavingsRepositoryFactory.provideSavingsRepository(repositoryModule, platformDetailsDao(), savingsStatementDao(), platformStatementDao(), savingsService(), preferencesHelper(), logger(), platformDao(), analyticsLogger());
          this.savingsRepository = DoubleCheck.reentrantCheck(this.savingsRepository, local);
        }
      }
    }
    return (SavingsRepository) local;
  }

  /**
   * Depends only on gamblingStatementDao(), and it shares that instance with gamblingRepository().
   */
  private GamblingService gamblingService() {
    Object local = this.gamblingService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.gamblingService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGamblingServiceFactory.provideGamblingService(appModule, gamblingStatementDao());
          this.gamblingService = DoubleCheck.reentrantCheck(this.gamblingService, local);
        }
      }
    }
    return (GamblingService) local;
  }

  /**
   * The first call builds gamblingService() after the detail and statement DAOs, because the
   * arguments are evaluated left to right.
   */
  private GamblingRepository gamblingRepository() {
    Object local = this.gamblingRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.gamblingRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideGamblingRepositoryFactory.provideGamblingRepository(repositoryModule, platformDetailsDao(), gamblingStatementDao(), platformStatementDao(), gamblingService(), preferencesHelper(), logger(), platformDao(), analyticsLogger());
          this.gamblingRepository = DoubleCheck.reentrantCheck(this.gamblingRepository, local);
        }
      }
    }
    return (GamblingRepository) local;
  }

  /**
   * No accessor shown here calls this one, so it is built only when something requests
   * TwinoService directly.
   */
  private TwinoService twinoService() {
    Object local = this.twinoService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.twinoService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideTwinoServiceFactory.provideTwinoService(appModule);
          this.twinoService = DoubleCheck.reentrantCheck(this.twinoService, local);
        }
      }
    }
    return (TwinoService) local;
  }
}
