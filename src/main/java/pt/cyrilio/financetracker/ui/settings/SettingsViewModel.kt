package pt.cyrilio.financetracker.ui.settings

import javax.inject.Inject
import pt.cyrilio.financetracker.repository.SettingsRepository
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider

/**
 * The settings are read and written by SettingsFragment through PreferencesHelper; the
 * repository offers nothing more yet.
 */
class SettingsViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val settingsRepository: SettingsRepository
) : BaseViewModel()
