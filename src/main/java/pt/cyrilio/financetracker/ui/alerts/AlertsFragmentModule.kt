/*
 * Dagger module that builds AlertsViewModel for the alerts fragment. The provider has no scope, so
 * each request for the view model gets a new instance.
 */
package pt.cyrilio.financetracker.ui.alerts

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.Logger

@Module
class AlertsFragmentModule {
    @Provides
    fun provideViewModel(schedulerProvider: SchedulerProvider, logger: Logger, alertsUseCase: AlertsUseCase): AlertsViewModel {
        return AlertsViewModel(schedulerProvider, logger, alertsUseCase)
    }
}
