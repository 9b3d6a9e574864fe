/*
 * Builds the Dagger bindings for the app's use case objects. Each provider takes repositories, API
 * clients, a PreferencesHelper, a Context or a Logger from the graph and passes them straight to
 * the matching use case constructor. Every provider here is scoped @Singleton, so a component with
 * that scope builds each use case once and hands the same instance to every injection site. Dagger
 * resolves the parameters from other modules or @Inject constructors, so adding a constructor
 * argument to a use case means adding a matching parameter here and making sure that type is bound
 * in the component.
 */
package pt.cyrilio.financetracker.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.PreferencesRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.repository.TwitterAccountRepository
import pt.cyrilio.financetracker.ui.accounts.AccountsUseCase
import pt.cyrilio.financetracker.ui.alerts.AlertsUseCase
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthUseCase
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthUseCase
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthUseCase
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthUseCase
import pt.cyrilio.financetracker.ui.details.cash.CashUseCase
import pt.cyrilio.financetracker.ui.details.gambling.GamblingUseCase
import pt.cyrilio.financetracker.ui.details.p2p.P2pDetailsUseCase
import pt.cyrilio.financetracker.ui.details.savings.SavingsUseCase
import pt.cyrilio.financetracker.ui.main.MainUseCase
import pt.cyrilio.financetracker.ui.onboarding.OnboardingUseCase
import pt.cyrilio.financetracker.ui.splash.SplashUseCase
import pt.cyrilio.financetracker.ui.tweets.TwitterUseCase
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.retrofit.PeerberryApi
import pt.cyrilio.p2p.services.retrofit.RaizeApi
import pt.cyrilio.p2p.services.retrofit.TwinoApi
import pt.cyrilio.twitter.api.SearchApi

@Module class UseCaseModule {
  /**
   * RefreshRepository is also requested by the accounts and alerts providers. These three use
   * cases share one instance only if the RefreshRepository binding is itself scoped.
   */
  @Provides @Singleton fun provideP2pDetailsUseCase(
      refreshRepository: RefreshRepository): P2pDetailsUseCase =
      P2pDetailsUseCase(refreshRepository)

  /**
   * Arguments are passed by position in the AccountsUseCase constructor's order. Because all four
   * types differ, a swapped pair fails to compile rather than wiring the wrong object.
   */
  @Provides @Singleton fun provideAccountsUseCase(accountsRepository: AccountsRepository,
      preferencesRepository: PreferencesRepository, refreshRepository: RefreshRepository,
      platformDetailsRepository: PlatformDetailsRepository): AccountsUseCase =
      AccountsUseCase(
          accountsRepository, preferencesRepository, refreshRepository, platformDetailsRepository)

  @Provides @Singleton fun provideAlertsUseCase(
      platformDetailsRepository: PlatformDetailsRepository,
      refreshRepository: RefreshRepository, accountsRepository: AccountsRepository): AlertsUseCase =
      AlertsUseCase(platformDetailsRepository, refreshRepository, accountsRepository)

  @Provides @Singleton fun provideTwitterUseCase(searchApi: SearchApi,
      twitterAccountRepository: TwitterAccountRepository): TwitterUseCase =
      TwitterUseCase(searchApi, twitterAccountRepository)

  @Provides @Singleton fun provideSplashUseCase(
      preferencesHelper: PreferencesHelper): SplashUseCase =
      SplashUseCase(preferencesHelper)

  @Provides @Singleton fun provideOnboardingUseCase(
      preferencesHelper: PreferencesHelper): OnboardingUseCase =
      OnboardingUseCase(preferencesHelper)

  /**
   * Context is the only dependency, so the component must bind a Context. A singleton use case
   * keeps that Context for as long as the component lives.
   */
  @Provides @Singleton fun provideMainUseCase(context: Context): MainUseCase =
      MainUseCase(context)

  @Provides @Singleton fun provideSavingsUseCase(savingsRepository: SavingsRepository,
      context: Context): SavingsUseCase = SavingsUseCase(savingsRepository, context)

  @Provides @Singleton fun provideCashUseCase(cashRepository: CashRepository,
      context: Context): CashUseCase = CashUseCase(cashRepository, context)

  @Provides @Singleton fun provideGamblingUseCase(gamblingRepository: GamblingRepository,
      context: Context): GamblingUseCase = GamblingUseCase(gamblingRepository, context)

  @Provides @Singleton
  fun providePeerberryAuthUseCase(peerberryApi: PeerberryApi, logger: Logger): PeerberryAuthUseCase =
      PeerberryAuthUseCase(peerberryApi, logger)

  @Provides @Singleton fun provideTwinoAuthUseCase(twinoApi: TwinoApi,
      logger: Logger): TwinoAuthUseCase = TwinoAuthUseCase(twinoApi, logger)

  /**
   * Unlike the other auth providers, this one passes no API client, so RobocashAuthUseCase is
   * built from the Logger alone.
   */
  @Provides @Singleton fun provideRobocashAuthUseCase(logger: Logger): RobocashAuthUseCase =
      RobocashAuthUseCase(logger)

  /**
   * Besides the API client and Logger, this use case also receives PreferencesHelper, the same
   * type the splash and onboarding providers take.
   */
  @Provides @Singleton fun provideRaizeAuthUseCase(raizeApi: RaizeApi,
      preferencesHelper: PreferencesHelper, logger: Logger): RaizeAuthUseCase =
      RaizeAuthUseCase(raizeApi, preferencesHelper, logger)
}
