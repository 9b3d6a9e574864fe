/*
 * A Dagger module that builds TweetsViewModel from a scheduler provider, logger, analytics logger
 * and TwitterUseCase, all taken from the graph. Being unscoped, it yields a new instance per
 * request.
 */
package pt.cyrilio.financetracker.ui.tweets

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class TweetsFragmentModule {

    @Provides
    fun provideViewModel(schedulerProvider: SchedulerProvider,
                         logger: Logger,
                         analyticsLogger: AnalyticsLogger,
                         twitterUseCase: TwitterUseCase): TweetsViewModel =
        TweetsViewModel(schedulerProvider, logger, analyticsLogger, twitterUseCase)
}
