/*
 * Holds paging and filter flags, a date range as strings, and a page number.
 */
package pt.cyrilio.p2p.services.model.raize

data class SearchFilter (
        var isPaged: Boolean = false,
        var isFilters: Boolean = false,
        var startDate: String? = null,
        var endDate: String? = null,
        var page: Int = 0
)
