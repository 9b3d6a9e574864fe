/*
 * Pairs a PlatformEnum with optional data and page strings, both defaulting to null.
 */
package pt.cyrilio.financetracker.model

data class WebViewData (
    val platform: PlatformEnum,
    val data: String? = null,
    val page: String? = null
)
