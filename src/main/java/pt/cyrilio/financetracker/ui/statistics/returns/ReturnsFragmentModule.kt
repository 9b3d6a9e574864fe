/*
 * A Dagger module that supplies ReturnsViewModel instances, built directly from the repository,
 * scheduler provider and logger taken from the graph.
 */
package pt.cyrilio.financetracker.ui.statistics.returns

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class ReturnsFragmentModule {

    /**
     * The method has no scope annotation, so each request builds a new view model.
     */
    @Provides
    fun provideViewModel(platformDetailsRepository: PlatformDetailsRepository,
                         schedulerProvider: SchedulerProvider,
                         logger: Logger): ReturnsViewModel =
        ReturnsViewModel(platformDetailsRepository, schedulerProvider, logger)
}
