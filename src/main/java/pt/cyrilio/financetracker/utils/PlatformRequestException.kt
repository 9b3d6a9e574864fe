package pt.cyrilio.financetracker.utils

/**
 * Reported to the crash log when a user asks for a platform the app does not support yet.
 */
class PlatformRequestException(name: String) : Exception("Platform requested: $name")
