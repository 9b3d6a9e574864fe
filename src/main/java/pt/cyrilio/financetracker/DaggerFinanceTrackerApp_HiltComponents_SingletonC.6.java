package pt.cyrilio.financetracker;

import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel;
import pt.cyrilio.financetracker.ui.login.LoginViewModel;
import pt.cyrilio.financetracker.ui.main.MainViewModel;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel;

/**
 * The memo fields hold either a placeholder or the real instance, so they are typed Object. The
 * provider accessors cast them back, and these warnings are suppressed for those casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  // Each application-wide dependency field starts as a MemoizedSentinel rather than null. This
  // lets "not built yet" be told apart from any value the field later holds. Fields are volatile
  // so a value written by one thread is seen by others.
  private volatile Object preferencesHelper = new MemoizedSentinel();

  private volatile Object schedulerProvider = new MemoizedSentinel();

  private volatile Object logger = new MemoizedSentinel();

  private volatile Object analyticsLogger = new MemoizedSentinel();

  private volatile Object savingsRepository = new MemoizedSentinel();

  private volatile Object platformDetailsRepository = new MemoizedSentinel();

  private volatile Object accountsRepository = new MemoizedSentinel();

  private volatile Object refreshRepository = new MemoizedSentinel();

  private volatile Object accountsUseCase = new MemoizedSentinel();

  private volatile Object statementsRepository = new MemoizedSentinel();

  private volatile Object platformRepository = new MemoizedSentinel();

  private volatile Object mainUseCase = new MemoizedSentinel();

  private volatile Object onboardingUseCase = new MemoizedSentinel();

  private volatile Object p2pDetailsUseCase = new MemoizedSentinel();

  private volatile Object peerberryAuthUseCase = new MemoizedSentinel();

  private volatile Object raizeAuthUseCase = new MemoizedSentinel();

  private volatile Object robocashAuthUseCase = new MemoizedSentinel();

  private volatile Object savingsUseCase = new MemoizedSentinel();

  private volatile Object settingsRepository = new MemoizedSentinel();

  private volatile Object splashUseCase = new MemoizedSentinel();

  private volatile Object twitterUseCase = new MemoizedSentinel();

  private volatile Object twinoAuthUseCase = new MemoizedSentinel();

  // This is an inner (non-static) class, so its members can reach the enclosing application-wide
  // instance through the qualified this.
  private final class ActivityRetainedCImpl extends FinanceTrackerApp_HiltComponents.ActivityRetainedC {

    /**
     * This is nested inside ActivityRetainedCImpl. Every ViewModel below takes its dependencies
     * from the outermost application-wide instance, so all of them share whatever that instance
     * hands out.
     */
    private final class ViewModelCImpl extends FinanceTrackerApp_HiltComponents.ViewModelC {
      /**
       * Provider fields stay null until their accessor first runs. After that, each field keeps
       * the same SwitchingProvider for the life of this object.
       */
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

      /**
       * Every call builds a new ViewModel. Nothing here caches the result, so any reuse across
       * calls has to happen in whoever holds the Provider.
       */
      private LastChangeViewModel lastChangeViewModel() {
        return new LastChangeViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.accountsUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper());
      }

      /**
       * Arguments are passed positionally. Reordering them, or the constructor's parameters, only
       * compiles if the types still line up, so changes must be made on both sides together.
       */
      private LoginViewModel loginViewModel() {
        return new LoginViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.context(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformDetailsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.refreshRepository());
      }

      private MainViewModel mainViewModel() {
        return new MainViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.analyticsLogger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.mainUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      private ManagementViewModel managementViewModel() {
        return new ManagementViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      private OnboardingViewModel onboardingViewModel() {
        return new OnboardingViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.onboardingUseCase());
      }

      private P2PDetailsViewModel p2PDetailsViewModel() {
        return new P2PDetailsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.p2pDetailsUseCase());
      }

      private P2pViewModel p2pViewModel() {
        return new P2pViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformDetailsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      private PeerberryAuthViewModel peerberryAuthViewModel() {
        return new PeerberryAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.peerberryAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      private RaizeAuthViewModel raizeAuthViewModel() {
        return new RaizeAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.raizeAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      private RequestPlatformViewModel requestPlatformViewModel() {
        return new RequestPlatformViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.context(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      private ReturnsViewModel returnsViewModel() {
        return new ReturnsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformDetailsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      private RobocashAuthViewModel robocashAuthViewModel() {
        return new RobocashAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.robocashAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * SavingsViewModel takes seven dependencies, including context(). That is the widest set
       * among the ViewModels here, so adding or removing a repository must be matched in this
       * call.
       */
      private SavingsViewModel savingsViewModel() {
        return new SavingsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.savingsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.context(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.savingsUseCase());
      }

      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.settingsRepository());
      }

      private SplashViewModel splashViewModel() {
        return new SplashViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.splashUseCase());
      }

      private StatementsViewModel statementsViewModel() {
        // StatementsViewModel and StatisticsViewModel both receive refreshRepository() and
        // accountsRepository(). They therefore see the same shared instances and any state those
        // instances keep.
        return new StatementsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.accountsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.refreshRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      private StatisticsViewModel statisticsViewModel() {
        return new StatisticsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.refreshRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.accountsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      private TweetsViewModel tweetsViewModel() {
        return new TweetsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.analyticsLogger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.twitterUseCase());
      }

      private TwinoAuthViewModel twinoAuthViewModel() {
        return new TwinoAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.twinoAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * This is lazy creation without a lock. The first caller creates the provider, and later
       * callers reuse the stored one.
       */
      private Provider<LastChangeViewModel> lastChangeViewModelProvider() {
        // The volatile field is read once into a local. The null check and the return then use the
        // same value, even if another thread writes the field in between.
        Object local = lastChangeViewModelProvider;
        if (local == null) {
          // The number selects which ViewModel the SwitchingProvider builds. The cast below is
          // unchecked, so an id that maps to a different type is not caught here. It fails only
          // when the caller uses the result as LastChangeViewModel.
          local = new SwitchingProvider<>(9);
          // Two threads can both see null and each create a provider. Each caller gets the one it
          // created, and the field keeps whichever write lands last.
          lastChangeViewModelProvider = (Provider<LastChangeViewModel>) local;
        }
        return (Provider<LastChangeViewModel>) local;
      }

      /**
       * This and every accessor below follow the same read-check-store rule. The ids run 9 through
       * 27 in declaration order, one per ViewModel type, so no two accessors share an id. Keep
       * that one-to-one mapping when adding or removing a ViewModel.
       */
      private Provider<LoginViewModel> loginViewModelProvider() {
        Object local = loginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          loginViewModelProvider = (Provider<LoginViewModel>) local;
        }
        return (Provider<LoginViewModel>) local;
      }

      private Provider<MainViewModel> mainViewModelProvider() {
        Object local = mainViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          mainViewModelProvider = (Provider<MainViewModel>) local;
        }
        return (Provider<MainViewModel>) local;
      }

      private Provider<ManagementViewModel> managementViewModelProvider() {
        Object local = managementViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          managementViewModelProvider = (Provider<ManagementViewModel>) local;
        }
        return (Provider<ManagementViewModel>) local;
      }

      private Provider<OnboardingViewModel> onboardingViewModelProvider() {
        Object local = onboardingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          onboardingViewModelProvider = (Provider<OnboardingViewModel>) local;
        }
        return (Provider<OnboardingViewModel>) local;
      }

      private Provider<P2PDetailsViewModel> p2PDetailsViewModelProvider() {
        Object local = p2PDetailsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          p2PDetailsViewModelProvider = (Provider<P2PDetailsViewModel>) local;
        }
        return (Provider<P2PDetailsViewModel>) local;
      }

      private Provider<P2pViewModel> p2pViewModelProvider() {
        Object local = p2pViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          p2pViewModelProvider = (Provider<P2pViewModel>) local;
        }
        return (Provider<P2pViewModel>) local;
      }

      private Provider<PeerberryAuthViewModel> peerberryAuthViewModelProvider() {
        Object local = peerberryAuthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          peerberryAuthViewModelProvider = (Provider<PeerberryAuthViewModel>) local;
        }
        return (Provider<PeerberryAuthViewModel>) local;
      }

      /**
       * PremiumOnlyViewModel has an id (17) and a provider field, like the others. Its provider is
       * built the same way, and the id must stay distinct from its neighbours 16 and 18.
       */
      private Provider<PremiumOnlyViewModel> premiumOnlyViewModelProvider() {
        Object local = premiumOnlyViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          premiumOnlyViewModelProvider = (Provider<PremiumOnlyViewModel>) local;
        }
        return (Provider<PremiumOnlyViewModel>) local;
      }

      private Provider<RaizeAuthViewModel> raizeAuthViewModelProvider() {
        Object local = raizeAuthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          raizeAuthViewModelProvider = (Provider<RaizeAuthViewModel>) local;
        }
        return (Provider<RaizeAuthViewModel>) local;
      }

      private Provider<RequestPlatformViewModel> requestPlatformViewModelProvider() {
        Object local = requestPlatformViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          requestPlatformViewModelProvider = (Provider<RequestPlatformViewModel>) local;
        }
        return (Provider<RequestPlatformViewModel>) local;
      }

      private Provider<ReturnsViewModel> returnsViewModelProvider() {
        Object local = returnsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          returnsViewModelProvider = (Provider<ReturnsViewModel>) local;
        }
        return (Provider<ReturnsViewModel>) local;
      }

      private Provider<RobocashAuthViewModel> robocashAuthViewModelProvider() {
        Object local = robocashAuthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          robocashAuthViewModelProvider = (Provider<RobocashAuthViewModel>) local;
        }
        return (Provider<RobocashAuthViewModel>) local;
      }

      private Provider<SavingsViewModel> savingsViewModelProvider() {
        Object local = savingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          savingsViewModelProvider = (Provider<SavingsViewModel>) local;
        }
        return (Provider<SavingsViewModel>) local;
      }

      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Object local = settingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(23);
          settingsViewModelProvider = (Provider<SettingsViewModel>) local;
        }
        return (Provider<SettingsViewModel>) local;
      }

      private Provider<SplashViewModel> splashViewModelProvider() {
        Object local = splashViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(24);
          splashViewModelProvider = (Provider<SplashViewModel>) local;
        }
        return (Provider<SplashViewModel>) local;
      }

      private Provider<StatementsViewModel> statementsViewModelProvider() {
        Object local = statementsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(25);
          statementsViewModelProvider = (Provider<StatementsViewModel>) local;
        }
        return (Provider<StatementsViewModel>) local;
      }

      private Provider<StatisticsViewModel> statisticsViewModelProvider() {
        Object local = statisticsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(26);
          statisticsViewModelProvider = (Provider<StatisticsViewModel>) local;
        }
        return (Provider<StatisticsViewModel>) local;
      }

      /**
       * This is the last id in the run (27). A new ViewModel added after it would take the next
       * free number, so the mapping stays unique.
       */
      private Provider<TweetsViewModel> tweetsViewModelProvider() {
        Object local = tweetsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(27);
          tweetsViewModelProvider = (Provider<TweetsViewModel>) local;
        }
        return (Provider<TweetsViewModel>) local;
      }
    }
  }
}
