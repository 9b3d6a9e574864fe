package pt.cyrilio.financetracker;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import pt.cyrilio.financetracker.dagger.AppModule;
import pt.cyrilio.financetracker.dagger.RepositoryModule;
import pt.cyrilio.financetracker.dagger.UseCaseModule;
import pt.cyrilio.financetracker.ui.accounts.AccountsFragment;
import pt.cyrilio.financetracker.ui.accounts.AccountsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.accounts.LiveSharedPreferences;
import pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterFragment;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeFragment;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.alerts.AlertsFragment;
import pt.cyrilio.financetracker.ui.alerts.AlertsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragment;
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragment;
import pt.cyrilio.financetracker.ui.billing.BillingFragment;
import pt.cyrilio.financetracker.ui.billing.BillingFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.cash.CashFragment;
import pt.cyrilio.financetracker.ui.details.cash.CashFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingFragment;
import pt.cyrilio.financetracker.ui.details.gambling.GamblingFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsFragment;
import pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.details.savings.SavingsFragment;
import pt.cyrilio.financetracker.ui.details.savings.SavingsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.login.LoginFragment;
import pt.cyrilio.financetracker.ui.main.MainActivity;
import pt.cyrilio.financetracker.ui.management.ManagementFragment;
import pt.cyrilio.financetracker.ui.management.ManagementFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformFragment;
import pt.cyrilio.financetracker.ui.new_transaction.AddTransactionFragment;
import pt.cyrilio.financetracker.ui.onboarding.OnboardingActivity;
import pt.cyrilio.financetracker.ui.premium.PremiumOnlyDialogFragment;
import pt.cyrilio.financetracker.ui.settings.SettingsFragment;
import pt.cyrilio.financetracker.ui.settings.SettingsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.settings.holder.SettingsHolderFragment;
import pt.cyrilio.financetracker.ui.splash.SplashActivity;
import pt.cyrilio.financetracker.ui.statements.StatementsFragment;
import pt.cyrilio.financetracker.ui.statements.StatementsFragment_MembersInjector;
import pt.cyrilio.financetracker.ui.statistics.StatisticsFragment;
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastFragment;
import pt.cyrilio.financetracker.ui.statistics.general.GeneralFragment;
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pFragment;
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsFragment;
import pt.cyrilio.financetracker.ui.tweets.TweetsFragment;
import pt.cyrilio.financetracker.ui.tweets.TweetsFragment_MembersInjector;

/**
 * Root component of the app. It holds the four module instances and the app-wide objects that are
 * created once and then reused. Activity, fragment and view components are reached through the
 * nested builders below.
 */
public final class DaggerFinanceTrackerApp_HiltComponents_SingletonC extends FinanceTrackerApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

  private final UseCaseModule useCaseModule;

  /**
   * Holds a MemoizedSentinel until the preferences helper is first created, then the created
   * object. The field is typed Object so one slot can hold either the marker or the value. It is
   * volatile so a value stored by one thread is seen by others. The five fields below follow the
   * same rule.
   */
  private volatile Object preferencesHelper = new MemoizedSentinel();

  private volatile Object schedulerProvider = new MemoizedSentinel();

  private volatile Object analyticsLogger = new MemoizedSentinel();

  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object preferencesRepository = new MemoizedSentinel();

  private volatile Object appExecutors = new MemoizedSentinel();

  /**
   * Takes no inputs, so build() can be called directly. Every call returns a new
   * ActivityRetainedCImpl.
   */
  private final class ActivityRetainedCBuilder implements FinanceTrackerApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public FinanceTrackerApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The inner classes are non-static. They reach the root's module fields and app-wide accessors
   * through the enclosing instance, for example
   * DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors(). Each activity-retained
   * instance created here owns its own activity builders.
   */
  private final class ActivityRetainedCImpl extends FinanceTrackerApp_HiltComponents.ActivityRetainedC {
    private final class ActivityCBuilder implements FinanceTrackerApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here, not at build time.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public FinanceTrackerApp_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity(...) was never called. The activity is
        // required for every activity component.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends FinanceTrackerApp_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activityParam) {

      }

      private Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory(
          ) {
        // A one-element set holding a factory created on this call. Callers never share the same
        // set or factory between calls.
        return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // An activity has no fragment, so the fragment-factory slot gets an empty set. The
        // fragment version below fills that slot instead.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), keySetSetOfString(), new ViewModelCBuilder(), defaultActivityViewModelFactorySetOfViewModelProviderFactory(), Collections.<ViewModelProvider.Factory>emptySet());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity activity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
      }

      private final class FragmentCBuilder implements FinanceTrackerApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // A null fragment is rejected at once with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FinanceTrackerApp_HiltComponents.FragmentC build() {
          // build() without a prior fragment(...) call throws IllegalStateException.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCBuilder implements FinanceTrackerApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          // A null view throws NullPointerException.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public FinanceTrackerApp_HiltComponents.ViewC build() {
          // build() without a view throws IllegalStateException.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Keeps the fragment it was built for. provideFactory() needs it to build the fragment's
       * default ViewModel factory.
       */
      private final class FragmentCImpl extends FinanceTrackerApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments get both default-factory sets: the activity's and their own. Each call
          // builds new factory objects, because both helpers create a fresh singleton set.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.keySetSetOfString(), new ViewModelCBuilder(), ActivityCImpl.this.defaultActivityViewModelFactorySetOfViewModelProviderFactory(), defaultFragmentViewModelFactorySetOfViewModelProviderFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private ViewModelProvider.Factory provideFactory() {
          // The empty map means this factory gets no entries from this component. It is rebuilt on
          // every call, tied to this component's fragment and the application.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap());
        }

        private Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory(
            ) {
          return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
        }

        private LiveSharedPreferences liveSharedPreferences() {
          // A new LiveSharedPreferences is built on every call, wrapping the app-wide
          // SharedPreferences. AccountsFragment and LastChangeFragment therefore each get their
          // own wrapper, and a second injection of the same fragment gets another one.
          return new LiveSharedPreferences(DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.sharedPreferences());
        }

        @Override
        public void injectAccountsFragment(AccountsFragment accountsFragment) {
          // Delegates to injectAccountsFragment2. The other non-empty inject methods follow this
          // same shape.
          injectAccountsFragment2(accountsFragment);
        }

        /**
         * Nothing is set on this fragment. The override exists only so every fragment type listed
         * in FragmentC has an entry. The other empty inject methods here and for the activities
         * follow the same rule.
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
         * Sets three members in a fixed order: a fresh LiveSharedPreferences, then the app-wide
         * preferences repository, then the app-wide executors. The instance is returned, but the
         * injectAccountsFragment override drops the return value.
         */
        private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
          AccountsFragment_MembersInjector.injectLiveSharedPreferences(instance, liveSharedPreferences());
          AccountsFragment_MembersInjector.injectPreferencesRepository(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesRepository());
          AccountsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        /**
         * Sets the app-wide executors first, then a new LiveSharedPreferences built for this
         * fragment alone.
         */
        private LastChangeFragment injectLastChangeFragment2(LastChangeFragment instance) {
          LastChangeFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          LastChangeFragment_MembersInjector.injectLiveSharedPreferences(instance, liveSharedPreferences());
          return instance;
        }

        private AlertsFragment injectAlertsFragment2(AlertsFragment instance) {
          AlertsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private BillingFragment injectBillingFragment2(BillingFragment instance) {
          BillingFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private CashFragment injectCashFragment2(CashFragment instance) {
          CashFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private GamblingFragment injectGamblingFragment2(GamblingFragment instance) {
          GamblingFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private P2PDetailsFragment injectP2PDetailsFragment2(P2PDetailsFragment instance) {
          P2PDetailsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private SavingsFragment injectSavingsFragment2(SavingsFragment instance) {
          SavingsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private ManagementFragment injectManagementFragment2(ManagementFragment instance) {
          // Both values come from the root component, so every ManagementFragment shares the same
          // scheduler provider and executors.
          ManagementFragment_MembersInjector.injectSchedulerProvider(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.schedulerProvider());
          ManagementFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          // The analytics logger and preferences helper are the app-wide objects held in the
          // root's memoized fields, not per-fragment copies.
          SettingsFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.analyticsLogger());
          SettingsFragment_MembersInjector.injectPreferencesHelper(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.preferencesHelper());
          return instance;
        }

        private StatementsFragment injectStatementsFragment2(StatementsFragment instance) {
          StatementsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private TweetsFragment injectTweetsFragment2(TweetsFragment instance) {
          TweetsFragment_MembersInjector.injectAppExecutors(instance, DaggerFinanceTrackerApp_HiltComponents_SingletonC.this.appExecutors());
          return instance;
        }

        private final class ViewWithFragmentCBuilder implements FinanceTrackerApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // A null view is rejected here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public FinanceTrackerApp_HiltComponents.ViewWithFragmentC build() {
            // This component needs a view set before build(); otherwise IllegalStateException.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends FinanceTrackerApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      private final class ViewCImpl extends FinanceTrackerApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }
    }
  }

  /**
   * The private constructor keeps instances from being created outside this class. Each setter
   * returns the same builder so calls can be chained.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private AppModule appModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws NullPointerException immediately. Leaving this unset instead fails
      // only in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module is null-checked and then dropped, never stored. Calling this has no effect on the
     * built component beyond throwing on null.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Optional: when never called, build() creates a default RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Optional: when never called, build() creates a default AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: when never called, build() creates a default UseCaseModule.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * AppModule, RepositoryModule and UseCaseModule fall back to new default instances when unset.
     * ApplicationContextModule has no default: without it, checkBuilderRequirement throws
     * IllegalStateException. A builder with only applicationContextModule set is enough to build.
     */
    public FinanceTrackerApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      return new DaggerFinanceTrackerApp_HiltComponents_SingletonC(appModule, applicationContextModule, repositoryModule, useCaseModule);
    }
  }
}
