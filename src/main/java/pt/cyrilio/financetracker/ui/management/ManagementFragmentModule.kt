/*
 * Dagger module that builds ManagementViewModel from the repository, the scheduler provider and
 * the logger, in the same order as its injected constructor.
 */
package pt.cyrilio.financetracker.ui.management

import dagger.Module
import dagger.Provides

import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class ManagementFragmentModule {

    @Provides
    fun provideViewModel(
        platformRepository: PlatformRepository,
        schedulerProvider: SchedulerProvider,
        logger: Logger
    ): ManagementViewModel {
        return ManagementViewModel(platformRepository, schedulerProvider, logger)
    }
}
