/*
 * Immutable bundle of decimal rates at four time scales, two compound projections and a show flag.
 */
package pt.cyrilio.financetracker.model

import android.util.SparseArray
import java.math.BigDecimal

/**
 * Projections map integer keys to floats, and SparseArray equality compares references, not
 * contents.
 */
data class ForecastStatistics(
  val yearly: BigDecimal,
  val monthly: BigDecimal,
  val daily: BigDecimal,
  val secondly: BigDecimal,
  val monthlyCompoundProjection: SparseArray<Float>,
  val yearlyCompoundProjection: SparseArray<Float>,
  val show: Boolean
)
