/*
 * Dagger module that builds GeneralViewModel from the repository, scheduler provider and logger in
 * the graph. The provider is unscoped, so each injection gets a new instance.
 */
package pt.cyrilio.financetracker.ui.statistics.general

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class GeneralFragmentModule {

    @Provides
    fun provideViewModel(platformDetailsRepository: PlatformDetailsRepository,
                         schedulerProvider: SchedulerProvider,
                         logger: Logger): GeneralViewModel {

        return GeneralViewModel(platformDetailsRepository, schedulerProvider, logger)
    }

}
