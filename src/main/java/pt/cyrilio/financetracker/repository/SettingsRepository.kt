package pt.cyrilio.financetracker.repository

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Backs the settings screen. Nothing in the app calls it yet, so it has no members.
 */
@Singleton
class SettingsRepository @Inject constructor(
    private val context: Context,
    private val logger: Logger
)
