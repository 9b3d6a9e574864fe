package pt.cyrilio.financetracker;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwinoApiFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideTwinoAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideTwitterUseCaseFactory;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel;
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel;
import pt.cyrilio.financetracker.ui.login.LoginViewModel;
import pt.cyrilio.financetracker.ui.main.MainViewModel;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel;
import pt.cyrilio.financetracker.ui.tweets.TwitterUseCase;
import pt.cyrilio.p2p.services.retrofit.TwinoApi;

public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final UseCaseModule useCaseModule;

  private final AppModule appModule;

  /**
   * Each scoped field holds a MemoizedSentinel until its object is built, then the built object.
   * It is volatile so that a thread taking the lock-free fast path sees a fully constructed
   * instance.
   */
  private volatile Object preferencesHelper = new MemoizedSentinel();

  private volatile Object schedulerProvider = new MemoizedSentinel();

  private volatile Object logger = new MemoizedSentinel();

  private volatile Object updatesRepository = new MemoizedSentinel();

  private volatile Object workManager = new MemoizedSentinel();

  private volatile Object preferencesRepository = new MemoizedSentinel();

  private volatile Object savingsRepository = new MemoizedSentinel();

  private volatile Object gamblingRepository = new MemoizedSentinel();

  private volatile Object cashRepository = new MemoizedSentinel();

  private volatile Object platformDetailsRepository = new MemoizedSentinel();

  private volatile Object accountsUseCase = new MemoizedSentinel();

  private volatile Object alertsUseCase = new MemoizedSentinel();

  private volatile Object statementsRepository = new MemoizedSentinel();

  private volatile Object cashUseCase = new MemoizedSentinel();

  private volatile Object gamblingUseCase = new MemoizedSentinel();

  private volatile Object searchApi = new MemoizedSentinel();

  private volatile Object twitterAccountRepository = new MemoizedSentinel();

  private volatile Object twitterUseCase = new MemoizedSentinel();

  private volatile Object twinoApi = new MemoizedSentinel();

  private volatile Object twinoAuthUseCase = new MemoizedSentinel();

  // Lazily created singleton, guarded by double-checked locking.
  private TwitterUseCase twitterUseCase() {
    // Read the volatile field once. After initialization every call returns here without locking.
    Object localInstance = twitterUseCase;
    if (localInstance instanceof MemoizedSentinel) {
      // The lock is the sentinel held in this field, so each binding has its own lock. Building
      // one singleton never blocks callers of an unrelated one.
      synchronized (localInstance) {
        Object instance = twitterUseCase;
        if (instance instanceof MemoizedSentinel) {
          // The dependency accessors run while this lock is held and take their own sentinel
          // locks, so nested locking follows the dependency graph.
          instance = UseCaseModule_ProvideTwitterUseCaseFactory.provideTwitterUseCase(useCaseModule,
              searchApi(), twitterAccountRepository());
          // reentrantCheck returns the new instance if the field still holds the sentinel. If a
          // recursive call already stored an object, it must be the same instance, or it throws
          // IllegalStateException.
          twitterUseCase = DoubleCheck.reentrantCheck(twitterUseCase, instance);
        }
        // Return the value built or read under the lock rather than reading the field again.
        localInstance = instance;
      }
    }
    // The field only ever holds the sentinel or the provided object, and the sentinel case is
    // ruled out above, so this cast holds.
    return (TwitterUseCase) localInstance;
  }

  private TwinoApi twinoApi() {
    Object localInstance = twinoApi;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        Object instance = twinoApi;
        if (instance instanceof MemoizedSentinel) {
          // This depends only on appModule, so building it takes no other singleton lock.
          instance = AppModule_ProvideTwinoApiFactory.provideTwinoApi(appModule);
          twinoApi = DoubleCheck.reentrantCheck(twinoApi, instance);
        }
        localInstance = instance;
      }
    }
    return (TwinoApi) localInstance;
  }

  private TwinoAuthUseCase twinoAuthUseCase() {
    Object localInstance = twinoAuthUseCase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        Object instance = twinoAuthUseCase;
        if (instance instanceof MemoizedSentinel) {
          // twinoApi() and logger() may each initialize and lock their own field while this lock
          // is held.
          instance = UseCaseModule_ProvideTwinoAuthUseCaseFactory.provideTwinoAuthUseCase(useCaseModule,
              twinoApi(), logger());
          twinoAuthUseCase = DoubleCheck.reentrantCheck(twinoAuthUseCase, instance);
        }
        localInstance = instance;
      }
    }
    return (TwinoAuthUseCase) localInstance;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder is returned on every call; nothing is cached here.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  @Override
  public void injectFinanceTrackerApp(FinanceTrackerApp app) {
    // The injected app returned by the helper is not needed here.
    injectFinanceTrackerApp2(app);
  }

  private FinanceTrackerApp injectFinanceTrackerApp2(FinanceTrackerApp app) {
    // Members are set in a fixed order: updates repository, worker factory, then work manager.
    FinanceTrackerApp_MembersInjector.injectUpdatesRepository(app, updatesRepository());
    FinanceTrackerApp_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
    FinanceTrackerApp_MembersInjector.injectWorkManager(app, workManager());
    return app;
  }

  /**
   * One provider class dispatches on an integer id instead of one class per binding. The id is
   * fixed at construction.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // BondoraWorker_AssistedFactory
        return (T) bondoraWorker_AssistedFactory();

        // Any id without a case is treated as impossible and fails with the id in the
        // AssertionError message.
        default: throw new AssertionError(id);
      }
    }
  }

  private final class ServiceCImpl extends FinanceTrackerApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  private final class ServiceCBuilder implements FinanceTrackerApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with a NullPointerException, not later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FinanceTrackerApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ActivityRetainedCImpl extends FinanceTrackerApp_HiltComponents.ActivityRetainedC {
    /**
     * Held per retained component, so every activity component built from this one shares the same
     * lifecycle object.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private Object lifecycle() {
      Object localInstance = lifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          Object instance = lifecycle;
          if (instance instanceof MemoizedSentinel) {
            instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Same per-field sentinel locking as the singleton accessors of the outer component.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, instance);
          }
          localInstance = instance;
        }
      }
      return localInstance;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycle() is typed as Object, so the cast restores the lifecycle type.
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    private final class ViewModelCImpl extends FinanceTrackerApp_HiltComponents.ViewModelC {
      /**
       * Provider fields stay null until first requested. They are volatile but unlocked.
       */
      private volatile Provider<AccountsFilterViewModel> accountsFilterViewModelProvider;

      private volatile Provider<AccountsViewModel> accountsViewModelProvider;

      private volatile Provider<AddTransactionViewModel> addTransactionViewModelProvider;

      private volatile Provider<AlertsViewModel> alertsViewModelProvider;

      private volatile Provider<BillingViewModel> billingViewModelProvider;

      private volatile Provider<CashViewModel> cashViewModelProvider;

      private volatile Provider<ForecastViewModel> forecastViewModelProvider;

      private volatile Provider<GamblingViewModel> gamblingViewModelProvider;

      private volatile Provider<GeneralViewModel> generalViewModelProvider;

      private volatile Provider<LastChangeViewModel> lastChangeViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<ManagementViewModel> managementViewModelProvider;

      private volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      private volatile Provider<P2PDetailsViewModel> p2PDetailsViewModelProvider;

      private volatile Provider<P2pViewModel> p2pViewModelProvider;

      private volatile Provider<PeerberryAuthViewModel> peerberryAuthViewModelProvider;

      private volatile Provider<PremiumOnlyViewModel> premiumOnlyViewModelProvider;

      private volatile Provider<RaizeAuthViewModel> raizeAuthViewModelProvider;

      private volatile Provider<RequestPlatformViewModel> requestPlatformViewModelProvider;

      private volatile Provider<ReturnsViewModel> returnsViewModelProvider;

      private volatile Provider<RobocashAuthViewModel> robocashAuthViewModelProvider;

      private volatile Provider<SavingsViewModel> savingsViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<SplashViewModel> splashViewModelProvider;

      private volatile Provider<StatementsViewModel> statementsViewModelProvider;

      private volatile Provider<StatisticsViewModel> statisticsViewModelProvider;

      private volatile Provider<TweetsViewModel> tweetsViewModelProvider;

      private volatile Provider<TwinoAuthViewModel> twinoAuthViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      private AccountsFilterViewModel accountsFilterViewModel() {
        // View models are unscoped: every call builds a new instance, while its repository
        // arguments come from the singleton accessors.
        return new AccountsFilterViewModel(preferencesRepository());
      }

      private Provider<AccountsFilterViewModel> accountsFilterViewModelProvider() {
        // Two threads may both see null and each store a new provider; the last write wins. Both
        // providers carry the same id, so either gives the same result.
        Provider<AccountsFilterViewModel> provider = accountsFilterViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          accountsFilterViewModelProvider = provider;
        }
        return provider;
      }

      private AccountsViewModel accountsViewModel() {
        // The scheduler provider and use case are shared singletons, so every AccountsViewModel
        // receives the same instances.
        return new AccountsViewModel(schedulerProvider(), accountsUseCase());
      }

      private Provider<AccountsViewModel> accountsViewModelProvider() {
        Provider<AccountsViewModel> provider = accountsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          accountsViewModelProvider = provider;
        }
        return provider;
      }

      private AddTransactionViewModel addTransactionViewModel() {
        // Argument order must match the constructor exactly, since several parameters are
        // repositories of similar shape.
        return new AddTransactionViewModel(schedulerProvider(), savingsRepository(), gamblingRepository(), cashRepository(), logger(), preferencesHelper());
      }

      private Provider<AddTransactionViewModel> addTransactionViewModelProvider() {
        Provider<AddTransactionViewModel> provider = addTransactionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          addTransactionViewModelProvider = provider;
        }
        return provider;
      }

      private AlertsViewModel alertsViewModel() {
        return new AlertsViewModel(schedulerProvider(), logger(), alertsUseCase());
      }

      private Provider<AlertsViewModel> alertsViewModelProvider() {
        Provider<AlertsViewModel> provider = alertsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          alertsViewModelProvider = provider;
        }
        return provider;
      }

      private BillingViewModel billingViewModel() {
        // The Application comes straight from the context module rather than from a memoized
        // field.
        return new BillingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      private Provider<BillingViewModel> billingViewModelProvider() {
        Provider<BillingViewModel> provider = billingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          billingViewModelProvider = provider;
        }
        return provider;
      }

      private CashViewModel cashViewModel() {
        // Besides the shared repositories, this view model also receives a context and its cash
        // use case.
        return new CashViewModel(schedulerProvider(), cashRepository(), statementsRepository(), preferencesHelper(), context(), logger(), cashUseCase());
      }

      private Provider<CashViewModel> cashViewModelProvider() {
        Provider<CashViewModel> provider = cashViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          cashViewModelProvider = provider;
        }
        return provider;
      }

      private ForecastViewModel forecastViewModel() {
        return new ForecastViewModel(platformDetailsRepository(), schedulerProvider(), logger());
      }

      private Provider<ForecastViewModel> forecastViewModelProvider() {
        Provider<ForecastViewModel> provider = forecastViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          forecastViewModelProvider = provider;
        }
        return provider;
      }

      private GamblingViewModel gamblingViewModel() {
        // This mirrors the cash view model's argument layout, with the gambling repository and use
        // case in their places.
        return new GamblingViewModel(schedulerProvider(), gamblingRepository(), statementsRepository(), preferencesHelper(), context(), logger(), gamblingUseCase());
      }

      private Provider<GamblingViewModel> gamblingViewModelProvider() {
        Provider<GamblingViewModel> provider = gamblingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          gamblingViewModelProvider = provider;
        }
        return provider;
      }

      private GeneralViewModel generalViewModel() {
        return new GeneralViewModel(platformDetailsRepository(), schedulerProvider(), logger());
      }

      private Provider<GeneralViewModel> generalViewModelProvider() {
        Provider<GeneralViewModel> provider = generalViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          generalViewModelProvider = provider;
        }
        return provider;
      }
    }
  }
}
