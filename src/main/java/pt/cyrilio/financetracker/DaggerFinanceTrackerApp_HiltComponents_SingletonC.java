package pt.cyrilio.financetracker;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideAnalyticsLoggerFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideAppDatabaseFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideBondoraServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCashStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideContextFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGamblingStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideLoggerFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePlatformDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePlatformDetailsDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePlatformStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePreferencesHelperFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSavingsStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSchedulerProviderFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideBondoraRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideUpdatesRepositoryFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.data.remote.BondoraService;
import pt.cyrilio.financetracker.repository.BondoraRepository;
import pt.cyrilio.financetracker.repository.UpdatesRepository;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;
import pt.cyrilio.financetracker.workers.BondoraWorker;
import pt.cyrilio.financetracker.workers.BondoraWorker_AssistedFactory;

/**
 * Application-wide component. Each singleton binding is built at most once, on first request, and
 * then shared by every caller and every worker it creates.
 */
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  private final AppModule appModule;

  private final RepositoryModule repositoryModule;

  private final ApplicationContextModule applicationContextModule;

  private final UseCaseModule useCaseModule;

  /**
   * Each scoped field starts as its own sentinel and is replaced by the built instance on first
   * use. The field is volatile so a thread that sees the instance outside the lock also sees it
   * fully constructed.
   */
  private volatile Object preferencesHelper = new MemoizedSentinel();

  private volatile Object schedulerProvider = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object platformDao = new MemoizedSentinel();

  private volatile Object platformDetailsDao = new MemoizedSentinel();

  private volatile Object platformStatementDao = new MemoizedSentinel();

  private volatile Object savingsStatementDao = new MemoizedSentinel();

  private volatile Object cashStatementDao = new MemoizedSentinel();

  private volatile Object gamblingStatementDao = new MemoizedSentinel();

  private volatile Object logger = new MemoizedSentinel();

  private volatile Object updatesRepository = new MemoizedSentinel();

  private volatile Object bondoraService = new MemoizedSentinel();

  private volatile Object analyticsLogger = new MemoizedSentinel();

  private volatile Object bondoraRepository = new MemoizedSentinel();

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

  private volatile Object twinoRepository = new MemoizedSentinel();

  private volatile Object crowdestorService = new MemoizedSentinel();

  private volatile Object crowdestorRepository = new MemoizedSentinel();

  private volatile Object estateGuruService = new MemoizedSentinel();

  private volatile Object estateGuruRepository = new MemoizedSentinel();

  private volatile Object cashService = new MemoizedSentinel();

  private volatile Object cashRepository = new MemoizedSentinel();

  private volatile Object iuvoService = new MemoizedSentinel();

  private volatile Object iuvoRepository = new MemoizedSentinel();

  private volatile Object lenderMarketService = new MemoizedSentinel();

  private volatile Object lenderMarketRepository = new MemoizedSentinel();

  private volatile Object platformDetailsRepository = new MemoizedSentinel();

  private volatile Object accountsRepository = new MemoizedSentinel();

  private volatile Object refreshRepository = new MemoizedSentinel();

  private volatile Object accountsUseCase = new MemoizedSentinel();

  private volatile Object alertsUseCase = new MemoizedSentinel();

  private volatile Object statementsRepository = new MemoizedSentinel();

  private volatile Object cashUseCase = new MemoizedSentinel();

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

  private volatile Object twitterUseCase = new MemoizedSentinel();

  private volatile Object twinoApi = new MemoizedSentinel();

  private volatile Object twinoAuthUseCase = new MemoizedSentinel();

  /**
   * Lazily set without locking. Two threads racing here may each create a provider, and the last
   * write wins.
   */
  private volatile Provider<BondoraWorker_AssistedFactory> bondoraWorker_AssistedFactoryProvider;

  /**
   * Modules are stored as given, with no null check here. Every binding that reads them runs
   * later, on first request.
   */
  private DaggerFinanceTrackerApp_HiltComponents_SingletonC(AppModule appModule,
      ApplicationContextModule applicationContextModule, RepositoryModule repositoryModule,
      UseCaseModule useCaseModule) {
    this.repositoryModule = repositoryModule;
    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;
    this.useCaseModule = useCaseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy singleton; the same pattern recurs in every accessor below. The unlocked
   * read is the fast path once the instance exists.
   */
  private PreferencesHelper preferencesHelper() {
    Object local = preferencesHelper;
    if (local instanceof MemoizedSentinel) {
      // Locks on this field's own sentinel, so building one binding does not block threads
      // building an unrelated one.
      synchronized (local) {
        // Re-read under the lock: another thread may have stored the instance while this one
        // waited. Without this a second instance would be built.
        local = preferencesHelper;
        if (local instanceof MemoizedSentinel) {
          // Builds the context dependency before the helper. If it throws, the field keeps its
          // sentinel and the next call tries again.
          local = AppModule_ProvidePreferencesHelperFactory.providePreferencesHelper(appModule, context());
          // reentrantCheck guards against the provider having set this same field recursively
          // while running. It returns the new instance if none was stored meanwhile, and fails if
          // a different one was.
          preferencesHelper = DoubleCheck.reentrantCheck(preferencesHelper, local);
        }
      }
    }
    // Only a built instance can reach this cast. A sentinel is always replaced before the return.
    return (PreferencesHelper) local;
  }

  private SchedulerProvider schedulerProvider() {
    Object local = schedulerProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = schedulerProvider;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule);
          schedulerProvider = DoubleCheck.reentrantCheck(schedulerProvider, local);
        }
      }
    }
    return (SchedulerProvider) local;
  }

  /**
   * Not memoized: every call asks the module again. Callers that need one shared value keep it in
   * their own scoped field, as the helper, database and analytics logger do.
   */
  private Context context() {
    return AppModule_ProvideContextFactory.provideContext(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // The database is built once. All DAO accessors below take it from here, so every DAO
          // shares one database instance.
          local = AppModule_ProvideAppDatabaseFactory.provideAppDatabase(appModule, context());
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  private PlatformDao platformDao() {
    Object local = platformDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformDao;
        if (local instanceof MemoizedSentinel) {
          // Resolving the database first may take the database lock while this DAO's lock is
          // already held. Locks are always taken in dependency order, outer binding first.
          local = AppModule_ProvidePlatformDaoFactory.providePlatformDao(appModule, appDatabase());
          platformDao = DoubleCheck.reentrantCheck(platformDao, local);
        }
      }
    }
    return (PlatformDao) local;
  }

  private PlatformDetailsDao platformDetailsDao() {
    Object local = platformDetailsDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformDetailsDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePlatformDetailsDaoFactory.providePlatformDetailsDao(appModule, appDatabase());
          platformDetailsDao = DoubleCheck.reentrantCheck(platformDetailsDao, local);
        }
      }
    }
    return (PlatformDetailsDao) local;
  }

  private PlatformStatementDao platformStatementDao() {
    Object local = platformStatementDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformStatementDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePlatformStatementDaoFactory.providePlatformStatementDao(appModule, appDatabase());
          platformStatementDao = DoubleCheck.reentrantCheck(platformStatementDao, local);
        }
      }
    }
    return (PlatformStatementDao) local;
  }

  private SavingsStatementDao savingsStatementDao() {
    Object local = savingsStatementDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = savingsStatementDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSavingsStatementDaoFactory.provideSavingsStatementDao(appModule, appDatabase());
          savingsStatementDao = DoubleCheck.reentrantCheck(savingsStatementDao, local);
        }
      }
    }
    return (SavingsStatementDao) local;
  }

  private CashStatementDao cashStatementDao() {
    Object local = cashStatementDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cashStatementDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideCashStatementDaoFactory.provideCashStatementDao(appModule, appDatabase());
          cashStatementDao = DoubleCheck.reentrantCheck(cashStatementDao, local);
        }
      }
    }
    return (CashStatementDao) local;
  }

  private GamblingStatementDao gamblingStatementDao() {
    Object local = gamblingStatementDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gamblingStatementDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGamblingStatementDaoFactory.provideGamblingStatementDao(appModule, appDatabase());
          gamblingStatementDao = DoubleCheck.reentrantCheck(gamblingStatementDao, local);
        }
      }
    }
    return (GamblingStatementDao) local;
  }

  private Logger logger() {
    Object local = logger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = logger;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideLoggerFactory.provideLogger(appModule);
          logger = DoubleCheck.reentrantCheck(logger, local);
        }
      }
    }
    return (Logger) local;
  }

  private UpdatesRepository updatesRepository() {
    Object local = updatesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = updatesRepository;
        if (local instanceof MemoizedSentinel) {
          // Arguments are resolved left to right, each taking and releasing its own lock. The
          // repository lock stays held until all nine are built, so the first call can run every
          // DAO and the database setup.
          local = RepositoryModule_ProvideUpdatesRepositoryFactory.provideUpdatesRepository(repositoryModule, preferencesHelper(), schedulerProvider(), platformDao(), platformDetailsDao(), platformStatementDao(), savingsStatementDao(), cashStatementDao(), gamblingStatementDao(), logger());
          updatesRepository = DoubleCheck.reentrantCheck(updatesRepository, local);
        }
      }
    }
    return (UpdatesRepository) local;
  }

  private BondoraService bondoraService() {
    Object local = bondoraService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bondoraService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideBondoraServiceFactory.provideBondoraService(appModule);
          bondoraService = DoubleCheck.reentrantCheck(bondoraService, local);
        }
      }
    }
    return (BondoraService) local;
  }

  private AnalyticsLogger analyticsLogger() {
    Object local = analyticsLogger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = analyticsLogger;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideAnalyticsLoggerFactory.provideAnalyticsLogger(appModule, context());
          analyticsLogger = DoubleCheck.reentrantCheck(analyticsLogger, local);
        }
      }
    }
    return (AnalyticsLogger) local;
  }

  private BondoraRepository bondoraRepository() {
    Object local = bondoraRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bondoraRepository;
        if (local instanceof MemoizedSentinel) {
          // Shares the same DAO, preference, logger and analytics instances as the updates
          // repository. State changed through one is visible to the other.
          local = RepositoryModule_ProvideBondoraRepositoryFactory.provideBondoraRepository(repositoryModule, bondoraService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          bondoraRepository = DoubleCheck.reentrantCheck(bondoraRepository, local);
        }
      }
    }
    return (BondoraRepository) local;
  }

  /**
   * Not scoped: each call builds a new worker from the given context and parameters. Its
   * repository, DAO and loggers are the shared singletons.
   */
  private BondoraWorker bondoraWorker(Context context, WorkerParameters workerParams) {
    return new BondoraWorker(context, workerParams, bondoraRepository(), platformDao(), logger(), analyticsLogger());
  }

  private BondoraWorker_AssistedFactory bondoraWorker_AssistedFactory() {
    // A new anonymous factory per call, holding no state of its own. It only forwards the per-run
    // context and parameters.
    return new BondoraWorker_AssistedFactory() {
      @Override
      public BondoraWorker create(Context context, WorkerParameters workerParams) {
        return bondoraWorker(context, workerParams);
      }
    };
  }

  /**
   * Cached after the first call so the map below hands out the same provider each time, barring
   * the unlocked first-call race.
   */
  private Provider<BondoraWorker_AssistedFactory> bondoraWorker_AssistedFactoryProvider() {
    Provider<BondoraWorker_AssistedFactory> provider = bondoraWorker_AssistedFactoryProvider;
    if (provider == null) {
      // The 0 is the index this provider is created with. It must stay paired with the
      // assisted-factory case it selects.
      provider = new SwitchingProvider<>(0);
      bondoraWorker_AssistedFactoryProvider = provider;
    }
    // Raw cast because the field's generic type differs from the declared return type.
    return (Provider) provider;
  }

  /**
   * Worker registry for WorkManager's Hilt factory. The only entry is the Bondora worker, so any
   * other worker class name finds no factory here.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The key must equal the worker's fully qualified class name, which is the name WorkManager
    // looks up. Renaming or moving the worker class requires changing this string. The singleton
    // map is immutable, so adding a worker means building a larger map.
    return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("pt.cyrilio.financetracker.workers.BondoraWorker", (Provider) bondoraWorker_AssistedFactoryProvider());
  }
}
