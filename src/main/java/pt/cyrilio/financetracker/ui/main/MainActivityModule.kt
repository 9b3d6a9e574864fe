/*
 * Dagger module that builds MainViewModel from an analytics logger, the main use case and a
 * scheduler provider, all of which the graph must supply.
 */
package pt.cyrilio.financetracker.ui.main

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger

@Module
class MainActivityModule {

  @Provides
  fun provideViewModel(
      analyticsLogger: AnalyticsLogger,
      mainUseCase: MainUseCase,
      schedulerProvider: SchedulerProvider
  ): MainViewModel {
    return MainViewModel(analyticsLogger, mainUseCase, schedulerProvider)
  }
}
