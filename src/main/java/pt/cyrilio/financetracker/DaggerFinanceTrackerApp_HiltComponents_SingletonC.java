/*
 * Builds the app's object graph for Hilt and hands it out. One application-wide component creates
 * each shared database, DAO, remote service, repository and use case on first request and then
 * keeps it. Nested inner components serve retained activities, activities, fragments, views,
 * services and view models, and they reach the shared objects through the enclosing instance, so
 * every screen and worker gets the same ones. Control enters through Builder.build, then
 * injectFinanceTrackerApp for the application object, then the retained, activity and fragment
 * builders as screens appear. View models are looked up by class name in a map of providers, and
 * each get() on one of them builds a new view model.
 */
package pt.cyrilio.financetracker;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideAnalyticsLoggerFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideAppDatabaseFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideAppExecutorsFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideBondoraServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCashAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCashServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCashStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideContextFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideCrowdestorServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideEstateGuruServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGamblingAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGamblingServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGamblingStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideGrupeerServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideIuvoServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideLenderMarketServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideLoggerFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideMintosServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePeerberryApiFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePeerberryServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePlatformDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePlatformDetailsDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePlatformStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvidePreferencesHelperFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideRaizeApiFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideRaizeServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideRobocashServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSavingsAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSavingsServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSavingsStatementDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSchedulerProviderFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideSharedPreferencesFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwinoApiFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwinoServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwitterAccountDaoFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideTwitterServiceFactory;
import pt.cyrilio.financetracker.dagger.AppModule_ProvideWorkManagerFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideAccountsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideBondoraRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideCashRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideCrowdestorRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideEstateGuruRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideGamblingRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideGrupeerRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideIuvoRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideLenderMarketRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideMintosRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePeerberryRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePlatformDetailsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePlatformRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvidePreferencesRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideRaizeRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideRefreshRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideRobocashRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideSavingsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideSearchApiFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideSettingsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideStatementsRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideTwinoRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideTwitterAccountRepositoryFactory;
import pt.cyrilio.financetracker.dagger.RepositoryModule_ProvideUpdatesRepositoryFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideAccountsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideAlertsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideCashUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideGamblingUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideMainUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideOnboardingUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideP2pDetailsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvidePeerberryAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideRaizeAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideRobocashAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideSavingsUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideSplashUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideTwinoAuthUseCaseFactory;
import pt.cyrilio.financetracker.dagger.UseCaseModule_ProvideTwitterUseCaseFactory;
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.AppDatabase;
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao;
import pt.cyrilio.financetracker.data.remote.BondoraService;
import pt.cyrilio.financetracker.data.remote.CashService;
import pt.cyrilio.financetracker.data.remote.CrowdestorService;
import pt.cyrilio.financetracker.data.remote.EstateGuruService;
import pt.cyrilio.financetracker.data.remote.GamblingService;
import pt.cyrilio.financetracker.data.remote.GrupeerService;
import pt.cyrilio.financetracker.data.remote.IuvoService;
import pt.cyrilio.financetracker.data.remote.LenderMarketService;
import pt.cyrilio.financetracker.data.remote.MintosService;
import pt.cyrilio.financetracker.data.remote.PeerberryService;
import pt.cyrilio.financetracker.data.remote.RaizeService;
import pt.cyrilio.financetracker.data.remote.RobocashService;
import pt.cyrilio.financetracker.data.remote.SavingsService;
import pt.cyrilio.financetracker.data.remote.TwinoService;
import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.BondoraRepository;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.CrowdestorRepository;
import pt.cyrilio.financetracker.repository.EstateGuruRepository;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.GrupeerRepository;
import pt.cyrilio.financetracker.repository.IuvoRepository;
import pt.cyrilio.financetracker.repository.LenderMarketRepository;
import pt.cyrilio.financetracker.repository.MintosRepository;
import pt.cyrilio.financetracker.repository.PeerberryRepository;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.PlatformRepository;
import pt.cyrilio.financetracker.repository.PreferencesRepository;
import pt.cyrilio.financetracker.repository.RaizeRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.RobocashRepository;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.repository.SettingsRepository;
import pt.cyrilio.financetracker.repository.StatementsRepository;
import pt.cyrilio.financetracker.repository.TwinoRepository;
import pt.cyrilio.financetracker.repository.TwitterAccountRepository;
import pt.cyrilio.financetracker.repository.UpdatesRepository;
import pt.cyrilio.financetracker.ui.accounts.AccountsFragment;
import pt.cyrilio.financetracker.ui.accounts.AccountsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.accounts.LiveSharedPreferences;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterFragment;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeFragment;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.alerts.AlertsFragment;
import pt.cyrilio.financetracker.ui.alerts.AlertsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.alerts.AlertsUseCase;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthUseCase;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.billing.BillingFragment;
import pt.cyrilio.financetracker.ui.billing.BillingFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.cash.CashFragment;
import pt.cyrilio.financetracker.ui.details.cash.CashFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.cash.CashUseCase;
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel;
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingFragment;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingUseCase;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsFragment;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.details.p2p.P2pDetailsUseCase;
import pt.cyrilio.financetracker.ui.details.savings.SavingsFragment;
import pt.cyrilio.financetracker.ui.details.savings.SavingsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.savings.SavingsUseCase;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.login.LoginFragment;
import pt.cyrilio.financetracker.ui.login.LoginViewModel;
import pt.cyrilio.financetracker.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.main.MainActivity;
import pt.cyrilio.financetracker.ui.main.MainUseCase;
import pt.cyrilio.financetracker.ui.main.MainViewModel;
import pt.cyrilio.financetracker.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.management.ManagementFragment;
import pt.cyrilio.financetracker.ui.management.ManagementFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformFragment;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionFragment;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivity;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingUseCase;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyDialogFragment;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.settings.SettingsFragment;
import pt.cyrilio.financetracker.ui.settings.SettingsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.settings.holder.SettingsHolderFragment;
import pt.cyrilio.financetracker.ui.splash.SplashActivity;
import pt.cyrilio.financetracker.ui.splash.SplashUseCase;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statements.StatementsFragment;
import pt.cyrilio.financetracker.ui.statements.StatementsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.StatisticsFragment;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastFragment;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralFragment;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pFragment;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsFragment;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.tweets.TweetsFragment;
import pt.cyrilio.financetracker.ui.tweets.TweetsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel_HiltModules_KeyModule_ProvideFactory;
import pt.cyrilio.financetracker.ui.tweets.TwitterUseCase;
import pt.cyrilio.financetracker.utils.AppExecutors;
import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;
import pt.cyrilio.financetracker.workers.BondoraWorker;
import pt.cyrilio.financetracker.workers.BondoraWorker_AssistedFactory;
import pt.cyrilio.p2p.services.retrofit.PeerberryApi;
import pt.cyrilio.p2p.services.retrofit.RaizeApi;
import pt.cyrilio.p2p.services.retrofit.TwinoApi;
import pt.cyrilio.twitter.api.SearchApi;
import pt.cyrilio.twitter.services.TwitterService;

/**
 * Application-wide component. Each singleton binding is built at most once, on first request, and
 * then shared by every caller and every worker it creates.
 *
 * Holds the singleton-scoped bindings. Each one is built lazily on first request and at most once
 * per instance of this component. Each binding has its own volatile field and its own lock, so
 * building one binding does not block requests for unrelated bindings.
 *
 * Holds one lazily built, shared instance per binding for the whole app. Each getter builds its
 * value on first call and returns that same object on every later call, from any thread.
 *
 * Holds one lazily created, shared instance per binding, for the whole application. Every accessor
 * below follows the same double-checked pattern. A caller on any thread gets the instance that was
 * stored first.
 *
 * Root component of the app. It holds the four module instances and the app-wide objects that are
 * created once and then reused. Activity, fragment and view components are reached through the
 * nested builders below.
 *
 * The memo fields hold either a placeholder or the real instance, so they are typed Object. The
 * provider accessors cast them back, and these warnings are suppressed for those casts.
 *
 * Unchecked and raw-type warnings are silenced because the view model map widens each typed
 * provider through a raw Provider cast, and SwitchingProvider casts every result to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  /**
   * The module instances are passed as the first argument to every provide call, so the provider
   * factories can call the module's instance methods.
   *
   * Modules that the factory calls receive as their first argument. They are fixed at
   * construction and shared by every binding built here.
   *
   * The modules are fixed at construction. Every accessor hands the same module instance to its
   * factory.
   */
  private final AppModule appModule;

  // Passed as the first argument to every RepositoryModule_ factory, including the one behind
  // searchApi. Builder.build puts a new RepositoryModule here when the caller supplied none.
  private final RepositoryModule repositoryModule;

  // Supplies the Application object. context(), billingViewModel and the activity and fragment
  // factory helpers all read it through ApplicationContextModule_ProvideApplicationFactory. It is
  // the one module Builder.build refuses to default.
  private final ApplicationContextModule applicationContextModule;

  // Read only by the use case getters. Builder.build puts a new UseCaseModule here when none was
  // set.
  private final UseCaseModule useCaseModule;

  // Scoped bindings start as a sentinel and are replaced by the instance on first use.
  // Each application-wide dependency field starts as a MemoizedSentinel rather than null. This
  // lets "not built yet" be told apart from any value the field later holds. Fields are volatile
  // so a value written by one thread is seen by others.
  /**
   * Each scoped field starts as its own sentinel and is replaced by the built instance on first
   * use. The field is volatile so a thread that sees the instance outside the lock also sees it
   * fully constructed.
   *
   * Every field starts as its own sentinel object. That sentinel marks "not built yet" and also
   * serves as the lock for that one binding, so building one binding never blocks getters of
   * unrelated bindings.
   *
   * Each field starts as its own MemoizedSentinel object. That object is also the lock for the
   * field while the field is unset. Separate sentinels mean that building one binding never blocks
   * callers of an unrelated one.
   *
   * Each scoped field holds a MemoizedSentinel until its object is built, then the built object.
   * It is volatile so that a thread taking the lock-free fast path sees a fully constructed
   * instance.
   *
   * Holds a MemoizedSentinel until the preferences helper is first created, then the created
   * object. The field is typed Object so one slot can hold either the marker or the value. It is
   * volatile so a value stored by one thread is seen by others. The five fields below follow the
   * same rule.
   */
  private volatile Object preferencesHelper = new MemoizedSentinel();

  // Shared by most view model getters, by updatesRepository and by the management fragment
  // injector, so every one of them schedules work through the same object.
  private volatile Object schedulerProvider = new MemoizedSentinel();

  // Every DAO getter reads the database through appDatabase(), so all DAOs come from this one
  // database object.
  private volatile Object appDatabase = new MemoizedSentinel();

  // Input to updatesRepository, to nearly every repository and to each BondoraWorker. The first
  // request for it also builds the database if nothing has built it yet.
  private volatile Object platformDao = new MemoizedSentinel();

  private volatile Object platformDetailsDao = new MemoizedSentinel();

  // Feeds updatesRepository, every platform repository, platformDetailsRepository,
  // statementsRepository and refreshRepository, so all of them read and write statements through
  // one DAO.
  private volatile Object platformStatementDao = new MemoizedSentinel();

  private volatile Object savingsStatementDao = new MemoizedSentinel();

  // Both cashService and cashRepository take this DAO, so the service and the repository see the
  // same object.
  private volatile Object cashStatementDao = new MemoizedSentinel();

  private volatile Object gamblingStatementDao = new MemoizedSentinel();

  // Needs no other binding. It is shared by the repositories, most use cases and view models, and
  // each worker.
  private volatile Object logger = new MemoizedSentinel();

  // Filled by the application injection, which asks for updatesRepository before any other member.
  private volatile Object updatesRepository = new MemoizedSentinel();

  private volatile Object bondoraService = new MemoizedSentinel();

  private volatile Object analyticsLogger = new MemoizedSentinel();

  private volatile Object bondoraRepository = new MemoizedSentinel();

  // Handed to the application object last, after the worker factory.
  private volatile Object workManager = new MemoizedSentinel();

  // Read only by liveSharedPreferences in the fragment component. Every wrapper built there sits
  // on this one preferences object.
  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object preferencesRepository = new MemoizedSentinel();

  // Given to eleven fragment injectors. They all share one executor set.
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

  // Its first build pulls in all fourteen platform repositories and the details repository, so it
  // is the widest single binding here.
  private volatile Object accountsRepository = new MemoizedSentinel();

  // Takes thirteen platform repositories. The cash repository is not among its inputs.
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

  // Unlike the fields above, this starts null and has no sentinel and no lock.
  // bondoraWorker_AssistedFactoryProvider() fills it on first use.
  private volatile Provider<BondoraWorker_AssistedFactory> bondoraWorker_AssistedFactoryProvider;

  // Only stores the four modules. No shared object is built here, so each first call to a getter
  // does that field's work later.
  private DaggerFinanceTrackerApp_HiltComponents_SingletonC(AppModule appModule,
      ApplicationContextModule applicationContextModule, RepositoryModule repositoryModule,
      UseCaseModule useCaseModule) {
    this.repositoryModule = repositoryModule;
    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;
    this.useCaseModule = useCaseModule;
  }

  // Callers must give an ApplicationContextModule before build(). The other three modules may be
  // left out.
  public static Builder builder() {
    return new Builder();
  }

  // Worked trace: threads A and B both read the sentinel. A locks it, re-reads the sentinel,
  // builds the helper and stores it. B then gets the lock, re-reads the field, finds the helper
  // and returns it without building a second one. Later callers take the unlocked path and return
  // at once.
  private PreferencesHelper preferencesHelper() {
    Object local = preferencesHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesHelper;
        if (local instanceof MemoizedSentinel) {
          // context() runs first, asking AppModule for a context built from the Application, and
          // that result is passed to the helper's factory.
          local = AppModule_ProvidePreferencesHelperFactory.providePreferencesHelper(appModule, context());
          // reentrantCheck looks at the field again. If a call made during the build already
          // stored a different object, Dagger throws IllegalStateException rather than keep two
          // helpers. Otherwise it returns the new object, and that object is stored.
          preferencesHelper = DoubleCheck.reentrantCheck(preferencesHelper, local);
        }
      }
    }
    // Here local is either the value from the unlocked read or the value fixed inside the lock, so
    // it never holds the sentinel.
    return (PreferencesHelper) local;
  }

  // Needs no other binding, so building it takes only this field's lock.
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

  // Not cached. Each call asks AppModule again, passing the Application taken from
  // applicationContextModule. Getters such as appDatabase, workManager and sharedPreferences call
  // it while holding their own lock.
  private Context context() {
    return AppModule_ProvideContextFactory.provideContext(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // The first DAO getter to run builds the database while holding that DAO's lock and then this
  // one. Every later DAO getter finds it on the unlocked path.
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // The database is built from the AppModule context, so context() runs inside this lock.
          local = AppModule_ProvideAppDatabaseFactory.provideAppDatabase(appModule, context());
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  // Trace of a first call with nothing built: lock platformDao's sentinel, call appDatabase(),
  // which locks its own sentinel, builds the database from context() and stores it, then return
  // and build the DAO from that database and store it.
  private PlatformDao platformDao() {
    Object local = platformDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePlatformDaoFactory.providePlatformDao(appModule, appDatabase());
          platformDao = DoubleCheck.reentrantCheck(platformDao, local);
        }
      }
    }
    return (PlatformDao) local;
  }

  // Same recipe as platformDao. It reads the database from appDatabase() and does not open one of
  // its own.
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

  // Built from the shared database. Many repositories and updatesRepository all receive this one
  // object.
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

  // savingsService, savingsRepository and updatesRepository all receive this same DAO.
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

  // Shared by cashService, cashRepository and updatesRepository.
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

  // Shared by gamblingService, gamblingRepository and updatesRepository.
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

  // No inputs, so building it takes only this field's lock.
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

  // Java evaluates the arguments left to right. So a first call, still holding this lock, builds
  // preferencesHelper (with a context), then schedulerProvider, then platformDao (which builds the
  // database), then five more DAOs, then logger, each under its own lock. It returns at once if
  // they already exist.
  private UpdatesRepository updatesRepository() {
    Object local = updatesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = updatesRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideUpdatesRepositoryFactory.provideUpdatesRepository(repositoryModule, preferencesHelper(), schedulerProvider(), platformDao(), platformDetailsDao(), platformStatementDao(), savingsStatementDao(), cashStatementDao(), gamblingStatementDao(), logger());
          updatesRepository = DoubleCheck.reentrantCheck(updatesRepository, local);
        }
      }
    }
    return (UpdatesRepository) local;
  }

  // Built from AppModule alone. Its only direct consumer is bondoraRepository.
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

  // Needs a context. It is shared by the platform repositories, the worker, MainViewModel,
  // TweetsViewModel and the settings fragment.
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

  // The first call builds its service, then the three platform DAOs, preferences and both loggers,
  // in that order. It is then reused by accountsRepository, refreshRepository and every
  // BondoraWorker.
  private BondoraRepository bondoraRepository() {
    Object local = bondoraRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bondoraRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideBondoraRepositoryFactory.provideBondoraRepository(repositoryModule, bondoraService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          bondoraRepository = DoubleCheck.reentrantCheck(bondoraRepository, local);
        }
      }
    }
    return (BondoraRepository) local;
  }

  // Not cached. Each call makes a new worker from the Context and WorkerParameters given for that
  // run, plus the shared repository, DAO and loggers. If a worker runs before anything else has
  // asked for them, the run builds those shared objects.
  private BondoraWorker bondoraWorker(Context context, WorkerParameters workerParams) {
    return new BondoraWorker(context, workerParams, bondoraRepository(), platformDao(), logger(), analyticsLogger());
  }

  // Each call returns a new anonymous factory whose create() passes straight to bondoraWorker. The
  // factory keeps no state, so every worker it makes shares the same singletons.
  private BondoraWorker_AssistedFactory bondoraWorker_AssistedFactory() {
    return new BondoraWorker_AssistedFactory() {
      @Override
      public BondoraWorker create(Context context, WorkerParameters workerParams) {
        // Forwards to the outer component, so the worker's dependencies come from the
        // application-wide fields.
        return bondoraWorker(context, workerParams);
      }
    };
  }

  // Stores a SwitchingProvider with id 0 on first use. The null check takes no lock. Because get()
  // depends only on the id, any provider stored here returns the same kind of factory.
  private Provider<BondoraWorker_AssistedFactory> bondoraWorker_AssistedFactoryProvider() {
    Provider<BondoraWorker_AssistedFactory> provider = bondoraWorker_AssistedFactoryProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(0);
      bondoraWorker_AssistedFactoryProvider = provider;
    }
    // The raw cast changes only the static type so that the caller can widen it. The object is the
    // same provider.
    return (Provider) provider;
  }

  // Keyed by the worker's fully qualified class name, which is the name HiltWorkerFactory looks
  // up. A new worker needs its own entry under its exact class name, or it will not be built from
  // this map. With one worker the map is a singletonMap and cannot be changed.
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("pt.cyrilio.financetracker.workers.BondoraWorker", (Provider) bondoraWorker_AssistedFactoryProvider());
  }

  // Not cached. Each call builds a new map and a new HiltWorkerFactory. In this class it is called
  // once per application injection.
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  // Built with an AppModule context. Only the application object receives it, after the worker
  // factory.
  private WorkManager workManager() {
    Object local = this.workManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.workManager;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideWorkManagerFactory.provideWorkManager(appModule, context());
          this.workManager = DoubleCheck.reentrantCheck(this.workManager, local);
        }
      }
    }
    return (WorkManager) local;
  }

  private SharedPreferences sharedPreferences() {
    Object local = this.sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          // The context is fetched inside this lock. The preferences object is then shared by
          // every LiveSharedPreferences wrapper the fragments get.
          local = AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, context());
          this.sharedPreferences = DoubleCheck.reentrantCheck(this.sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  // Wraps the same PreferencesHelper used everywhere else. AccountsFilterViewModel,
  // accountsUseCase and the accounts fragment share this instance.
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

  // No inputs. The fragment injectors all receive this one object.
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

  // Built from AppModule alone. grupeerRepository is its only consumer.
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

  // Same seven-input recipe as bondoraRepository: its service first, then three platform DAOs,
  // preferences, logger and analytics logger. It feeds accountsRepository and refreshRepository.
  private GrupeerRepository grupeerRepository() {
    Object local = this.grupeerRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.grupeerRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideGrupeerRepositoryFactory.provideGrupeerRepository(repositoryModule, grupeerService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          this.grupeerRepository = DoubleCheck.reentrantCheck(this.grupeerRepository, local);
        }
      }
    }
    return (GrupeerRepository) local;
  }

  // Built from AppModule alone. Only mintosRepository uses it.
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

  // Shared by accountsRepository and refreshRepository. The first call builds mintosService and
  // any DAO or logger still missing.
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

  // Built from AppModule alone. Only peerberryRepository reads it. The peerberry sign-in flow uses
  // peerberryApi instead.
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

  // Feeds accountsRepository and refreshRepository, with the same input order as the other network
  // platform repositories.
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

  // Built from AppModule alone. Only raizeRepository uses it. Sign-in goes through raizeApi.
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

  // Shared by accountsRepository and refreshRepository.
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

  // Built from AppModule alone. Only robocashRepository uses it.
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

  // Shared by accountsRepository and refreshRepository.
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

  // Read by savingsService and platformRepository, which therefore share one DAO.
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

  // Unlike the network services, it is built from two DAOs, so its first call may also build the
  // database.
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

  // The argument order differs from the network repositories. The first call builds
  // platformDetailsDao, savingsStatementDao and platformStatementDao, then savingsService, which
  // reuses the statement DAO just built and adds savingsAccountDao, then preferences, logger,
  // platformDao and analytics logger.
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

  // Built only from gamblingStatementDao, the same DAO gamblingRepository receives.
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

  // Used by accountsRepository, refreshRepository, gamblingUseCase, AddTransactionViewModel and
  // GamblingViewModel, all of which get this one object.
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

  // Built from AppModule alone. Only twinoRepository uses it. Sign-in uses twinoApi.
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

  // Shared by accountsRepository and refreshRepository.
  private TwinoRepository twinoRepository() {
    Object local = twinoRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = twinoRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideTwinoRepositoryFactory.provideTwinoRepository(repositoryModule, twinoService(), platformDao(), platformDetailsDao(), platformStatementDao(), preferencesHelper(), logger(), analyticsLogger());
          twinoRepository = DoubleCheck.reentrantCheck(twinoRepository, local);
        }
      }
    }
    return (TwinoRepository) local;
  }

  // Declared before its service getter. Declaration order has no effect: the crowdestorService()
  // call inside this lock builds the service if needed.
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

  // Built from AppModule alone. Only crowdestorRepository uses it.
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

  // Shared by accountsRepository and refreshRepository. Its service is built inside this lock on
  // the first call.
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

  // Built from AppModule alone. Only estateGuruRepository uses it.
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

  // Feeds accountsRepository, cashUseCase, AddTransactionViewModel and CashViewModel, but not
  // refreshRepository. Its service wraps the same cashStatementDao passed here.
  private CashRepository cashRepository() {
    Object local = cashRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cashRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideCashRepositoryFactory.provideCashRepository(repositoryModule, platformDetailsDao(), cashStatementDao(), platformStatementDao(), cashService(), preferencesHelper(), logger(), platformDao(), analyticsLogger());
          cashRepository = DoubleCheck.reentrantCheck(cashRepository, local);
        }
      }
    }
    return (CashRepository) local;
  }

  // Built from cashStatementDao alone.
  private CashService cashService() {
    Object local = cashService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cashService;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideCashServiceFactory.provideCashService(appModule, cashStatementDao());
          cashService = DoubleCheck.reentrantCheck(cashService, local);
        }
      }
    }
    return (CashService) local;
  }

  // Shared by accountsRepository and refreshRepository.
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

  // Built from AppModule alone. Only iuvoRepository uses it.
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

  // Shared by accountsRepository and refreshRepository.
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

  // Built from AppModule alone. Only lenderMarketRepository uses it.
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

  // Built from two DAOs and preferences. accountsRepository, accountsUseCase, alertsUseCase,
  // LoginViewModel and the forecast, general, p2p and returns view models share it.
  private PlatformDetailsRepository platformDetailsRepository() {
    Object local = platformDetailsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformDetailsRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidePlatformDetailsRepositoryFactory.providePlatformDetailsRepository(repositoryModule, platformDetailsDao(), platformStatementDao(), preferencesHelper());
          platformDetailsRepository = DoubleCheck.reentrantCheck(platformDetailsRepository, local);
        }
      }
    }
    return (PlatformDetailsRepository) local;
  }

  // While this lock is held, a first call builds each of the fourteen platform repositories that
  // is still missing, in argument order, then the loggers, and platformDetailsRepository last,
  // each under its own lock. A cold first call here can therefore create most of the data layer at
  // once.
  private AccountsRepository accountsRepository() {
    Object local = accountsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountsRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideAccountsRepositoryFactory.provideAccountsRepository(repositoryModule, platformDao(), platformDetailsDao(), preferencesHelper(), grupeerRepository(), mintosRepository(), peerberryRepository(), raizeRepository(), robocashRepository(), savingsRepository(), gamblingRepository(), bondoraRepository(), twinoRepository(), crowdestorRepository(), estateGuruRepository(), cashRepository(), iuvoRepository(), lenderMarketRepository(), logger(), analyticsLogger(), platformDetailsRepository());
          accountsRepository = DoubleCheck.reentrantCheck(accountsRepository, local);
        }
      }
    }
    return (AccountsRepository) local;
  }

  // Takes thirteen platform repositories and two DAOs. On a cold start it can build as much as
  // accountsRepository, apart from the cash pieces.
  private RefreshRepository refreshRepository() {
    Object local = refreshRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = refreshRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideRefreshRepositoryFactory.provideRefreshRepository(repositoryModule, grupeerRepository(), mintosRepository(), peerberryRepository(), raizeRepository(), robocashRepository(), savingsRepository(), gamblingRepository(), bondoraRepository(), twinoRepository(), crowdestorRepository(), estateGuruRepository(), iuvoRepository(), lenderMarketRepository(), platformDetailsDao(), platformStatementDao());
          refreshRepository = DoubleCheck.reentrantCheck(refreshRepository, local);
        }
      }
    }
    return (RefreshRepository) local;
  }

  // AccountsViewModel and LastChangeViewModel both receive this same use case. The first call may
  // build the whole account graph through accountsRepository.
  private AccountsUseCase accountsUseCase() {
    Object local = accountsUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountsUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideAccountsUseCaseFactory.provideAccountsUseCase(useCaseModule, accountsRepository(), preferencesRepository(), refreshRepository(), platformDetailsRepository());
          accountsUseCase = DoubleCheck.reentrantCheck(accountsUseCase, local);
        }
      }
    }
    return (AccountsUseCase) local;
  }

  // Reuses the same details, refresh and accounts repositories as accountsUseCase. It holds no
  // separate copies.
  private AlertsUseCase alertsUseCase() {
    Object local = alertsUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alertsUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideAlertsUseCaseFactory.provideAlertsUseCase(useCaseModule, platformDetailsRepository(), refreshRepository(), accountsRepository());
          alertsUseCase = DoubleCheck.reentrantCheck(alertsUseCase, local);
        }
      }
    }
    return (AlertsUseCase) local;
  }

  // Built from platformDao, platformStatementDao and preferences. The login, statements, cash,
  // gambling, savings and P2P details view models share it.
  private StatementsRepository statementsRepository() {
    Object local = statementsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = statementsRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideStatementsRepositoryFactory.provideStatementsRepository(repositoryModule, platformDao(), platformStatementDao(), preferencesHelper());
          statementsRepository = DoubleCheck.reentrantCheck(statementsRepository, local);
        }
      }
    }
    return (StatementsRepository) local;
  }

  // Takes the cash repository and a fresh context from context().
  private CashUseCase cashUseCase() {
    Object local = cashUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cashUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideCashUseCaseFactory.provideCashUseCase(useCaseModule, cashRepository(), context());
          cashUseCase = DoubleCheck.reentrantCheck(cashUseCase, local);
        }
      }
    }
    return (CashUseCase) local;
  }

  // Read only by platformRepository.
  private GamblingAccountDao gamblingAccountDao() {
    Object local = gamblingAccountDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gamblingAccountDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGamblingAccountDaoFactory.provideGamblingAccountDao(appModule, appDatabase());
          gamblingAccountDao = DoubleCheck.reentrantCheck(gamblingAccountDao, local);
        }
      }
    }
    return (GamblingAccountDao) local;
  }

  // Read only by platformRepository.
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

  // Reads all three account DAOs plus the platform ones, and a context. LoginViewModel,
  // ManagementViewModel and P2PDetailsViewModel share it.
  private PlatformRepository platformRepository() {
    Object local = platformRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = platformRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidePlatformRepositoryFactory.providePlatformRepository(repositoryModule, platformDao(), savingsAccountDao(), gamblingAccountDao(), cashAccountDao(), preferencesHelper(), platformDetailsDao(), context());
          platformRepository = DoubleCheck.reentrantCheck(platformRepository, local);
        }
      }
    }
    return (PlatformRepository) local;
  }

  // Needs only a context, so building it does not touch the database.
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

  // Needs only the preferences helper.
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

  // Built from AppModule alone. Only peerberryAuthUseCase uses it.
  private PeerberryApi peerberryApi() {
    Object local = peerberryApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = peerberryApi;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePeerberryApiFactory.providePeerberryApi(appModule);
          peerberryApi = DoubleCheck.reentrantCheck(peerberryApi, local);
        }
      }
    }
    return (PeerberryApi) local;
  }

  // Combines peerberryApi with the logger. PeerberryAuthViewModel gets this shared instance.
  private PeerberryAuthUseCase peerberryAuthUseCase() {
    Object local = peerberryAuthUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = peerberryAuthUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvidePeerberryAuthUseCaseFactory.providePeerberryAuthUseCase(useCaseModule, peerberryApi(), logger());
          peerberryAuthUseCase = DoubleCheck.reentrantCheck(peerberryAuthUseCase, local);
        }
      }
    }
    return (PeerberryAuthUseCase) local;
  }

  // Built from AppModule alone. Only raizeAuthUseCase uses it.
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

  // Takes raizeApi, the preferences helper and the logger, in that order.
  private RaizeAuthUseCase raizeAuthUseCase() {
    Object local = raizeAuthUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = raizeAuthUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideRaizeAuthUseCaseFactory.provideRaizeAuthUseCase(useCaseModule, raizeApi(), preferencesHelper(), logger());
          raizeAuthUseCase = DoubleCheck.reentrantCheck(raizeAuthUseCase, local);
        }
      }
    }
    return (RaizeAuthUseCase) local;
  }

  // Built from the logger alone. No API object is passed to it here.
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

  // Takes the savings repository and a context. SavingsViewModel receives this shared instance.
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

  // Built on refreshRepository only, so a first call can build thirteen platform repositories.
  private P2pDetailsUseCase p2pDetailsUseCase() {
    Object local = p2pDetailsUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = p2pDetailsUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideP2pDetailsUseCaseFactory.provideP2pDetailsUseCase(useCaseModule, refreshRepository());
          p2pDetailsUseCase = DoubleCheck.reentrantCheck(p2pDetailsUseCase, local);
        }
      }
    }
    return (P2pDetailsUseCase) local;
  }

  // Takes the gambling repository and a context. GamblingViewModel receives this shared instance.
  private GamblingUseCase gamblingUseCase() {
    Object local = gamblingUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gamblingUseCase;
        if (local instanceof MemoizedSentinel) {
          local = UseCaseModule_ProvideGamblingUseCaseFactory.provideGamblingUseCase(useCaseModule, gamblingRepository(), context());
          gamblingUseCase = DoubleCheck.reentrantCheck(gamblingUseCase, local);
        }
      }
    }
    return (GamblingUseCase) local;
  }

  // Needs only the preferences helper, so the splash screen's view model avoids the database path.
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

  // Built from AppModule alone. searchApi is its only consumer.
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

  // Made by RepositoryModule on top of twitterService, so that service is built first, inside this
  // lock.
  private SearchApi searchApi() {
    Object local = searchApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchApi;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideSearchApiFactory.provideSearchApi(repositoryModule, twitterService());
          searchApi = DoubleCheck.reentrantCheck(searchApi, local);
        }
      }
    }
    return (SearchApi) local;
  }

  // Takes a context and the logger. SettingsViewModel receives this shared instance.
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

  // Comes from the shared database. Only twitterAccountRepository uses it.
  private TwitterAccountDao twitterAccountDao() {
    Object local = twitterAccountDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = twitterAccountDao;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideTwitterAccountDaoFactory.provideTwitterAccountDao(appModule, appDatabase());
          twitterAccountDao = DoubleCheck.reentrantCheck(twitterAccountDao, local);
        }
      }
    }
    return (TwitterAccountDao) local;
  }

  // Wraps twitterAccountDao. twitterUseCase is its only consumer.
  private TwitterAccountRepository twitterAccountRepository() {
    Object local = twitterAccountRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = twitterAccountRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideTwitterAccountRepositoryFactory.provideTwitterAccountRepository(repositoryModule, twitterAccountDao());
          twitterAccountRepository = DoubleCheck.reentrantCheck(twitterAccountRepository, local);
        }
      }
    }
    return (TwitterAccountRepository) local;
  }

  // Lazily created singleton, guarded by double-checked locking.
  private TwitterUseCase twitterUseCase() {
    // Same result as the getters above, written with a second local. localInstance starts as the
    // unlocked read and is overwritten with the value fixed inside the lock.
    Object localInstance = twitterUseCase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        Object instance = twitterUseCase;
        if (instance instanceof MemoizedSentinel) {
          // searchApi() and then twitterAccountRepository() run inside this lock, building the
          // twitter service and the DAO if they are missing.
          instance = UseCaseModule_ProvideTwitterUseCaseFactory.provideTwitterUseCase(useCaseModule,
              searchApi(), twitterAccountRepository());
          twitterUseCase = DoubleCheck.reentrantCheck(twitterUseCase, instance);
        }
        // Without this assignment the method would return the sentinel to the thread that entered
        // the lock.
        localInstance = instance;
      }
    }
    return (TwitterUseCase) localInstance;
  }

  // Built from AppModule alone. Only twinoAuthUseCase uses it.
  private TwinoApi twinoApi() {
    Object localInstance = twinoApi;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        Object instance = twinoApi;
        if (instance instanceof MemoizedSentinel) {
          instance = AppModule_ProvideTwinoApiFactory.provideTwinoApi(appModule);
          twinoApi = DoubleCheck.reentrantCheck(twinoApi, instance);
        }
        localInstance = instance;
      }
    }
    return (TwinoApi) localInstance;
  }

  // Takes twinoApi and the logger. TwinoAuthViewModel receives this shared instance.
  private TwinoAuthUseCase twinoAuthUseCase() {
    Object localInstance = twinoAuthUseCase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        Object instance = twinoAuthUseCase;
        if (instance instanceof MemoizedSentinel) {
          instance = UseCaseModule_ProvideTwinoAuthUseCaseFactory.provideTwinoAuthUseCase(useCaseModule,
              twinoApi(), logger());
          twinoAuthUseCase = DoubleCheck.reentrantCheck(twinoAuthUseCase, instance);
        }
        localInstance = instance;
      }
    }
    return (TwinoAuthUseCase) localInstance;
  }

  // Each call returns a new builder. Each build() then makes a new retained component with its own
  // lifecycle field.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Each call returns a new builder. The service component it builds holds no bindings of its own.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Public entry point for the application object. The work is done in the private method below.
  @Override
  public void injectFinanceTrackerApp(FinanceTrackerApp app) {
    injectFinanceTrackerApp2(app);
  }

  // Sets three members in this order. updatesRepository comes first, and a cold call may build the
  // database and several DAOs. Then comes a freshly built worker factory, then WorkManager. A
  // second injection would set the same shared objects again but a new worker factory.
  private FinanceTrackerApp injectFinanceTrackerApp2(FinanceTrackerApp app) {
    FinanceTrackerApp_MembersInjector.injectUpdatesRepository(app, updatesRepository());
    FinanceTrackerApp_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
    FinanceTrackerApp_MembersInjector.injectWorkManager(app, workManager());
    return app;
  }

  // One provider class serves several bindings by switching on an id. At this level only id 0, the
  // BondoraWorker factory, exists.
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // get() caches nothing. Each call builds a new factory object.
      switch (id) {
        case 0: // BondoraWorker_AssistedFactory
        return (T) bondoraWorker_AssistedFactory();

        // An id other than 0 would throw AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }

  // Keeps no state. Anything a service needs comes from the application component.
  private final class ServiceCImpl extends FinanceTrackerApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  // A null service fails at once with NullPointerException. If service() is never called, build()
  // fails with IllegalStateException from checkBuilderRequirement.
  private final class ServiceCBuilder implements FinanceTrackerApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FinanceTrackerApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // This is an inner (non-static) class, so its members can reach the enclosing application-wide
  // instance through the qualified this.
  // Component for the activity-retained scope, which owns the view model builder and the activity
  // components below.
  private final class ActivityRetainedCImpl extends FinanceTrackerApp_HiltComponents.ActivityRetainedC {
    /**
     * One per retained component, not one per app. It starts as a sentinel like the
     * application-wide fields.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Uses the same locked, checked build as the outer getters, but the result lives in this
     * retained component. It returns Object, and getActivityRetainedLifecycle casts it.
     */
    private Object lifecycle() {
      Object localInstance = lifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          Object instance = lifecycle;
          if (instance instanceof MemoizedSentinel) {
            instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, instance);
          }
          localInstance = instance;
        }
      }
      return localInstance;
    }

    /**
     * Each call returns a new builder, and each of its build() calls returns a new activity
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * The first call creates the lifecycle object. Later calls on the same retained component
     * return that same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * This is nested inside ActivityRetainedCImpl. Every ViewModel below takes its dependencies
     * from the outermost application-wide instance, so all of them share whatever that instance
     * hands out.
     *
     * Component for one view model scope. It holds one provider per view model, and each is
     * created lazily on first access.
     */
    private final class ViewModelCImpl extends FinanceTrackerApp_HiltComponents.ViewModelC {
      /**
       * Provider fields stay null until first requested. They are volatile but unlocked.
       *
       * Provider fields stay null until their accessor first runs. After that, each field keeps
       * the same SwitchingProvider for the life of this object.
       *
       * Each provider field is volatile so a provider stored by one thread is seen fully built by
       * another. The field starts null, and its accessor fills it in on first use.
       */
      private volatile Provider<AccountsFilterViewModel> accountsFilterViewModelProvider;

      /**
       * Maps to id 1 in the nested SwitchingProvider. The field holds the provider only, never a
       * view model.
       */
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
       * Built through ViewModelCBuilder, which requires a non-null SavedStateHandle. Every
       * provider field starts null.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      /**
       * Each call makes a new view model. Only the preferences repository inside it is shared.
       */
      private AccountsFilterViewModel accountsFilterViewModel() {
        return new AccountsFilterViewModel(preferencesRepository());
      }

      /**
       * Id 0 links this provider to case 0 of the nested SwitchingProvider, which calls
       * accountsFilterViewModel. The id and the case must stay in step, or the map would hand out
       * the wrong view model.
       */
      private Provider<AccountsFilterViewModel> accountsFilterViewModelProvider() {
        Provider<AccountsFilterViewModel> provider = accountsFilterViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          accountsFilterViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * A new view model per call, built around the shared scheduler and accounts use case.
       */
      private AccountsViewModel accountsViewModel() {
        return new AccountsViewModel(schedulerProvider(), accountsUseCase());
      }

      /**
       * Id 1 links to case 1, accountsViewModel. The unlocked null check may store a provider more
       * than once, but get() depends only on the id.
       */
      private Provider<AccountsViewModel> accountsViewModelProvider() {
        Provider<AccountsViewModel> provider = accountsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          accountsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * A new view model per call. It draws on the savings, gambling and cash repositories, so a
       * first call may build all three.
       */
      private AddTransactionViewModel addTransactionViewModel() {
        return new AddTransactionViewModel(schedulerProvider(), savingsRepository(), gamblingRepository(), cashRepository(), logger(), preferencesHelper());
      }

      /**
       * Id 2 links to case 2, addTransactionViewModel.
       */
      private Provider<AddTransactionViewModel> addTransactionViewModelProvider() {
        Provider<AddTransactionViewModel> provider = addTransactionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          addTransactionViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Shares alertsUseCase with any other alerts screen open at the same time.
       */
      private AlertsViewModel alertsViewModel() {
        return new AlertsViewModel(schedulerProvider(), logger(), alertsUseCase());
      }

      /**
       * Id 3 links to case 3, alertsViewModel.
       */
      private Provider<AlertsViewModel> alertsViewModelProvider() {
        Provider<AlertsViewModel> provider = alertsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          alertsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Takes the Application straight from the context module rather than the AppModule context.
       */
      private BillingViewModel billingViewModel() {
        return new BillingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      /**
       * Id 4 links to case 4, billingViewModel.
       */
      private Provider<BillingViewModel> billingViewModelProvider() {
        Provider<BillingViewModel> provider = billingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          billingViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Calls context() once per view model. The repositories and use case inside are the shared
       * instances.
       */
      private CashViewModel cashViewModel() {
        return new CashViewModel(schedulerProvider(), cashRepository(), statementsRepository(), preferencesHelper(), context(), logger(), cashUseCase());
      }

      /**
       * Id 5 links to case 5, cashViewModel.
       */
      private Provider<CashViewModel> cashViewModelProvider() {
        Provider<CashViewModel> provider = cashViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          cashViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Same three inputs as the general, p2p and returns view models, all taken from the shared
       * details repository.
       */
      private ForecastViewModel forecastViewModel() {
        return new ForecastViewModel(platformDetailsRepository(), schedulerProvider(), logger());
      }

      /**
       * Id 6 links to case 6, forecastViewModel.
       */
      private Provider<ForecastViewModel> forecastViewModelProvider() {
        Provider<ForecastViewModel> provider = forecastViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          forecastViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Gets a fresh context and the shared gambling objects.
       */
      private GamblingViewModel gamblingViewModel() {
        return new GamblingViewModel(schedulerProvider(), gamblingRepository(), statementsRepository(), preferencesHelper(), context(), logger(), gamblingUseCase());
      }

      /**
       * Id 7 links to case 7, gamblingViewModel.
       */
      private Provider<GamblingViewModel> gamblingViewModelProvider() {
        Provider<GamblingViewModel> provider = gamblingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          gamblingViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Shares the details repository with the forecast, p2p and returns view models.
       */
      private GeneralViewModel generalViewModel() {
        return new GeneralViewModel(platformDetailsRepository(), schedulerProvider(), logger());
      }

      /**
       * Id 8 links to case 8, generalViewModel.
       */
      private Provider<GeneralViewModel> generalViewModelProvider() {
        Provider<GeneralViewModel> provider = generalViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          generalViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * The qualified this reaches the outer component's getters. Unqualified calls above reach
       * the same getters, so the form makes no difference to what is returned.
       */
      private LastChangeViewModel lastChangeViewModel() {
        return new LastChangeViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.accountsUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper());
      }

      /**
       * Eight shared inputs, including platformRepository and refreshRepository. A first login
       * screen may therefore build much of the data layer.
       */
      private LoginViewModel loginViewModel() {
        return new LoginViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.context(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformDetailsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.refreshRepository());
      }

      /**
       * Uses mainUseCase, which needs only a context, so building it does not open the database.
       */
      private MainViewModel mainViewModel() {
        return new MainViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.analyticsLogger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.mainUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * Shares platformRepository with the login and P2P details view models.
       */
      private ManagementViewModel managementViewModel() {
        return new ManagementViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      /**
       * Uses onboardingUseCase, built from preferences only.
       */
      private OnboardingViewModel onboardingViewModel() {
        return new OnboardingViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.onboardingUseCase());
      }

      /**
       * Combines shared platform, statements and preferences objects with p2pDetailsUseCase, which
       * pulls in refreshRepository.
       */
      private P2PDetailsViewModel p2PDetailsViewModel() {
        return new P2PDetailsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.p2pDetailsUseCase());
      }

      /**
       * Reads from the shared details repository.
       */
      private P2pViewModel p2pViewModel() {
        return new P2pViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformDetailsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      /**
       * The sign-in use case is shared, so two sign-in dialogs would use one use case.
       */
      private PeerberryAuthViewModel peerberryAuthViewModel() {
        return new PeerberryAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.peerberryAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * Uses raizeAuthUseCase, which also holds the preferences helper.
       */
      private RaizeAuthViewModel raizeAuthViewModel() {
        return new RaizeAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.raizeAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * Gets a fresh context from context() on each construction.
       */
      private RequestPlatformViewModel requestPlatformViewModel() {
        return new RequestPlatformViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.context(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      /**
       * Reads from the shared details repository, like the forecast, general and p2p view models.
       */
      private ReturnsViewModel returnsViewModel() {
        return new ReturnsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.platformDetailsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      /**
       * Uses robocashAuthUseCase, built from the logger alone.
       */
      private RobocashAuthViewModel robocashAuthViewModel() {
        return new RobocashAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.robocashAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * Same shape as the cash and gambling view models, built around the savings objects.
       */
      private SavingsViewModel savingsViewModel() {
        return new SavingsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.savingsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.context(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.savingsUseCase());
      }

      /**
       * Uses settingsRepository, which was built from a context and the logger.
       */
      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.settingsRepository());
      }

      /**
       * Uses splashUseCase, built from preferences only.
       */
      private SplashViewModel splashViewModel() {
        return new SplashViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.splashUseCase());
      }

      /**
       * Shares accountsRepository and refreshRepository with StatisticsViewModel.
       */
      private StatementsViewModel statementsViewModel() {
        return new StatementsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.statementsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.accountsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.refreshRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger());
      }

      /**
       * A cold first call builds the accounts and refresh graphs if no earlier screen did.
       */
      private StatisticsViewModel statisticsViewModel() {
        return new StatisticsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.refreshRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.accountsRepository(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * Uses twitterUseCase, whose first build creates the twitter service, the search API and the
       * account DAO.
       */
      private TweetsViewModel tweetsViewModel() {
        return new TweetsViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.logger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.analyticsLogger(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.twitterUseCase());
      }

      /**
       * Uses twinoAuthUseCase, built from twinoApi and the logger.
       */
      private TwinoAuthViewModel twinoAuthViewModel() {
        return new TwinoAuthViewModel(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.twinoAuthUseCase(), DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
      }

      /**
       * Writes through an Object local and casts. It behaves like the typed accessors above, with
       * id 9 linked to lastChangeViewModel.
       */
      private Provider<LastChangeViewModel> lastChangeViewModelProvider() {
        Object local = lastChangeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          lastChangeViewModelProvider = (Provider<LastChangeViewModel>) local;
        }
        return (Provider<LastChangeViewModel>) local;
      }

      /**
       * Id 10 links to case 10, loginViewModel.
       */
      private Provider<LoginViewModel> loginViewModelProvider() {
        Object local = loginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          loginViewModelProvider = (Provider<LoginViewModel>) local;
        }
        return (Provider<LoginViewModel>) local;
      }

      /**
       * Id 11 links to case 11, mainViewModel.
       */
      private Provider<MainViewModel> mainViewModelProvider() {
        Object local = mainViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          mainViewModelProvider = (Provider<MainViewModel>) local;
        }
        return (Provider<MainViewModel>) local;
      }

      /**
       * Id 12 links to case 12, managementViewModel.
       */
      private Provider<ManagementViewModel> managementViewModelProvider() {
        Object local = managementViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          managementViewModelProvider = (Provider<ManagementViewModel>) local;
        }
        return (Provider<ManagementViewModel>) local;
      }

      /**
       * Id 13 links to case 13, onboardingViewModel.
       */
      private Provider<OnboardingViewModel> onboardingViewModelProvider() {
        Object local = onboardingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          onboardingViewModelProvider = (Provider<OnboardingViewModel>) local;
        }
        return (Provider<OnboardingViewModel>) local;
      }

      /**
       * Id 14 links to case 14, p2PDetailsViewModel.
       */
      private Provider<P2PDetailsViewModel> p2PDetailsViewModelProvider() {
        Object local = p2PDetailsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          p2PDetailsViewModelProvider = (Provider<P2PDetailsViewModel>) local;
        }
        return (Provider<P2PDetailsViewModel>) local;
      }

      /**
       * Id 15 links to case 15, p2pViewModel.
       */
      private Provider<P2pViewModel> p2pViewModelProvider() {
        Object local = p2pViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          p2pViewModelProvider = (Provider<P2pViewModel>) local;
        }
        return (Provider<P2pViewModel>) local;
      }

      /**
       * Id 16 links to case 16, peerberryAuthViewModel.
       */
      private Provider<PeerberryAuthViewModel> peerberryAuthViewModelProvider() {
        Object local = peerberryAuthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          peerberryAuthViewModelProvider = (Provider<PeerberryAuthViewModel>) local;
        }
        return (Provider<PeerberryAuthViewModel>) local;
      }

      /**
       * Id 17 links to case 17, which builds PremiumOnlyViewModel inline.
       */
      private Provider<PremiumOnlyViewModel> premiumOnlyViewModelProvider() {
        Object local = premiumOnlyViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          premiumOnlyViewModelProvider = (Provider<PremiumOnlyViewModel>) local;
        }
        return (Provider<PremiumOnlyViewModel>) local;
      }

      /**
       * Id 18 links to case 18, raizeAuthViewModel.
       */
      private Provider<RaizeAuthViewModel> raizeAuthViewModelProvider() {
        Object local = raizeAuthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          raizeAuthViewModelProvider = (Provider<RaizeAuthViewModel>) local;
        }
        return (Provider<RaizeAuthViewModel>) local;
      }

      /**
       * Id 19 links to case 19, requestPlatformViewModel.
       */
      private Provider<RequestPlatformViewModel> requestPlatformViewModelProvider() {
        Object local = requestPlatformViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          requestPlatformViewModelProvider = (Provider<RequestPlatformViewModel>) local;
        }
        return (Provider<RequestPlatformViewModel>) local;
      }

      /**
       * Id 20 links to case 20, returnsViewModel.
       */
      private Provider<ReturnsViewModel> returnsViewModelProvider() {
        Object local = returnsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          returnsViewModelProvider = (Provider<ReturnsViewModel>) local;
        }
        return (Provider<ReturnsViewModel>) local;
      }

      /**
       * Id 21 links to case 21, robocashAuthViewModel.
       */
      private Provider<RobocashAuthViewModel> robocashAuthViewModelProvider() {
        Object local = robocashAuthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          robocashAuthViewModelProvider = (Provider<RobocashAuthViewModel>) local;
        }
        return (Provider<RobocashAuthViewModel>) local;
      }

      /**
       * Id 22 links to case 22, savingsViewModel.
       */
      private Provider<SavingsViewModel> savingsViewModelProvider() {
        Object local = savingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          savingsViewModelProvider = (Provider<SavingsViewModel>) local;
        }
        return (Provider<SavingsViewModel>) local;
      }

      /**
       * Id 23 links to case 23, settingsViewModel.
       */
      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Object local = settingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(23);
          settingsViewModelProvider = (Provider<SettingsViewModel>) local;
        }
        return (Provider<SettingsViewModel>) local;
      }

      /**
       * Id 24 links to case 24, splashViewModel.
       */
      private Provider<SplashViewModel> splashViewModelProvider() {
        Object local = splashViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(24);
          splashViewModelProvider = (Provider<SplashViewModel>) local;
        }
        return (Provider<SplashViewModel>) local;
      }

      /**
       * Id 25 links to case 25, statementsViewModel.
       */
      private Provider<StatementsViewModel> statementsViewModelProvider() {
        Object local = statementsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(25);
          statementsViewModelProvider = (Provider<StatementsViewModel>) local;
        }
        return (Provider<StatementsViewModel>) local;
      }

      /**
       * Id 26 links to case 26, statisticsViewModel.
       */
      private Provider<StatisticsViewModel> statisticsViewModelProvider() {
        Object local = statisticsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(26);
          statisticsViewModelProvider = (Provider<StatisticsViewModel>) local;
        }
        return (Provider<StatisticsViewModel>) local;
      }

      /**
       * Id 27 links to case 27, tweetsViewModel.
       */
      private Provider<TweetsViewModel> tweetsViewModelProvider() {
        Object local = tweetsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(27);
          tweetsViewModelProvider = (Provider<TweetsViewModel>) local;
        }
        return (Provider<TweetsViewModel>) local;
      }

      /**
       * The local has the same name as the field, so the field is read and written through this.
       * Id 28, the last one, links to case 28, twinoAuthViewModel.
       */
      private Provider<TwinoAuthViewModel> twinoAuthViewModelProvider() {
        Provider<TwinoAuthViewModel> twinoAuthViewModelProvider = this.twinoAuthViewModelProvider;
        if (twinoAuthViewModelProvider == null) {
          twinoAuthViewModelProvider = new SwitchingProvider<>(28);
          this.twinoAuthViewModelProvider = twinoAuthViewModelProvider;
        }
        return twinoAuthViewModelProvider;
      }

      /**
       * Builds a new 29-entry map on every call and fills every provider field on the way. The
       * keys are fully qualified class names and must match the key set in ActivityCImpl. The raw
       * casts widen each typed provider to Provider<ViewModel>. No view model is built until some
       * provider's get() runs.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(29).put("pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel", ((Provider) accountsFilterViewModelProvider())).put("pt.cyrilio.financetracker.ui.accounts.AccountsViewModel", ((Provider) accountsViewModelProvider())).put("pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel", ((Provider) addTransactionViewModelProvider())).put("pt.cyrilio.financetracker.ui.alerts.AlertsViewModel", ((Provider) alertsViewModelProvider())).put("pt.cyrilio.financetracker.ui.billing.BillingViewModel", ((Provider) billingViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.cash.CashViewModel", ((Provider) cashViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel", ((Provider) forecastViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel", ((Provider) gamblingViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel", ((Provider) generalViewModelProvider())).put("pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel", ((Provider) lastChangeViewModelProvider())).put("pt.cyrilio.financetracker.ui.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("pt.cyrilio.financetracker.ui.main.MainViewModel", ((Provider) mainViewModelProvider())).put("pt.cyrilio.financetracker.ui.management.ManagementViewModel", ((Provider) managementViewModelProvider())).put("pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel", ((Provider) p2PDetailsViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel", ((Provider) p2pViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel", ((Provider) peerberryAuthViewModelProvider())).put("pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel", ((Provider) premiumOnlyViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel", ((Provider) raizeAuthViewModelProvider())).put("pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel", ((Provider) requestPlatformViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel", ((Provider) returnsViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel", ((Provider) robocashAuthViewModelProvider())).put("pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel", ((Provider) savingsViewModelProvider())).put("pt.cyrilio.financetracker.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("pt.cyrilio.financetracker.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider())).put("pt.cyrilio.financetracker.ui.statements.StatementsViewModel", ((Provider) statementsViewModelProvider())).put("pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel", ((Provider) statisticsViewModelProvider())).put("pt.cyrilio.financetracker.ui.tweets.TweetsViewModel", ((Provider) tweetsViewModelProvider())).put("pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel", ((Provider) twinoAuthViewModelProvider())).build();
      }

      /**
       * Mirrors the outer SwitchingProvider, but its ids 0 to 28 pick a view model. It is an inner
       * class, so each case calls a method of the enclosing ViewModelCImpl.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Example: the map entry for LastChangeViewModel holds the provider with id 9. Its get()
          // lands on case 9 and returns a new LastChangeViewModel built from the shared scheduler,
          // accounts use case and preferences helper. Nothing is cached, so a second get() returns
          // a second view model.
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
            // PremiumOnlyViewModel takes no arguments, so it is constructed here with no helper
            // method.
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

            // Reached only if an accessor stored an id outside 0 to 28. It throws AssertionError
            // with that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * A null handle fails in savedStateHandle() with NullPointerException. If that method is never
     * called, build() fails with IllegalStateException.
     */
    private final class ViewModelCBuilder implements FinanceTrackerApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public FinanceTrackerApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Requires a non-null activity, checked both when it is set and again in build().
     */
    private final class ActivityCBuilder implements FinanceTrackerApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public FinanceTrackerApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Keeps the activity for the default factory. All its shared objects come from the outer
     * component.
     */
    private final class ActivityCImpl extends FinanceTrackerApp_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Builds a new set on each call, holding the same 29 class names the view model map uses.
       * Hilt treats a requested view model class as one of its own only when its name is in this
       * set.
       */
      private Set<String> keySetSetOfString() {
        return SetBuilder.<String>newSetBuilder(29).add(AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlertsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForecastViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GamblingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeneralViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LastChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(P2pViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RaizeAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReturnsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RobocashAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SavingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatementsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TweetsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * Wraps the activity and the Application in the default factory. The empty map means no
       * extra assisted bindings are passed.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.applicationContextModule), Collections.emptyMap());
      }

      /**
       * A one-element set with the activity's default factory. The fragment component reuses it as
       * well.
       */
      private Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory(
          ) {
        return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key set, a new ViewModelCBuilder and a new default factory. At
        // activity level the fragment factory set is empty.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), keySetSetOfString(), new ViewModelCBuilder(), defaultActivityViewModelFactorySetOfViewModelProviderFactory(), Collections.<ViewModelProvider.Factory>emptySet());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, whose build() makes a new fragment component for one
        // fragment.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new builder for a view component.
        return new ViewCBuilder();
      }

      /**
       * The body sets nothing on the activity, and the same holds for the two activity methods
       * below.
       */
      @Override
      public void injectMainActivity(MainActivity activity) {
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity activity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
      }

      /**
       * A null fragment fails at once with NullPointerException. A missing one fails at build()
       * with IllegalStateException.
       */
      private final class FragmentCBuilder implements FinanceTrackerApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FinanceTrackerApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Requires a non-null view, checked both on set and on build.
       */
      private final class ViewCBuilder implements FinanceTrackerApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public FinanceTrackerApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Keeps the fragment for the fragment-level default factory. All other objects come from the
       * outer component.
       */
      private final class FragmentCImpl extends FinanceTrackerApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Unlike the activity version, it passes both the activity's default factory set and
          // this fragment's own, with the same key set and a new ViewModelCBuilder.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.keySetSetOfString(), new ViewModelCBuilder(), ActivityCImpl.this.defaultActivityViewModelFactorySetOfViewModelProviderFactory(), defaultFragmentViewModelFactorySetOfViewModelProviderFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private ViewModelProvider.Factory provideFactory() {
          // Same as the activity's default factory, but built around this fragment.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap());
        }

        private Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory(
            ) {
          // A one-element set with the fragment's default factory.
          return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
        }

        private LiveSharedPreferences liveSharedPreferences() {
          // A new wrapper per call around the single application-wide SharedPreferences.
          // AccountsFragment and LastChangeFragment therefore each get their own wrapper over the
          // same preferences.
          return new LiveSharedPreferences(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.sharedPreferences());
        }

        @Override
        public void injectAccountsFragment(AccountsFragment accountsFragment) {
          injectAccountsFragment2(accountsFragment);
        }

        /**
         * The body sets nothing on this fragment. The same is true of every other empty inject
         * method in this class.
         */
        @Override
        public void injectAccountsFilterFragment(AccountsFilterFragment accountsFilterFragment) {
        }

        @Override
        public void injectAddTransactionFragment(AddTransactionFragment addTransactionFragment) {
        }

        @Override
        public void injectLastChangeFragment(LastChangeFragment lastChangeFragment) {
          injectLastChangeFragment2(lastChangeFragment);
        }

        @Override
        public void injectAlertsFragment(AlertsFragment alertsFragment) {
          injectAlertsFragment2(alertsFragment);
        }

        @Override
        public void injectBillingFragment(BillingFragment billingFragment) {
          injectBillingFragment2(billingFragment);
        }

        @Override
        public void injectCashFragment(CashFragment cashFragment) {
          injectCashFragment2(cashFragment);
        }

        @Override
        public void injectGamblingFragment(GamblingFragment gamblingFragment) {
          injectGamblingFragment2(gamblingFragment);
        }

        @Override
        public void injectP2PDetailsFragment(P2PDetailsFragment p2PDetailsFragment) {
          injectP2PDetailsFragment2(p2PDetailsFragment);
        }

        @Override
        public void injectSavingsFragment(SavingsFragment savingsFragment) {
          injectSavingsFragment2(savingsFragment);
        }

        @Override
        public void injectForecastFragment(ForecastFragment forecastFragment) {
        }

        @Override
        public void injectGeneralFragment(GeneralFragment generalFragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectManagementFragment(ManagementFragment managementFragment) {
          injectManagementFragment2(managementFragment);
        }

        @Override
        public void injectP2pFragment(P2pFragment p2pFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragment2(settingsFragment);
        }

        @Override
        public void injectPeerberryAuthDialogFragment(
            PeerberryAuthDialogFragment peerberryAuthDialogFragment) {
        }

        @Override
        public void injectPremiumOnlyDialogFragment(
            PremiumOnlyDialogFragment premiumOnlyDialogFragment) {
        }

        @Override
        public void injectRaizeAuthDialogFragment(RaizeAuthDialogFragment raizeAuthDialogFragment) {
        }

        @Override
        public void injectRequestPlatformFragment(
            RequestPlatformFragment requestPlatformFragment) {
        }

        @Override
        public void injectReturnsFragment(ReturnsFragment returnsFragment) {
        }

        @Override
        public void injectRobocashAuthDialogFragment(
            RobocashAuthDialogFragment robocashAuthDialogFragment) {
        }

        @Override
        public void injectSettingsHolderFragment(SettingsHolderFragment settingsHolderFragment) {
        }

        @Override
        public void injectStatementsFragment(StatementsFragment statementsFragment) {
          injectStatementsFragment2(statementsFragment);
        }

        @Override
        public void injectStatisticsFragment(StatisticsFragment statisticsFragment) {
        }

        @Override
        public void injectTweetsFragment(TweetsFragment tweetsFragment) {
          injectTweetsFragment2(tweetsFragment);
        }

        @Override
        public void injectTwinoAuthDialogFragment(TwinoAuthDialogFragment twinoAuthDialogFragment) {
        }

        /**
         * Sets three members in this order: its own new LiveSharedPreferences wrapper, the shared
         * preferences repository and the shared executors.
         */
        private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
          AccountsFragment_MembersInjector.injectLiveSharedPreferences(instance, liveSharedPreferences());
          AccountsFragment_MembersInjector.injectPreferencesRepository(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesRepository());
          AccountsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Sets the executors before the preferences wrapper. Each injection creates one new
         * wrapper.
         */
        private LastChangeFragment injectLastChangeFragment2(LastChangeFragment instance) {
          LastChangeFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          LastChangeFragment_MembersInjector.injectLiveSharedPreferences(instance, liveSharedPreferences());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private AlertsFragment injectAlertsFragment2(AlertsFragment instance) {
          AlertsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private BillingFragment injectBillingFragment2(BillingFragment instance) {
          BillingFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private CashFragment injectCashFragment2(CashFragment instance) {
          CashFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private GamblingFragment injectGamblingFragment2(GamblingFragment instance) {
          GamblingFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private P2PDetailsFragment injectP2PDetailsFragment2(P2PDetailsFragment instance) {
          P2PDetailsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private SavingsFragment injectSavingsFragment2(SavingsFragment instance) {
          SavingsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * The only fragment that also gets the scheduler provider. It is set before the executors.
         */
        private ManagementFragment injectManagementFragment2(ManagementFragment instance) {
          ManagementFragment_MembersInjector.injectSchedulerProvider(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
          ManagementFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Gets the analytics logger and the preferences helper, and no executors.
         */
        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          SettingsFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.analyticsLogger());
          SettingsFragment_MembersInjector.injectPreferencesHelper(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private StatementsFragment injectStatementsFragment2(StatementsFragment instance) {
          StatementsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Only the shared executors are set.
         */
        private TweetsFragment injectTweetsFragment2(TweetsFragment instance) {
          TweetsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Needs a non-null view, checked on set and again on build.
         */
        private final class ViewWithFragmentCBuilder implements FinanceTrackerApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public FinanceTrackerApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Keeps no state. Its view gets nothing from this component.
         */
        private final class ViewWithFragmentCImpl extends FinanceTrackerApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * Keeps no state, like the view-with-fragment component.
       */
      private final class ViewCImpl extends FinanceTrackerApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }
    }
  }

  // Takes no inputs. Each build() returns a new retained component whose lifecycle field is still
  // unset.
  private final class ActivityRetainedCBuilder implements FinanceTrackerApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public FinanceTrackerApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Collects modules before build(). Only applicationContextModule is required.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private AppModule appModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * A null module fails here. If this is never called, build() makes a new RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * A null module fails here. If this is never called, build() makes a new AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null module fails here. If this is never called, build() makes a new UseCaseModule.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() returns a component holding m plus
     * new AppModule, RepositoryModule and UseCaseModule instances. Omitting m throws
     * IllegalStateException. Calling build() twice gives two components that share the same module
     * objects.
     */
    public FinanceTrackerApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        // The default is stored in the builder, so a second build() reuses this same AppModule.
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when applicationContextModule was never set. The AppModule
      // default above has already been stored by then.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // The argument order matches the constructor's: appModule, context module, repository
      // module, use case module.
      return new DaggerFinanceTrackerApp_HiltComponents_SingletonC(appModule, applicationContextModule, repositoryModule, useCaseModule);
    }
  }
}
