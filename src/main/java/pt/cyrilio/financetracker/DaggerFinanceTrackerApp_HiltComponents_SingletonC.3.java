package pt.cyrilio.financetracker;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCashServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCrowdestorServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideEstateGuruServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideIuvoServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideLenderMarketServiceFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideAccountsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideCashRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideCrowdestorRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideEstateGuruRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideIuvoRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideLenderMarketRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePlatformDetailsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideRefreshRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideStatementsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideTwinoRepositoryFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideAccountsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideAlertsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideCashUseCaseFactory;
import pt.cyrilio.financetracker.data.remote.CashService;
import pt.cyrilio.financetracker.data.remote.CrowdestorService;
import pt.cyrilio.financetracker.data.remote.EstateGuruService;
import pt.cyrilio.financetracker.data.remote.IuvoService;
import pt.cyrilio.financetracker.data.remote.LenderMarketService;
import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.CrowdestorRepository;
import pt.cyrilio.financetracker.repository.EstateGuruRepository;
import pt.cyrilio.financetracker.repository.IuvoRepository;
import pt.cyrilio.financetracker.repository.LenderMarketRepository;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.repository.TwinoRepository;
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase;
import pt.cyrilio.financetracker.ui.alerts.AlertsUseCase;
import pt.cyrilio.financetracker.ui.details.cash.CashUseCase;

/**
 * Holds one lazily built, shared instance per binding for the whole app. Each getter builds its
 * value on first call and returns that same object on every later call, from any thread.
 */
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
    /**
     * Every field starts as its own sentinel object. That sentinel marks "not built yet" and also
     * serves as the lock for that one binding, so building one binding never blocks getters of
     * unrelated bindings.
     */
    private volatile Object preferencesHelper = new MemoizedSentinel();
    private volatile Object platformDao = new MemoizedSentinel();
    private volatile Object platformDetailsDao = new MemoizedSentinel();
    private volatile Object platformStatementDao = new MemoizedSentinel();
    private volatile Object cashStatementDao = new MemoizedSentinel();
    private volatile Object logger = new MemoizedSentinel();
    private volatile Object analyticsLogger = new MemoizedSentinel();
    private volatile Object bondoraRepository = new MemoizedSentinel();
    private volatile Object preferencesRepository = new MemoizedSentinel();
    private volatile Object grupeerRepository = new MemoizedSentinel();
    private volatile Object mintosRepository = new MemoizedSentinel();
    private volatile Object peerberryRepository = new MemoizedSentinel();
    private volatile Object raizeRepository = new MemoizedSentinel();
    private volatile Object robocashRepository = new MemoizedSentinel();
    private volatile Object savingsRepository = new MemoizedSentinel();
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
    /**
     * Modules that the factory calls receive as their first argument. They are fixed at
     * construction and shared by every binding built here.
     */
    private final AppModule appModule;
    private final RepositoryModule repositoryModule;
    private final UseCaseModule useCaseModule;

    /**
     * First call builds the repository along with every dependency still unbuilt, such as the
     * service and the DAOs, each through its own memoized getter. Those shared dependencies are
     * therefore the same instances the other platform repositories get.
     */
    private TwinoRepository twinoRepository() {
        // Reads the volatile field once, so the fast path costs a single read and no lock once the
        // value exists.
        Object local = twinoRepository;
        if (local instanceof MemoizedSentinel) {
            // Locks on the sentinel that was just read, not on this component. A thread that
            // arrives after the value is stored never reaches this point.
            synchronized (local) {
                // Reads again under the lock, because another thread may have finished building
                // while this one waited. Without this check, two instances could be built and the
                // first one overwritten.
                local = twinoRepository;
                if (local instanceof MemoizedSentinel) {
                    // Arguments are evaluated left to right, so the dependencies are built in that
                    // order while this binding's lock is held.
                    local = RepositoryModule_ProvideTwinoRepositoryFactory.provideTwinoRepository(repositoryModule, twinoService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
                    // If a provider somewhere in the chain called this getter again on the same
                    // thread, the monitor is reentrant. That inner call has already stored an
                    // instance. reentrantCheck keeps the value when it is the same object and
                    // throws IllegalStateException when a different one would replace it.
                    // Otherwise it returns the new instance, which then becomes visible to all
                    // threads through the volatile write.
                    twinoRepository = DoubleCheck.reentrantCheck(twinoRepository, local);
                }
            }
        }
        // At this point local is never the sentinel. It is either the instance stored by an
        // earlier call or the one just built.
        return (TwinoRepository) local;
    }

    private CrowdestorRepository crowdestorRepository() {
        Object local = crowdestorRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = crowdestorRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvideCrowdestorRepositoryFactory.provideCrowdestorRepository(repositoryModule, crowdestorService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
                    crowdestorRepository = DoubleCheck.reentrantCheck(crowdestorRepository, local);
                }
            }
        }
        return (CrowdestorRepository) local;
    }

    private CrowdestorService crowdestorService() {
        Object local = crowdestorService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = crowdestorService;
                if (local instanceof MemoizedSentinel) {
                    local = AppModule_ProvideCrowdestorServiceFactory.provideCrowdestorService(appModule);
                    crowdestorService = DoubleCheck.reentrantCheck(crowdestorService, local);
                }
            }
        }
        return (CrowdestorService) local;
    }

    private EstateGuruRepository estateGuruRepository() {
        Object local = estateGuruRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = estateGuruRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvideEstateGuruRepositoryFactory.provideEstateGuruRepository(repositoryModule, estateGuruService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
                    estateGuruRepository = DoubleCheck.reentrantCheck(estateGuruRepository, local);
                }
            }
        }
        return (EstateGuruRepository) local;
    }

    private EstateGuruService estateGuruService() {
        Object local = estateGuruService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = estateGuruService;
                if (local instanceof MemoizedSentinel) {
                    local = AppModule_ProvideEstateGuruServiceFactory.provideEstateGuruService(appModule);
                    estateGuruService = DoubleCheck.reentrantCheck(estateGuruService, local);
                }
            }
        }
        return (EstateGuruService) local;
    }

    private CashRepository cashRepository() {
        Object local = cashRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = cashRepository;
                if (local instanceof MemoizedSentinel) {
                    // Reuses the same cashStatementDao instance that cashService() receives, so
                    // the repository and the service share one DAO.
                    local = RepositoryModule_ProvideCashRepositoryFactory.provideCashRepository(repositoryModule, platformDetailsDao(), cashStatementDao(), platformStatementDao(), cashService(), preferencesHelper(), logger(), platformDao(), analyticsLogger());
                    cashRepository = DoubleCheck.reentrantCheck(cashRepository, local);
                }
            }
        }
        return (CashRepository) local;
    }

    private CashService cashService() {
        Object local = cashService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = cashService;
                if (local instanceof MemoizedSentinel) {
                    // Unlike the other services here, this one also needs a DAO, so calling it can
                    // build cashStatementDao first.
                    local = AppModule_ProvideCashServiceFactory.provideCashService(appModule, cashStatementDao());
                    cashService = DoubleCheck.reentrantCheck(cashService, local);
                }
            }
        }
        return (CashService) local;
    }

    private IuvoRepository iuvoRepository() {
        Object local = iuvoRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = iuvoRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvideIuvoRepositoryFactory.provideIuvoRepository(repositoryModule, iuvoService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
                    iuvoRepository = DoubleCheck.reentrantCheck(iuvoRepository, local);
                }
            }
        }
        return (IuvoRepository) local;
    }

    private IuvoService iuvoService() {
        Object local = iuvoService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = iuvoService;
                if (local instanceof MemoizedSentinel) {
                    local = AppModule_ProvideIuvoServiceFactory.provideIuvoService(appModule);
                    iuvoService = DoubleCheck.reentrantCheck(iuvoService, local);
                }
            }
        }
        return (IuvoService) local;
    }

    private LenderMarketRepository lenderMarketRepository() {
        Object local = lenderMarketRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = lenderMarketRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvideLenderMarketRepositoryFactory.provideLenderMarketRepository(repositoryModule, lenderMarketService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
                    lenderMarketRepository = DoubleCheck.reentrantCheck(lenderMarketRepository, local);
                }
            }
        }
        return (LenderMarketRepository) local;
    }

    private LenderMarketService lenderMarketService() {
        Object local = lenderMarketService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = lenderMarketService;
                if (local instanceof MemoizedSentinel) {
                    local = AppModule_ProvideLenderMarketServiceFactory.provideLenderMarketService(appModule);
                    lenderMarketService = DoubleCheck.reentrantCheck(lenderMarketService, local);
                }
            }
        }
        return (LenderMarketService) local;
    }

    private PlatformDetailsRepository platformDetailsRepository() {
        Object local = platformDetailsRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = platformDetailsRepository;
                if (local instanceof MemoizedSentinel) {
                    // Takes only storage-side dependencies, so building it never starts any
                    // platform repository or service.
                    local = RepositoryModule_ProvidePlatformDetailsRepositoryFactory.providePlatformDetailsRepository(repositoryModule, platformDetailsDao(), platformStatementDao(), preferencesHelper());
                    platformDetailsRepository = DoubleCheck.reentrantCheck(platformDetailsRepository, local);
                }
            }
        }
        return (PlatformDetailsRepository) local;
    }

    private AccountsRepository accountsRepository() {
        Object local = accountsRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = accountsRepository;
                if (local instanceof MemoizedSentinel) {
                    // The first call builds every platform repository in argument order, each with
                    // its own service. That makes it the heaviest getter here. All later callers
                    // share these same repository instances.
                    local = RepositoryModule_ProvideAccountsRepositoryFactory.provideAccountsRepository(repositoryModule, platformDao(), platformDetailsDao(), preferencesHelper(), grupeerRepository(), mintosRepository(), peerberryRepository(), raizeRepository(), robocashRepository(), savingsRepository(), gamblingRepository(), bondoraRepository(), twinoRepository(), crowdestorRepository(), estateGuruRepository(), cashRepository(), iuvoRepository(), lenderMarketRepository(), logger(), analyticsLogger(), platformDetailsRepository());
                    accountsRepository = DoubleCheck.reentrantCheck(accountsRepository, local);
                }
            }
        }
        return (AccountsRepository) local;
    }

    private RefreshRepository refreshRepository() {
        Object local = refreshRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = refreshRepository;
                if (local instanceof MemoizedSentinel) {
                    // Receives the same platform repository instances as accountsRepository(),
                    // whichever of the two is called first. The cash repository is not passed
                    // here, unlike in accountsRepository().
                    local = RepositoryModule_ProvideRefreshRepositoryFactory.provideRefreshRepository(repositoryModule, grupeerRepository(), mintosRepository(), peerberryRepository(), raizeRepository(), robocashRepository(), savingsRepository(), gamblingRepository(), bondoraRepository(), twinoRepository(), crowdestorRepository(), estateGuruRepository(), iuvoRepository(), lenderMarketRepository(), platformDetailsDao(), platformStatementDao());
                    refreshRepository = DoubleCheck.reentrantCheck(refreshRepository, local);
                }
            }
        }
        return (RefreshRepository) local;
    }

    private AccountsUseCase accountsUseCase() {
        Object local = accountsUseCase;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = accountsUseCase;
                if (local instanceof MemoizedSentinel) {
                    // Pulls in accountsRepository() and refreshRepository(), so on a cold start
                    // this single call builds nearly the whole graph.
                    local = UseCaseModule_ProvideAccountsUseCaseFactory.provideAccountsUseCase(useCaseModule, accountsRepository(), preferencesRepository(), refreshRepository(), platformDetailsRepository());
                    accountsUseCase = DoubleCheck.reentrantCheck(accountsUseCase, local);
                }
            }
        }
        return (AccountsUseCase) local;
    }

    private AlertsUseCase alertsUseCase() {
        Object local = alertsUseCase;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = alertsUseCase;
                if (local instanceof MemoizedSentinel) {
                    // Shares the same repository instances as accountsUseCase(). The argument
                    // order differs, but the instances are identical because each comes from its
                    // memoized getter.
                    local = UseCaseModule_ProvideAlertsUseCaseFactory.provideAlertsUseCase(useCaseModule, platformDetailsRepository(), refreshRepository(), accountsRepository());
                    alertsUseCase = DoubleCheck.reentrantCheck(alertsUseCase, local);
                }
            }
        }
        return (AlertsUseCase) local;
    }

    private StatementsRepository statementsRepository() {
        Object local = statementsRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = statementsRepository;
                if (local instanceof MemoizedSentinel) {
                    // Built independently of the platform repositories. It needs only the platform
                    // and statement DAOs plus preferences.
                    local = RepositoryModule_ProvideStatementsRepositoryFactory.provideStatementsRepository(repositoryModule, platformDao(), platformStatementDao(), preferencesHelper());
                    statementsRepository = DoubleCheck.reentrantCheck(statementsRepository, local);
                }
            }
        }
        return (StatementsRepository) local;
    }

    private CashUseCase cashUseCase() {
        Object local = cashUseCase;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = cashUseCase;
                if (local instanceof MemoizedSentinel) {
                    // Pairs the shared cash repository with context(). The instance stays memoized
                    // for the life of this component like every other binding here.
                    local = UseCaseModule_ProvideCashUseCaseFactory.provideCashUseCase(useCaseModule, cashRepository(), context());
                    cashUseCase = DoubleCheck.reentrantCheck(cashUseCase, local);
                }
            }
        }
        return (CashUseCase) local;
    }

}
