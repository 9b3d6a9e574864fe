package pt.cyrilio.financetracker;

import android.app.Activity;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel;
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.login.LoginViewModel;
import pt.cyrilio.financetracker.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.main.MainViewModel;
import pt.cyrilio.financetracker.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Unchecked and raw-type warnings are silenced because the view model map widens each typed
 * provider through a raw Provider cast, and SwitchingProvider casts every result to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  // The only application-level state held here; provideFactory reads the Application from it, so
  // it must be set before any activity component asks for a factory.
  private final ApplicationContextModule applicationContextModule;

  // Component for the activity-retained scope, which owns the view model builder and the activity
  // components below.
  private final class ActivityRetainedCImpl extends FinanceTrackerApp_HiltComponents.ActivityRetainedC {
    /**
     * Component for one view model scope. It holds one provider per view model, and each is
     * created lazily on first access.
     */
    private final class ViewModelCImpl extends FinanceTrackerApp_HiltComponents.ViewModelC {
      /**
       * Each provider field is volatile so a provider stored by one thread is seen fully built by
       * another. The field starts null, and its accessor fills it in on first use.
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

      /**
       * Single-check lazy initialisation: the field is read once into a local, filled if null, and
       * the local is returned. Two threads may both see null and each store a provider. This is
       * harmless because a SwitchingProvider holds nothing but its id, so either one dispatches
       * the same way.
       */
      private Provider<TwinoAuthViewModel> twinoAuthViewModelProvider() {
        Provider<TwinoAuthViewModel> twinoAuthViewModelProvider = this.twinoAuthViewModelProvider;
        if (twinoAuthViewModelProvider == null) {
          // Id 28 must match the TwinoAuthViewModel case in SwitchingProvider.get. A mismatched id
          // would hand out a different view model under this type, and the error would only
          // surface as a ClassCastException at the caller.
          twinoAuthViewModelProvider = new SwitchingProvider<>(28);
          this.twinoAuthViewModelProvider = twinoAuthViewModelProvider;
        }
        return twinoAuthViewModelProvider;
      }

      /**
       * Maps each view model's fully qualified class name to its provider. Every call builds a new
       * map, but the providers inside come from the cached fields, so repeated calls share the
       * same provider objects.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The capacity hint of 29 equals the number of entries. The raw Provider cast is needed
        // because Provider<X> is not a Provider<ViewModel> under Java's invariant generics. The
        // keys are written out as string literals, so renaming or moving a view model class
        // requires changing the matching key here.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(29).put("pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel", ((Provider) accountsFilterViewModelProvider())).put("pt.cyrilio.financetracker.ui.accounts.AccountsViewModel", ((Provider) accountsViewModelProvider())).put("pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel", ((Provider) addTransactionViewModelProvider())).put("pt.cyrilio.financetracker.ui.alerts.AlertsViewModel", ((Provider) alertsViewModelProvider())).put("pt.cyrilio.financetracker.ui.billing.BillingViewModel", ((Provider) billingViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.cash.CashViewModel", ((Provider) cashViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel", ((Provider) forecastViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel", ((Provider) gamblingViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel", ((Provider) generalViewModelProvider())).put("pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel", ((Provider) lastChangeViewModelProvider())).put("pt.cyrilio.financetracker.ui.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("pt.cyrilio.financetracker.ui.main.MainViewModel", ((Provider) mainViewModelProvider())).put("pt.cyrilio.financetracker.ui.management.ManagementViewModel", ((Provider) managementViewModelProvider())).put("pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel", ((Provider) p2PDetailsViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel", ((Provider) p2pViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel", ((Provider) peerberryAuthViewModelProvider())).put("pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel", ((Provider) premiumOnlyViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel", ((Provider) raizeAuthViewModelProvider())).put("pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel", ((Provider) requestPlatformViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel", ((Provider) returnsViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel", ((Provider) robocashAuthViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel", ((Provider) savingsViewModelProvider())).put("pt.cyrilio.financetracker.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("pt.cyrilio.financetracker.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider())).put("pt.cyrilio.financetracker.ui.statements.StatementsViewModel", ((Provider) statementsViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel", ((Provider) statisticsViewModelProvider())).put("pt.cyrilio.financetracker.ui.tweets.TweetsViewModel", ((Provider) tweetsViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel", ((Provider) twinoAuthViewModelProvider())).build();
      }

      /**
       * A single provider class serves every view model by switching on a numeric id, rather than
       * having one provider class per type. The ids 0 to 28 follow the same order as the entries
       * in the view model map.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction, so a provider always returns the same view model type for its
         * whole life.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Each case returns the result of that view model's factory method on the enclosing
          // component. That method is called on every get, so the caching behaviour depends on the
          // method rather than on this provider.
          switch (id) {
            case 0: // pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel 
            return (T) ViewModelCImpl.this.accountsFilterViewModel();

            case 1: // pt.cyrilio.financetracker.ui.accounts.AccountsViewModel 
            return (T) ViewModelCImpl.this.accountsViewModel();

            case 2: // pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel 
            return (T) ViewModelCImpl.this.addTransactionViewModel();

            case 3: // pt.cyrilio.financetracker.ui.alerts.AlertsViewModel 
            return (T) ViewModelCImpl.this.alertsViewModel();

            case 4: // pt.cyrilio.financetracker.ui.billing.BillingViewModel 
            return (T) ViewModelCImpl.this.billingViewModel();

            case 5: // pt.cyrilio.financetracker.ui.details.cash.CashViewModel 
            return (T) ViewModelCImpl.this.cashViewModel();

            case 6: // pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel 
            return (T) ViewModelCImpl.this.forecastViewModel();

            case 7: // pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel 
            return (T) ViewModelCImpl.this.gamblingViewModel();

            case 8: // pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel 
            return (T) ViewModelCImpl.this.generalViewModel();

            case 9: // pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel 
            return (T) ViewModelCImpl.this.lastChangeViewModel();

            case 10: // pt.cyrilio.financetracker.ui.login.LoginViewModel 
            return (T) ViewModelCImpl.this.loginViewModel();

            case 11: // pt.cyrilio.financetracker.ui.main.MainViewModel 
            return (T) ViewModelCImpl.this.mainViewModel();

            case 12: // pt.cyrilio.financetracker.ui.management.ManagementViewModel 
            return (T) ViewModelCImpl.this.managementViewModel();

            case 13: // pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel 
            return (T) ViewModelCImpl.this.onboardingViewModel();

            case 14: // pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel 
            return (T) ViewModelCImpl.this.p2PDetailsViewModel();

            case 15: // pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel 
            return (T) ViewModelCImpl.this.p2pViewModel();

            case 16: // pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel 
            return (T) ViewModelCImpl.this.peerberryAuthViewModel();

            case 17: // pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel 
            // This view model is built with its no-argument constructor, so each get returns a
            // fresh instance with no dependencies.
            return (T) new PremiumOnlyViewModel();

            case 18: // pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel 
            return (T) ViewModelCImpl.this.raizeAuthViewModel();

            case 19: // pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel 
            return (T) ViewModelCImpl.this.requestPlatformViewModel();

            case 20: // pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel 
            return (T) ViewModelCImpl.this.returnsViewModel();

            case 21: // pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel 
            return (T) ViewModelCImpl.this.robocashAuthViewModel();

            case 22: // pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel 
            return (T) ViewModelCImpl.this.savingsViewModel();

            case 23: // pt.cyrilio.financetracker.ui.settings.SettingsViewModel 
            return (T) ViewModelCImpl.this.settingsViewModel();

            case 24: // pt.cyrilio.financetracker.ui.splash.SplashViewModel 
            return (T) ViewModelCImpl.this.splashViewModel();

            case 25: // pt.cyrilio.financetracker.ui.statements.StatementsViewModel 
            return (T) ViewModelCImpl.this.statementsViewModel();

            case 26: // pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel 
            return (T) ViewModelCImpl.this.statisticsViewModel();

            case 27: // pt.cyrilio.financetracker.ui.tweets.TweetsViewModel 
            return (T) ViewModelCImpl.this.tweetsViewModel();

            case 28: // pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel 
            return (T) ViewModelCImpl.this.twinoAuthViewModel();

            // Only reachable if a provider is given an id outside 0 to 28. The AssertionError
            // carries the bad id to show which one.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Collects the SavedStateHandle for a new view model component. The handle is the only
     * required input.
     */
    private final class ViewModelCBuilder implements FinanceTrackerApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here with a NullPointerException, not later at build time. Calling
        // this again replaces the earlier handle.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        // Returns the same builder so calls can be chained.
        return this;
      }

      @Override
      public FinanceTrackerApp_HiltComponents.ViewModelC build() {
        // Throws if savedStateHandle was never set, so a view model component never exists without
        // its handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Each build creates a separate component with its own empty provider cache. Providers are
        // therefore never shared between two view model scopes.
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Component for a single activity. It keeps the Activity it was created with for building the
     * view model factory.
     */
    private final class ActivityCImpl extends FinanceTrackerApp_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * The set holds the key of each of the 29 view models, in the same order as the view model
       * map. The capacity hint of 29 must grow with the list, or the set will resize as it fills.
       */
      private Set<String> keySetSetOfString() {
        return SetBuilder.<String>newSetBuilder(29).add(AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlertsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForecastViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GamblingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeneralViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LastChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(P2pViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RaizeAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReturnsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RobocashAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SavingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatementsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TweetsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * The factory is built from the activity, the Application taken from
       * applicationContextModule, and an empty map. A new factory is created on every call; none
       * is cached here.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.applicationContextModule), Collections.emptyMap());
      }
    }
  }
}
