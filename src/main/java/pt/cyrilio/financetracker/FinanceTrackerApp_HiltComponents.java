/*
 * Wires the app's dependency graph into a tree of Dagger components that follows Android
 * lifetimes: one singleton root, a retained-activity layer, per-activity and per-fragment layers,
 * and leaf layers for views, view models and services. Each parent installs a small builder module
 * that declares its child subcomponents and binds that child's Builder to the library builder
 * interface. This is what lets a child be created only from within its parent and see all of the
 * parent's bindings. Each component also implements the entry-point and injector interfaces that
 * expose child builders and injection methods to the outside, so the type lists here must match
 * the modules and screens they serve.
 */
package pt.cyrilio.financetracker;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.ui.accounts.AccountsFragmentModule;
import pt.cyrilio.financetracker.ui.accounts.AccountsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.accounts.AccountsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterFragmentModule;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeFragmentModule;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.alerts.AlertsFragmentModule;
import pt.cyrilio.financetracker.ui.alerts.AlertsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.alerts.AlertsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragmentModule;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragmentModule;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragmentModule;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragmentModule;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.billing.BillingFragmentModule;
import pt.cyrilio.financetracker.ui.billing.BillingFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.billing.BillingViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.details.cash.CashFragmentModule;
import pt.cyrilio.financetracker.ui.details.cash.CashFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.details.cash.CashViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingFragmentModule;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsFragmentModule;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.details.savings.SavingsFragmentModule;
import pt.cyrilio.financetracker.ui.details.savings.SavingsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.login.LoginFragmentModule;
import pt.cyrilio.financetracker.ui.login.LoginFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.login.LoginViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.main.MainActivityModule;
import pt.cyrilio.financetracker.ui.main.MainActivity_GeneratedInjector;
import pt.cyrilio.financetracker.ui.main.MainViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.management.ManagementFragmentModule;
import pt.cyrilio.financetracker.ui.management.ManagementFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.management.ManagementViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformFragmentModule;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionFragmentModule;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivityModule;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivity_GeneratedInjector;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyDialogFragmentModule;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyDialogFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.settings.SettingsFragmentModule;
import pt.cyrilio.financetracker.ui.settings.SettingsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.settings.SettingsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.settings.holder.SettingsHolderFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.splash.SplashActivity_GeneratedInjector;
import pt.cyrilio.financetracker.ui.splash.SplashViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.statements.StatementsFragmentModule;
import pt.cyrilio.financetracker.ui.statements.StatementsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.statements.StatementsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.statistics.StatisticsFragmentModule;
import pt.cyrilio.financetracker.ui.statistics.StatisticsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastFragmentModule;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralFragmentModule;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pFragmentModule;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsFragmentModule;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel_HiltModules;
import pt.cyrilio.financetracker.ui.tweets.TweetsFragmentModule;
import pt.cyrilio.financetracker.ui.tweets.TweetsFragment_GeneratedInjector;
import pt.cyrilio.financetracker.ui.tweets.TweetsViewModel_HiltModules;
import pt.cyrilio.financetracker.workers.BondoraWorker_HiltModule;

/**
 * Serves only as a namespace for the nested component and module types; the nesting of the builder
 * modules, not the order of declarations, sets the parent of each component.
 */
public final class FinanceTrackerApp_HiltComponents {
  /**
   * Private so that no instance of the holder itself is ever made; everything useful lives in its
   * static nested types.
   */
  private FinanceTrackerApp_HiltComponents() {
  }

  /**
   * Innermost view layer, reached only through FragmentC's builder module, so a view built here
   * can see fragment, activity, retained and singleton bindings. It lists no modules, so it adds
   * no bindings of its own and only inherits.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, which is how
     * callers asking for the library interface receive this concrete builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment layer, a child of ActivityC through FragmentCBuilderModule, so fragment modules
   * can use the activity and anything above it. Each screen needs two matching entries to be
   * injectable: its module in this list and its injector interface in the implements clause.
   * SettingsHolderFragment appears only as an injector, so it relies on inherited bindings alone.
   * ViewWithFragmentCBuilderModule is listed here, which makes this the one parent of
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          AccountsFilterFragmentModule.class,
          AccountsFragmentModule.class,
          AddTransactionFragmentModule.class,
          AlertsFragmentModule.class,
          BillingFragmentModule.class,
          CashFragmentModule.class,
          FinanceTrackerApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ForecastFragmentModule.class,
          GamblingFragmentModule.class,
          GeneralFragmentModule.class,
          LastChangeFragmentModule.class,
          LoginFragmentModule.class,
          ManagementFragmentModule.class,
          P2PDetailsFragmentModule.class,
          P2pFragmentModule.class,
          PeerberryAuthDialogFragmentModule.class,
          PremiumOnlyDialogFragmentModule.class,
          RaizeAuthDialogFragmentModule.class,
          RequestPlatformFragmentModule.class,
          ReturnsFragmentModule.class,
          RobocashAuthDialogFragmentModule.class,
          SavingsFragmentModule.class,
          SettingsFragmentModule.class,
          StatementsFragmentModule.class,
          StatisticsFragmentModule.class,
          TweetsFragmentModule.class,
          TwinoAuthDialogFragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AccountsFragment_GeneratedInjector, AccountsFilterFragment_GeneratedInjector, LastChangeFragment_GeneratedInjector, AlertsFragment_GeneratedInjector, PeerberryAuthDialogFragment_GeneratedInjector, RaizeAuthDialogFragment_GeneratedInjector, RobocashAuthDialogFragment_GeneratedInjector, TwinoAuthDialogFragment_GeneratedInjector, BillingFragment_GeneratedInjector, CashFragment_GeneratedInjector, GamblingFragment_GeneratedInjector, P2PDetailsFragment_GeneratedInjector, SavingsFragment_GeneratedInjector, LoginFragment_GeneratedInjector, ManagementFragment_GeneratedInjector, RequestPlatformFragment_GeneratedInjector, AddTransactionFragment_GeneratedInjector, PremiumOnlyDialogFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SettingsHolderFragment_GeneratedInjector, StatementsFragment_GeneratedInjector, StatisticsFragment_GeneratedInjector, ForecastFragment_GeneratedInjector, GeneralFragment_GeneratedInjector, P2pFragment_GeneratedInjector, ReturnsFragment_GeneratedInjector, TweetsFragment_GeneratedInjector {
    // The library's FragmentComponentBuilder is bound to this builder in FragmentCBuilderModule.
    // Code that builds a fragment's component therefore ends up constructing a FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Plain view layer, a child of ActivityC beside FragmentC rather than under it. A view built
   * here sees activity bindings but none from any fragment's modules, unlike ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model layer, a child of ActivityRetainedC and a sibling of ActivityC. View models can
   * therefore use retained-scope and singleton bindings but nothing installed in the activity
   * layer, such as MainActivityModule. Every view model whose BindsModule is listed here also has
   * its KeyModule installed in ActivityRetainedC. A new view model needs both entries, one in each
   * component. HiltWrapper_HiltViewModelFactory_ViewModelModule sits alongside them, and
   * ViewModelFactoriesEntryPoint exposes the factories this layer holds.
   */
  @Subcomponent(
      modules = {
          AccountsFilterViewModel_HiltModules.BindsModule.class,
          AccountsViewModel_HiltModules.BindsModule.class,
          AddTransactionViewModel_HiltModules.BindsModule.class,
          AlertsViewModel_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          CashViewModel_HiltModules.BindsModule.class,
          ForecastViewModel_HiltModules.BindsModule.class,
          GamblingViewModel_HiltModules.BindsModule.class,
          GeneralViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LastChangeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManagementViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          P2PDetailsViewModel_HiltModules.BindsModule.class,
          P2pViewModel_HiltModules.BindsModule.class,
          PeerberryAuthViewModel_HiltModules.BindsModule.class,
          PremiumOnlyViewModel_HiltModules.BindsModule.class,
          RaizeAuthViewModel_HiltModules.BindsModule.class,
          RequestPlatformViewModel_HiltModules.BindsModule.class,
          ReturnsViewModel_HiltModules.BindsModule.class,
          RobocashAuthViewModel_HiltModules.BindsModule.class,
          SavingsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StatementsViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          TweetsViewModel_HiltModules.BindsModule.class,
          TwinoAuthViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs. A fresh ViewModelC is therefore built from the retained component rather than from
    // an activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity layer under ActivityRetainedC, holding the modules for the two activities that
   * have one and the activity-level view-model factory modules. Installing FragmentCBuilderModule
   * and ViewCBuilderModule here makes ActivityC the parent of both FragmentC and ViewC. The
   * builder entry points it implements let fragment and view component managers reach those child
   * builders from an activity's component. SplashActivity has an injector but no module in this
   * list, so its injection draws only on inherited bindings.
   */
  @Subcomponent(
      modules = {
          FinanceTrackerApp_HiltComponents.FragmentCBuilderModule.class,
          FinanceTrackerApp_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainActivityModule.class,
          OnboardingActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, SplashActivity_GeneratedInjector {
    // Reached as ActivityComponentBuilder via ActivityCBuilderModule. To inject MainActivity, for
    // example, SingletonC yields ActivityRetainedC through its builder module, and that
    // component's ActivityCBuilderModule yields this Builder. The ActivityC it builds implements
    // MainActivity_GeneratedInjector and installs MainActivityModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountsFilterViewModel_HiltModules.KeyModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          AddTransactionViewModel_HiltModules.KeyModule.class,
          AlertsViewModel_HiltModules.KeyModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          CashViewModel_HiltModules.KeyModule.class,
          FinanceTrackerApp_HiltComponents.ActivityCBuilderModule.class,
          FinanceTrackerApp_HiltComponents.ViewModelCBuilderModule.class,
          ForecastViewModel_HiltModules.KeyModule.class,
          GamblingViewModel_HiltModules.KeyModule.class,
          GeneralViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LastChangeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManagementViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          P2PDetailsViewModel_HiltModules.KeyModule.class,
          P2pViewModel_HiltModules.KeyModule.class,
          PeerberryAuthViewModel_HiltModules.KeyModule.class,
          PremiumOnlyViewModel_HiltModules.KeyModule.class,
          RaizeAuthViewModel_HiltModules.KeyModule.class,
          RequestPlatformViewModel_HiltModules.KeyModule.class,
          ReturnsViewModel_HiltModules.KeyModule.class,
          RobocashAuthViewModel_HiltModules.KeyModule.class,
          SavingsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StatementsViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          TweetsViewModel_HiltModules.KeyModule.class,
          TwinoAuthViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, installed on
    // SingletonC. SingletonC exposes it through the retained builder entry point it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service layer, a direct child of SingletonC, so services see only application-wide bindings
   * and nothing from the activity branch. It lists no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder via ServiceCBuilderModule. SingletonC exposes it through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BondoraWorker_HiltModule.class,
          AppModule.class,
          FinanceTrackerApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          FinanceTrackerApp_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          RepositoryModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, FinanceTrackerApp_GeneratedInjector {
  }

  /**
   * Declaring ViewWithFragmentC as a subcomponent here is what makes its Builder injectable in
   * FragmentC. Removing the module from FragmentC's list would leave
   * ViewWithFragmentComponentBuilder unbound there.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.ViewWithFragmentC.class)
  static interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(FinanceTrackerApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, giving each activity's graph a way to create fragment components whose
   * parent is that same activity component.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.FragmentC.class)
  static interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder, the type that
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint exposes, onto FragmentC's
     * Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FinanceTrackerApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, which is why ViewC and FragmentC are
   * siblings instead of nested.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.ViewC.class)
  static interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC's Builder, so a plain view's component always hangs
     * directly off an activity component.
     */
    @Binds
    ViewComponentBuilder bind(FinanceTrackerApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. Moving it to ActivityC would change which
   * bindings view models can see.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.ViewModelC.class)
  static interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC's Builder, giving view models a component
     * built from the retained layer.
     */
    @Binds
    ViewModelComponentBuilder bind(FinanceTrackerApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity component is created beneath a retained
   * component and inherits its scoped instances.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.ActivityC.class)
  static interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC's Builder; ActivityRetainedC exposes it through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(FinanceTrackerApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making the retained layer the root's child and the start of the whole
   * activity branch.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.ActivityRetainedC.class)
  static interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder onto ActivityRetainedC's Builder, the first step on
     * the path from the root down to any activity, fragment, view or view model component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(FinanceTrackerApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ServiceC the root's other direct child, apart from the
   * activity branch.
   */
  @Module(subcomponents = FinanceTrackerApp_HiltComponents.ServiceC.class)
  static interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC's Builder, so each service's component is built
     * straight from the singleton component.
     */
    @Binds
    ServiceComponentBuilder bind(FinanceTrackerApp_HiltComponents.ServiceC.Builder builder);
  }
}
