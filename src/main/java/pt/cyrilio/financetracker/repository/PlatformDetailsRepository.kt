/*
 * Aggregates stored platform records and their statements into dashboard statistics: money totals,
 * returns, P2P figures and forward projections. Each public load method wraps a synchronous pass
 * over the DAOs in an Observable that runs on subscription. Each pass folds every record into
 * local maps or running sums and emits one statistics object; its last flag is true only when at
 * least one platform was read, and any exception goes to onError instead. The private helpers
 * compute XIRR, annualised ROI and monthly compound growth, sharing only the companion constants.
 * The remaining methods return DAO results directly or after filtering by a user preference.
 */
package pt.cyrilio.financetracker.repository

import android.os.Build
import android.util.SparseArray

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.EnumMap

import javax.inject.Inject
import javax.inject.Singleton

import org.decampo.xirr.Transaction
import org.decampo.xirr.Xirr

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.ForecastStatistics
import pt.cyrilio.financetracker.model.GainsStatistics
import pt.cyrilio.financetracker.model.GeneralStatistics
import pt.cyrilio.financetracker.model.P2pStatistics
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum.P2P
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.model.StatementType.DEPOSIT
import pt.cyrilio.financetracker.model.StatementType.FEE
import pt.cyrilio.financetracker.model.StatementType.INVESTMENT
import pt.cyrilio.financetracker.model.StatementType.PRINCIPAL
import pt.cyrilio.financetracker.model.StatementType.PRINCIPAL_FIX_NEGATIVE
import pt.cyrilio.financetracker.model.StatementType.WITHDRAWAL
import pt.cyrilio.financetracker.utils.Utils

import timber.log.Timber

/**
 * Holds no mutable state of its own; every subscription re-reads the DAOs, so subscribing twice to
 * the same load method queries storage twice.
 */
@Singleton
class PlatformDetailsRepository @Inject constructor(
  private val platformDetailsDao: PlatformDetailsDao,
  private val platformStatementDao: PlatformStatementDao,
  private val preferencesHelper: PreferencesHelper
) {

  /**
   * Sums money fields across every platform and groups current balances by platform type.
   */
  fun loadGeneralStatistics(): Observable<GeneralStatistics> =
    Observable.create { emitter ->
      try {
        var count = 0
        var invested = BigDecimal.ZERO
        var withdrawed = BigDecimal.ZERO
        var serviceFees = BigDecimal.ZERO
        var interest = BigDecimal.ZERO
        var referral = BigDecimal.ZERO
        var cashback = BigDecimal.ZERO
        // Keyed by the type enum's name string, so all platforms of one type add into a single
        // net-worth entry.
        val netWorthPerType = mutableMapOf<String, BigDecimal>()

        platformDetailsDao.all.forEach {
          count++
          invested = invested.add(it.deposits)
          withdrawed = withdrawed.add(it.withdrawals)
          serviceFees = serviceFees.add(it.serviceFees)
          interest = interest.add(it.interest)
          referral = referral.add(it.campaignRewards)
          cashback = cashback.add(it.cashback)
          val subtotal = netWorthPerType[it.platformType.name] ?: BigDecimal.ZERO
          netWorthPerType[it.platformType.name] = subtotal.add(it.balance)
        }

        emitter.onNext(
          GeneralStatistics(
            netWorthPerType,
            invested,
            withdrawed,
            serviceFees,
            interest,
            referral,
            cashback,
            count != 0
          )
        )
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }

  fun loadReturnsStatistics(): Observable<GainsStatistics> =
    Observable.create { emitter ->
      try {
        var count = 0
        val netProfitMap = mutableMapOf<String, BigDecimal>()
        val netProfitMapPerPlatformType = EnumMap<PlatformTypeEnum, BigDecimal>(
          PlatformTypeEnum::class.java
        )
        val xirrMap = mutableMapOf<String, Float>()
        val roiMap = mutableMapOf<String, Float>()
        val monthlySeries = SparseArray<Float>(MONTHS)
        val yearlySeries = mutableMapOf<Int, Float>()
        val currentMonthGains = mutableMapOf<String, BigDecimal>()
        val currentyearGains = mutableMapOf<String, BigDecimal>()

        platformDetailsDao.all.forEach {
          count++

          netProfitMap[it.name] = (netProfitMap[it.name] ?: BigDecimal.ZERO).add(it.profit)

          // Profit is summed both per platform name and per type; two records with the same name
          // add into one netProfitMap entry.
          netProfitMapPerPlatformType[it.platformType] =
            (netProfitMapPerPlatformType[it.platformType] ?: BigDecimal.ZERO).add(it.profit)

          // Deposits and withdrawals, oldest first, copied into a mutable list so the current
          // balance can be appended.
          val statements = platformStatementDao.getAllByNameAndTypeInOrderByDateAsc(
            platformName = it.name,
            types = StatementType.depositsWithdrawals
          ).toMutableList()

          // The balance is appended as a withdrawal dated today, as if the money were taken out
          // now. XIRR treats it as the final inflow, and calculateRoi reads it as the current
          // value, so it must remain the last element.
          statements.add(PlatformStatement(it.name, it.balance.toDouble(), Utils.todayDate, WITHDRAWAL, ""))

          // XIRR is computed only on API level 26 and above; on older devices xirrMap gets no
          // entry for the platform, while roiMap always does.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val xirr = calculateXirr(statements)
            if (!xirr.isInfinite()) {
              xirrMap[it.name] = xirr
            } else {
              xirrMap[it.name] = 0f
            }
          }

          val roi = calculateRoi(statements)
          if (!roi.isInfinite()) {
            roiMap[it.name] = roi
          } else {
            roiMap[it.name] = 0f
          }
        }

        // Monthly buckets are keyed by Calendar.MONTH (0 for January to 11 for December). Fees
        // subtract and every other value-changing type adds.
        val monthlyGainsStatements = platformStatementDao.getByYear(
          year = Utils.initialYear,
          types = StatementType.changeValues
        )

        // One Calendar instance is reused to read the month or year of each statement date in the
        // default time zone.
        val c = Calendar.getInstance()
        val currentMonth = getCurrentMonth()
        val currentYear = getCurrentYear()

        monthlyGainsStatements.forEach {
          c.time = it.date

          val month = c.get(Calendar.MONTH)
          if (it.type == FEE) {
            monthlySeries.put(month, monthlySeries.get(month, 0f) - it.amount.toFloat())
          } else {
            monthlySeries.put(month, monthlySeries.get(month, 0f) + it.amount.toFloat())
          }

          if (month == currentMonth) {
            if (it.type == FEE) {
              // Building the BigDecimal from the double's string form turns 0.1 into exactly 0.1
              // rather than its binary expansion.
              currentMonthGains[it.name] =
                (currentMonthGains[it.name] ?: BigDecimal.ZERO).subtract(BigDecimal(it.amount.toString()))
            } else {
              currentMonthGains[it.name] =
                (currentMonthGains[it.name] ?: BigDecimal.ZERO).add(BigDecimal(it.amount.toString()))
            }
          }
        }

        // Unlike the monthly query, this reads value-changing statements from every year. Yearly
        // keys are calendar years, sorted ascending by toSortedMap before emitting.
        val yearlyGainsStatements = platformStatementDao.getAllByTypes(StatementType.changeValues)

        yearlyGainsStatements.forEach {
          c.time = it.date

          val year = c.get(Calendar.YEAR)
          if (it.type == FEE) {
            yearlySeries[year] = (yearlySeries[year] ?: 0f) - it.amount.toFloat()
          } else {
            yearlySeries[year] = (yearlySeries[year] ?: 0f) + it.amount.toFloat()
          }

          // Current-year gains are split per platform name, with fees subtracted as in the series
          // above.
          if (year == currentYear) {
            if (it.type == FEE) {
              currentyearGains[it.name] =
                (currentyearGains[it.name] ?: BigDecimal.ZERO).subtract(BigDecimal(it.amount.toString()))
            } else {
              currentyearGains[it.name] =
                (currentyearGains[it.name] ?: BigDecimal.ZERO).add(BigDecimal(it.amount.toString()))
            }
          }
        }

        emitter.onNext(
          GainsStatistics(
            netProfitMap,
            netProfitMapPerPlatformType,
            xirrMap,
            roiMap,
            monthlySeries,
            yearlySeries.toSortedMap(),
            currentMonthGains,
            currentyearGains,
            count != 0
          )
        )
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }

  /**
   * Covers only P2P platforms: counts, balances and returns per platform enum, plus invested and
   * repaid principal per platform name.
   */
  fun loadP2pStatistics(): Observable<P2pStatistics> =
    Observable.create { emitter ->
      try {
        var count = 0
        var statementsCount = 0
        var investments = 0
        var positiveBalance = 0

        val returnPerPlatform = EnumMap<PlatformEnum, BigDecimal>(
          PlatformEnum::class.java
        )
        val balancePerPlatform = EnumMap<PlatformEnum, BigDecimal>(
          PlatformEnum::class.java
        )
        val statementsCountPerPlatform = EnumMap<PlatformEnum, Int>(
          PlatformEnum::class.java
        )
        val investedPerPlatform = mutableMapOf<String, Double>()
        val principalPerPlatform = mutableMapOf<String, Double>()

        var investedTotal = 0.0
        var principalTotal = 0.0

        platformDetailsDao.getAllByPlatformTypeEnum(P2P).forEach {
          count++

          val platformStatements = platformStatementDao.getStatementsCount(it.name)
          Timber.e("Fetched $platformStatements statements for ${it.name}")

          // Only a strictly positive balance counts; zero and negative balances are skipped.
          if (it.balance > BigDecimal.ZERO) {
            positiveBalance++
          }
          // A null myInvestments adds nothing.
          investments += it.myInvestments ?: 0
          statementsCount += platformStatements
          // These EnumMaps are keyed by platform enum, so two records with the same enum leave
          // only the later values, while the running counts include both.
          statementsCountPerPlatform[it.platform] = platformStatements
          balancePerPlatform[it.platform] = it.balance
          returnPerPlatform[it.platform] = it.netAnnualReturn ?: BigDecimal.ZERO

          // Amounts are taken as absolute values, so the stored sign of each statement does not
          // affect the sums.
          var invested = 0.0
          platformStatementDao.getAllByNameAndType(it.name, INVESTMENT).forEach { s ->
            invested += Math.abs(s.amount)
          }

          var principal = 0.0
          platformStatementDao.getAllByNameAndType(it.name, PRINCIPAL).forEach { s ->
            principal += Math.abs(s.amount)
          }

          var principalFixNegative = 0.0
          platformStatementDao.getAllByNameAndType(it.name, PRINCIPAL_FIX_NEGATIVE).forEach { s ->
            principalFixNegative += Math.abs(s.amount)
          }
          // Principal entries stored under the fix-negative type are counted as ordinary
          // principal.
          principal += principalFixNegative

          investedPerPlatform[it.name] = invested
          principalPerPlatform[it.name] = principal

          investedTotal += invested
          principalTotal += principal
        }

        // Added after the loop, so TOTAL holds the sum over all P2P platforms alongside the
        // per-name entries.
        investedPerPlatform["TOTAL"] = investedTotal
        principalPerPlatform["TOTAL"] = principalTotal

        emitter.onNext(
          P2pStatistics(
            positiveBalance,
            investments,
            statementsCount,
            returnPerPlatform,
            balancePerPlatform,
            statementsCountPerPlatform,
            investedPerPlatform,
            principalPerPlatform,
            count != 0
          )
        )
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }

  /**
   * Projects returns from each platform's balance and net annual return, both as flat per-period
   * amounts and as compounded series, summed over all platforms.
   */
  fun loadForecastStatistics(): Observable<ForecastStatistics> =
    Observable.create { emitter ->
      try {

        var count = 0
        var returnPerYear = BigDecimal.ZERO
        var returnPerMonth = BigDecimal.ZERO
        var returnPerDay = BigDecimal.ZERO
        var returnPerSec = BigDecimal.ZERO
        var monthsSeries = SparseArray<Float>(MONTHS_ONE)
        var yearsSeries = SparseArray<Float>(YEARS_ONE)

        platformDetailsDao.all.forEach {
          count++
          val balance = it.balance
          // The percentage becomes a fraction with 3 decimals: 12.5 becomes 0.125.
          val annualReturn = (it.netAnnualReturn ?: BigDecimal.ZERO).divide(
            BigDecimal("100"),
            FORECAST_SCALE,
            RoundingMode.HALF_UP
          )

          // Example: balance 1000 at 0.125 gives a yearly return of 125, monthly 10.417 and daily
          // 0.342 after HALF_UP rounding.
          val yearReturn = balance.multiply(annualReturn)
          val monthReturn = yearReturn.divide(BigDecimal("12"), FORECAST_SCALE, RoundingMode.HALF_UP)
          val dayReturn = yearReturn.divide(BigDecimal("365"), FORECAST_SCALE, RoundingMode.HALF_UP)
          // 31536000 is the number of seconds in 365 days.
          val secReturn = yearReturn.divide(BigDecimal("31536000"), FORECAST_SCALE, RoundingMode.HALF_UP)

          returnPerYear = returnPerYear.add(yearReturn)
          returnPerMonth = returnPerMonth.add(monthReturn)
          returnPerDay = returnPerDay.add(dayReturn)
          returnPerSec = returnPerSec.add(secReturn)

          // Each platform's 13-point series (now plus 12 months) is added index by index. Keys run
          // 0..n with no gaps, so valueAt(i) is the entry stored under key i.
          val monthsForecast =
            calculateMonthlyCompoundProjection(balance, annualReturn, MONTHS, time = 1)
          for (i in 0 until monthsForecast.size()) {
            val monthForecast = monthsForecast.valueAt(i)
            monthsSeries.put(
              i,
              monthForecast + if (i < monthsSeries.size()) monthsSeries.valueAt(i) ?: 0f else 0f
            )
          }

          // Compounds monthly for 12 × 40 = 480 periods and keeps one point per year, giving 41
          // points (now plus 40 years).
          val yearsForecast =
            calculateYearlyCompoundProjection(balance, annualReturn, MONTHS, time = YEARS)
          for (i in 0 until yearsForecast.size()) {
            val yearForecast = yearsForecast.valueAt(i)
            yearsSeries.put(
              i,
              yearForecast + if (i < yearsSeries.size()) yearsSeries.valueAt(i) ?: 0f else 0f
            )
          }
        }

        emitter.onNext(
          ForecastStatistics(
            returnPerYear,
            returnPerMonth,
            returnPerDay,
            returnPerSec,
            monthsSeries,
            yearsSeries,
            count != 0
          )
        )
      } catch (e: Exception) {
        emitter.onError(e)
      }
    }

  /**
   * Returns entries 0..times*time, where entry 0 is the current balance. Entry k is the balance
   * after k periods, each at the annual rate divided by times. Example: 1000 at 0.125 with times
   * 12 uses a rate of 0.0104166667, so entry 1 ≈ 1010.42 and entry 12 ≈ 1132.42.
   */
  private fun calculateMonthlyCompoundProjection(
    currentBalance: BigDecimal,
    netAnnualReturn: BigDecimal,
    times: Int,
    time: Int
  ): SparseArray<Float> {
    val array: SparseArray<Float> = SparseArray<Float>(MONTHS_ONE).apply {
      put(0, currentBalance.toFloat())
    }

    val limit: Int = times * time
    var acumulatedValue: BigDecimal = currentBalance

    for (k in 1..limit) {
      // A zero return yields a flat line at the current balance.
      if (netAnnualReturn.compareTo(BigDecimal.ZERO) == 0) {
        array.put(k, currentBalance.toFloat())
      } else {
        // FV = PV * (1 + INT / n)^(n * t), applied one period at a time
        val rate: BigDecimal = netAnnualReturn.divide(BigDecimal.valueOf(times.toLong()), COMPOUNT_SCALE, RoundingMode.HALF_UP)
        // Growth stays in BigDecimal across periods and is converted to Float only when stored.
        acumulatedValue = acumulatedValue.multiply(BigDecimal.ONE.add(rate))
        array.put(k, acumulatedValue.toFloat())
      }
    }
    return array
  }

  /**
   * Uses the same per-period compounding as the monthly projection but stores only whole-year
   * points: k = 12, 24, … is saved under key k / 12. The divisor 12 is fixed regardless of times.
   * With 1000 at 0.125, key 1 ≈ 1132.42.
   */
  private fun calculateYearlyCompoundProjection(
    currentBalance: BigDecimal,
    netAnnualReturn: BigDecimal,
    times: Int,
    time: Int
  ): SparseArray<Float> {
    val array: SparseArray<Float> = SparseArray<Float>(YEARS_ONE).apply {
      put(0, currentBalance.toFloat())
    }

    val limit: Int = times * time
    var acumulatedValue: BigDecimal = currentBalance

    for (k: Int in 1..limit) {
      val yearonYear: Int = k % 12
      if (yearonYear == 0 && netAnnualReturn.compareTo(BigDecimal.ZERO) == 0) {
        array.put(k / 12, currentBalance.toFloat())
      }

      val rate: BigDecimal = netAnnualReturn.divide(BigDecimal.valueOf(times.toLong()), COMPOUNT_SCALE, RoundingMode.HALF_UP)
      acumulatedValue = acumulatedValue.multiply(BigDecimal.ONE.add(rate))
      if (yearonYear == 0) {
        array.put(k / 12, acumulatedValue.toFloat())
      }
    }
    return array
  }

  /**
   * Any failure while building or solving the cash flows leaves the result at 0.
   */
  private fun calculateXirr(statements: List<PlatformStatement>): Float {
    var xirr = 0F
    try {
      val convertedList = ArrayList<Transaction>(statements.size)
      statements.forEach {
        convertedList.add(convertToTransaction(it))
      }
      // Xirr yields a fraction, which becomes a percentage here: 0.08 becomes 8.0.
      xirr = (Xirr(convertedList).xirr() * 100).toFloat()
    } catch (e: Exception) {
      // XIRR could not be computed; fall back to 0
    }
    return xirr
  }

  private fun convertToTransaction(statement: PlatformStatement): Transaction =
    Transaction(
      if (statement.type == DEPOSIT) statement.amount * -1 else Math.abs(statement.amount),
      statement.date
    )

  /**
   * Annualises the total gain. Example: deposits 1000, earlier withdrawals 200 and a current
   * balance of 1000 give invested 800. Over 2 years that is (1 + 200 / 800)^(1/2) − 1 ≈ 0.118,
   * returned as about 11.8.
   */
  private fun calculateRoi(statements: List<PlatformStatement>): Float {
    // Fractional years from the first statement to now. When called from loadReturnsStatistics the
    // list always holds the appended balance entry, so first() has an element.
    val years = Utils.monthsBetween(statements.first().date, Date()) / 12.0

    val deposits = statements.filter {
      it.type == DEPOSIT
    }.sumByDouble { s ->
      s.amount
    }

    // Summed before abs, so the withdrawal total is positive whichever sign the amounts are stored
    // with.
    val withdrawals = Math.abs(statements.filter {
      // Exclude the last withdrawal, which stands for the current balance
      it.type == WITHDRAWAL
    }.dropLast(1)
      .sumByDouble { it.amount })

    val invested = deposits - withdrawals
    val lastWithdrawal = statements.last().amount // This is what the platform currently has

    // With no deposits or withdrawals apart from the balance entry there is no base to measure
    // against, so 0 is returned.
    if (deposits == 0.0 && withdrawals == 0.0) return 0.0f

    return (100f * (Math.pow(1 + ((lastWithdrawal - invested) / invested), 1 / years) - 1)).toFloat()
  }

  /**
   * Calendar.MONTH is zero-based, matching the keys of the monthly series.
   */
  private fun getCurrentMonth() = Calendar.getInstance().get(Calendar.MONTH)

  private fun getCurrentYear() = Calendar.getInstance().get(Calendar.YEAR)

  fun deleteDetails(name: String): Completable = platformDetailsDao.deleteByName(name)

  /**
   * The idle-money threshold is read once when this method is called, not when the Single is
   * subscribed; it defaults to 10. A platform qualifies only when its available cash is strictly
   * above the threshold, and a null available amount counts as zero.
   */
  fun getPlatformDetailsWithCashDrag(): Single<List<PlatformDetails>> {
    val threshold = BigDecimal.valueOf(preferencesHelper.get(
      "pref_alerts_idle_money_threshold",
      10
    ).toLong())

    return platformDetailsDao.allAsSingle.map { platforms ->
      val tmpPlatforms = ArrayList<PlatformDetails>()
      platforms.forEach {
        if ((it.available ?: BigDecimal.ZERO) > threshold) {
          tmpPlatforms.add(it)
        }
      }
      tmpPlatforms
    }
  }

  fun getPlatforms(): Single<List<PlatformDetails>> = platformDetailsDao.allAsSingle

  /**
   * MONTHS_ONE and YEARS_ONE size the projection arrays for entry 0 plus one entry per period.
   * COMPOUNT_SCALE sets the decimals of each per-period rate, and FORECAST_SCALE the decimals of
   * the flat forecast amounts.
   */
  companion object {
    private const val MONTHS = 12
    private const val MONTHS_ONE = MONTHS + 1
    private const val YEARS = 40
    private const val YEARS_ONE = YEARS + 1
    private const val COMPOUNT_SCALE = 10
    private const val FORECAST_SCALE = 3
  }
}
