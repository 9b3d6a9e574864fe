/*
 * Dagger module that builds the login screen's LoginViewModel from eight injected dependencies,
 * passing them straight to its constructor in the order they are declared.
 */
package pt.cyrilio.financetracker.ui.login

import android.content.Context

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class LoginFragmentModule {
    /**
     * This provider has no scope, so Dagger calls it each time the view model is requested and
     * creates a new instance each time. Every parameter type must be bound in the component graph,
     * or Dagger's compile-time check fails.
     */
    @Provides
    fun provideViewModel(platformRepository: PlatformRepository, schedulerProvider: SchedulerProvider,
                         logger: Logger, context: Context, platformDetailsRepository: PlatformDetailsRepository,
                         statementsRepository: StatementsRepository,
                         preferencesHelper: PreferencesHelper,
                         refreshRepository: RefreshRepository) =
            LoginViewModel(platformRepository, schedulerProvider, logger, context, platformDetailsRepository,
                    statementsRepository, preferencesHelper, refreshRepository)
}
