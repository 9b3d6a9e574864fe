/*
 * Dagger module that builds RequestPlatformViewModel by passing the injected scheduler provider,
 * context and logger straight to its constructor; with no scope annotation, each request receives
 * a new instance.
 */
package pt.cyrilio.financetracker.ui.management.request_platform

import android.content.Context

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class RequestPlatformFragmentModule {

    @Provides
    fun provideViewModel(
        schedulerProvider: SchedulerProvider,
        context: Context,
        logger: Logger
    ): RequestPlatformViewModel {
        return RequestPlatformViewModel(schedulerProvider, context, logger)
    }
}
