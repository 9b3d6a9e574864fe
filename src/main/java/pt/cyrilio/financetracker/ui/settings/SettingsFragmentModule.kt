/*
 * Tells Dagger how to build a SettingsViewModel from the graph's SchedulerProvider and
 * SettingsRepository.
 */
package pt.cyrilio.financetracker.ui.settings

import dagger.Module
import dagger.Provides
import pt.cyrilio.financetracker.repository.SettingsRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider

@Module
class SettingsFragmentModule {

    /**
     * Unscoped, so each request gets a new instance.
     */
    @Provides
    fun provideViewModel(schedulerProvider: SchedulerProvider,
                         settingsRepository: SettingsRepository): SettingsViewModel =
        SettingsViewModel(schedulerProvider, settingsRepository)
}
