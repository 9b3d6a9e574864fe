/*
 * Dagger module that builds a ForecastViewModel directly from the injected platform details
 * repository, scheduler provider and logger, with no further setup.
 */
package pt.cyrilio.financetracker.ui.statistics.forecast

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class ForecastFragmentModule {
    @Provides
    fun provideViewModel(platformDetailsRepository: PlatformDetailsRepository,
                         schedulerProvider: SchedulerProvider, logger: Logger
    ): ForecastViewModel {
        return ForecastViewModel(platformDetailsRepository, schedulerProvider, logger)
    }
}
