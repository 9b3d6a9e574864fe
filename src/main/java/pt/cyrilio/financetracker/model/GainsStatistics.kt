/*
 * Carries precomputed gain figures as one immutable value, grouped by platform, platform type,
 * month, year and name, plus a show flag.
 */
package pt.cyrilio.financetracker.model

import android.util.SparseArray
import java.math.BigDecimal

/**
 * Only xirByName and roiByName have defaults, both empty maps; gainsByMonth is an Int-keyed
 * SparseArray, unlike the Map-based fields.
 */
data class GainsStatistics(
        val gainsByPlatform: Map<String, BigDecimal>,
        val gainsByType: Map<PlatformTypeEnum, BigDecimal>,
        val xirByName: Map<String, Float> = HashMap(),
        val roiByName: Map<String, Float> = HashMap(),
        val gainsByMonth: SparseArray<Float>,
        val gainsByYear: Map<Int, Float>,
        val currentMonthByName: Map<String, BigDecimal>,
        val currentYearByName: Map<String, BigDecimal>,
        val show: Boolean
)
