/*
 * Shows investment return statistics in eight MPAndroidChart charts: line charts of gains by month
 * and by year, pie charts of how the current month's and current year's gains split by name, bar
 * charts of gains by platform and by type, and bar charts of XIRR and annualized ROI by name.
 * setupUI sets each chart's static look once in onCreateView, and updateUI fills them again
 * whenever the view model's statistics LiveData emits. A status LiveData drives a looping Lottie
 * loading animation, and the statistics' show flag chooses between the chart scroll view and a
 * no-accounts message. The shared color field is read from the theme in setupUI, and every create
 * and update method copies it into axis, legend and value text, so it must be set before any of
 * them run.
 */
package pt.cyrilio.financetracker.ui.statistics.returns

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentReturnsBinding
import pt.cyrilio.financetracker.model.GainsStatistics
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.utils.Constants
import pt.cyrilio.financetracker.utils.MonthEnum
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.charts.CurrencyValueFormatter
import pt.cyrilio.financetracker.utils.charts.MonthValueFormatter
import pt.cyrilio.financetracker.utils.charts.PercentageValueFormatter
import pt.cyrilio.financetracker.utils.charts.PlatformValueFormatter
import pt.cyrilio.financetracker.utils.charts.StringValueFormatter

/**
 * Hilt injection on this fragment lets the viewModels() delegate below obtain ReturnsViewModel.
 */
@AndroidEntryPoint
class ReturnsFragment : Hilt_ReturnsFragment() {
    /**
     * Assigned in onCreateView. Every chart method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentReturnsBinding
    /**
     * Scoped to this fragment, so the same view model and its LiveData outlive a view being
     * destroyed and recreated.
     */
    private val returnsViewModel: ReturnsViewModel by viewModels()

    /// Variables for Charts
    private var color = 0
    /**
     * Currency formatter in the device locale with the currency fixed to euros, asking for one to
     * two fraction digits. The two pie chart snackbars use it to show the raw amount of a tapped
     * slice.
     */
    private val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 2
        currency = Currency.getInstance("EUR")
    }

    /**
     * Inflates the data-bound layout, wires loading feedback and configures every chart before
     * handing back the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes entirely from the binding below, so any view the superclass call
        // returns is ignored.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReturnsBinding.inflate(inflater, container, false)
        // Giving the binding the view model and the view's lifecycle lets layout expressions
        // observe LiveData and stop when the view is destroyed.
        binding.viewModel = returnsViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // While loading, the content and the no-accounts message are both hidden and the animation
        // loops. Other statuses do not restore either view; the statistics observer in
        // onViewCreated decides which one becomes visible.
        returnsViewModel.status.observe(viewLifecycleOwner) { status ->
            if (status == Status.LOADING) {
                binding.contentScroll.visibility = GONE
                binding.noAccountsMessage.visibility = GONE
                binding.animationView.setAnimation(R.raw.loading)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()
            } else {
                // Setting the repeat count to 0 instead of cancelling lets the loop in progress
                // finish and then stop.
                binding.animationView.repeatCount = 0
            }
        }

        // Runs here because the binding has just been created and the charts need styling before
        // any data arrives.
        setupUI()

        return binding.root
    }

    /**
     * Reports every toolbar click as not handled by this fragment.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * Static chart setup. The order of the create calls does not matter, but the color must be
     * read first because each of them copies it.
     */
    private fun setupUI() {
        // Resolves the theme's primary text color, so chart text follows light and dark themes.
        color = Utils.themeAttributeToColorInt(android.R.attr.textColorPrimary, requireContext())

        createChartGainsByMonth()
        createChartCurrentMonthGains()
        createChartGainsByYear()
        createChartCurrentYearGains()
        createChartGainsByPlatform()
        createChartGainsByType()
        createChartXirrByName()
        createChartRoiByName()
    }

    /**
     * The observer is registered before the load request, so the first result of that request
     * reaches it. A load is also requested again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        returnsViewModel.statistics.observe(viewLifecycleOwner) { stats ->
            stats?.let {
                // With show set, the chart scroll view replaces the message and every chart is
                // refilled. Otherwise only the message is shown and the charts keep their old
                // data.
                if (it.show) {
                    binding.noAccountsMessage.visibility = GONE
                    binding.contentScroll.visibility = VISIBLE
                    updateUI(it)
                } else {
                    binding.contentScroll.visibility = GONE
                    binding.noAccountsMessage.visibility = VISIBLE
                }
            }
        }
        returnsViewModel.loadReturnStatistics()
    }

    /**
     * Refresh reloads the statistics and settings navigates away. Both return true to consume the
     * click, and any other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_refresh -> returnsViewModel.loadReturnStatistics()
            R.id.menu_settings -> {
                findNavController().navigate(MainDirections.actionGlobalSettings())
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Passes each field of GainsStatistics to the chart that shows it. Each update method builds a
     * new data object rather than changing the old one.
     */
    private fun updateUI(statistics: GainsStatistics) {
        updateChartsGainsByMonth(statistics.gainsByMonth)
        updateChartCurrentMonthGains(statistics.currentMonthByName)
        updateChartsGainsByYear(statistics.gainsByYear)
        updateChartCurrentYearGains(statistics.currentYearByName)
        updateChartGainsByPlatform(statistics.gainsByPlatform)
        updateChartGainsByType(statistics.gainsByType)
        updateChartXirrByName(statistics.xirByName)
        updateChartRoiByName(statistics.roiByName)
    }

    /**
     * Static styling for the monthly gains line chart: touch enabled, right axis hidden, currency
     * labels on the left axis and month labels along the bottom.
     */
    private fun createChartGainsByMonth() {
        with(binding.lcGainsByMonth) {
            description.isEnabled = false
            setDrawGridBackground(false)
            animateX(1500)
            setTouchEnabled(true)

            // hide the right axis
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)

            // customize legend
            legend.isEnabled = true
            legend.textColor = color

            axisLeft.apply {
                // Asks for about eight left-axis labels without forcing that exact count, so the
                // chart may choose rounder steps.
                setLabelCount(8, false)
                setDrawAxisLine(false)
                valueFormatter = CurrencyValueFormatter()
                // Keeps 15% of the axis range free above the highest point, so value labels are
                // not cut off.
                spaceTop = 15f
                textSize = 7f
                setDrawGridLines(false)
                textColor = color
            }
            xAxis.apply {
                position = XAxisPosition.BOTTOM
                isEnabled = true
                textSize = 7f
                textColor = color
                setDrawAxisLine(false)
                labelRotationAngle = -45f
                valueFormatter = MonthValueFormatter()
                // Forces exactly twelve evenly spaced x labels, one slot per month, passed to
                // MonthValueFormatter.
                setLabelCount(12, true)
                setDrawGridLines(false)
            }
        }
    }

    /**
     * Converts the SparseArray into line entries. The x value is the entry's position in key
     * order, not the key itself: keys 3 and 7 become x = 0 and x = 1.
     */
    private fun updateChartsGainsByMonth(gainsByMonth: SparseArray<Float>) {
        val values = arrayListOf<Entry>()
        for (i in 0 until gainsByMonth.size()) {
            // The key is used only to look up the value at that position.
            val value = gainsByMonth[gainsByMonth.keyAt(i)]
            values.add(Entry(i.toFloat(), value))
        }

        val lableString = getString(R.string.returns_by_month)
        val set = LineDataSet(values, lableString).apply {
            // Uses the first palette color for both the line and its point circles.
            color = Constants.MATERIAL_COLORS_500[0]
            setCircleColor(Constants.MATERIAL_COLORS_500[0])
            lineWidth = 2.5f
            valueTextSize = 7f
            circleRadius = 3f
            // Qualified because inside apply a plain `color` would refer to the data set's own
            // line color.
            valueTextColor = this@ReturnsFragment.color
        }

        // create a data object with the data sets
        val data = LineData(listOf(set)).apply {
            setValueFormatter(CurrencyValueFormatter())
            setValueTextSize(7f)
        }

        // Swapping the data, then notifying the data and the chart, recomputes value ranges and
        // axes before invalidate redraws. Without the notifications the axes could keep the
        // previous bounds.
        binding.lcGainsByMonth.data = data
        data.notifyDataChanged()
        binding.lcGainsByMonth.notifyDataSetChanged()
        binding.lcGainsByMonth.invalidate()
    }

    /**
     * Same styling as the monthly chart, except that the x labels use StringValueFormatter and the
     * label count is set later to match the data.
     */
    private fun createChartGainsByYear() {
        with(binding.lcGainsByYear) {
            description.isEnabled = false
            setDrawGridBackground(false)
            animateX(1500)
            setTouchEnabled(true)

            // hide the right axis
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)

            // customize legend
            legend.isEnabled = true
            legend.textColor = color

            axisLeft.apply {
                setLabelCount(8, false)
                setDrawAxisLine(false)
                valueFormatter = CurrencyValueFormatter()
                spaceTop = 15f
                textSize = 7f
                setDrawGridLines(false)
                textColor = color
            }
            xAxis.apply {
                position = XAxisPosition.BOTTOM
                valueFormatter = StringValueFormatter()
                setDrawAxisLine(false)
                labelRotationAngle = -45f
                isEnabled = true
                textColor = color
                textSize = 7f
                setDrawGridLines(false)
            }
        }
    }

    /**
     * Here the x value is the year key itself (2021 becomes x = 2021f), so points are spaced by
     * year and not by position.
     */
    private fun updateChartsGainsByYear(gainsByYear: Map<Int, Float>) {
        val values = arrayListOf<Entry>()
        // The entries follow the map's iteration order.
        for ((key, value) in gainsByYear)
            values.add(Entry(key.toFloat(), value))

        val set = LineDataSet(values, getString(R.string.returns_by_year)).apply {
            color = Constants.MATERIAL_COLORS_500[0]
            setCircleColor(Constants.MATERIAL_COLORS_500[0])
            lineWidth = 2.5f
            valueTextSize = 7f
            circleRadius = 3f
            valueTextColor = this@ReturnsFragment.color
        }

        // create a data object with the data sets
        val data = LineData(listOf(set)).apply {
            setValueFormatter(CurrencyValueFormatter())
            setValueTextSize(7f)
        }
        binding.lcGainsByYear.data = data

        val xAxis = binding.lcGainsByYear.xAxis
        // Pins the axis start to the first entry's x. An empty map skips this and leaves the axis
        // minimum as it was.
        if (values.size > 0) {
            xAxis.axisMinimum = values[0].x
        }
        // Forces one label per entry: three years, such as 2020 to 2022, give exactly three evenly
        // spaced labels. An empty map sets the count to 0.
        xAxis.setLabelCount(values.size, true)

        data.notifyDataChanged()
        binding.lcGainsByYear.notifyDataSetChanged()
        binding.lcGainsByYear.invalidate()

    }

    /**
     * Static styling for the current month's donut chart. Values show as percentages, there is a
     * centered title naming the month, and tapping a slice shows its euro amount.
     */
    private fun createChartCurrentMonthGains() {
        with(binding.pcCurrentMonthByName) {
            setUsePercentValues(true)
            description.isEnabled = false
            dragDecelerationFrictionCoef = 0.95f
            // Hole color 0 is fully transparent, and the transparent-circle alpha of 0 hides the
            // ring between the hole and the slices.
            isDrawHoleEnabled = true
            setTransparentCircleAlpha(0)
            setHoleColor(0)
            holeRadius = 50f
            transparentCircleRadius = 61f
            setCenterTextSize(10f)
            setDrawCenterText(true)

            legend.isEnabled = true
            legend.textColor = color
            legend.setWordWrapEnabled(true)
            legend.textSize = 7f
            rotationAngle = 0f
            isRotationEnabled = true
            // A negative bottom offset pulls the legend closer to the donut.
            setExtraOffsets(0f, 0f, 0f, -5f)
            isHighlightPerTapEnabled = true

            // Calendar.MONTH is zero-based, and MonthEnum converts that value into the display
            // name.
            val currentMonthName =
                MonthEnum.valueOfByCalendarValue(Calendar.getInstance()[Calendar.MONTH]).displayName
            // The month name fills the format argument of the localized title string.
            val centerText =
                String.format(getString(R.string.current_month_returns_distribution), currentMonthName)
            this.centerText = centerText
            setCenterTextSize(10f)
            setCenterTextColor(Utils.themeAttributeToColorInt(R.attr.colorPrimary, requireContext()))
            setCenterTextTypeface(Typeface.DEFAULT_BOLD)

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // The cast holds because this chart's data contains only PieEntry objects,
                    // built in updateChartCurrentMonthGains.
                    val entry = e as PieEntry
                    // entry.value is the rounded amount, not the percentage drawn on the slice, so
                    // the snackbar shows the amount in euros.
                    val value = entry.label + ":    " + numberFormat.format(entry.value)
                    Snackbar.make(
                        binding.pcCurrentMonthByName,
                        value,
                        Snackbar.LENGTH_LONG
                    ).show()
                }

                override fun onNothingSelected() {
                }
            })
        }
    }

    /**
     * Builds one slice per name. Each amount is rounded to two decimals with half-up rounding
     * before becoming a float, so 10.005 becomes 10.01.
     */
    private fun updateChartCurrentMonthGains(currentMonthGains: Map<String, BigDecimal>) {
        val pieEntries = arrayListOf<PieEntry>()
        for ((key, value) in currentMonthGains) {
            val bigValue = value.setScale(2, RoundingMode.HALF_UP)
            pieEntries.add(PieEntry(bigValue.toFloat(), key))
        }

        // A null label leaves the data set without a legend title, so the legend lists only the
        // slice names.
        val set = PieDataSet(pieEntries, null).apply {
            setDrawIcons(false)
            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f
            valueTextSize = 7f
            // Slices cycle through the shared palette in the map's iteration order.
            colors = Constants.MATERIAL_COLORS_500
            valueTextColor = this@ReturnsFragment.color
        }

        val data = PieData(set).apply {
            // With percent values enabled in createChartCurrentMonthGains, this formatter shows
            // each slice's share of the total: amounts 30 and 10 show as 75% and 25%.
            setValueFormatter(PercentFormatter(binding.pcCurrentMonthByName))
            setValueTextSize(7f)
            setValueTextColor(color)
        }
        binding.pcCurrentMonthByName.data = data

        // undo all highlights
        binding.pcCurrentMonthByName.setDrawEntryLabels(false)
        // Clears any highlight left from the previous data, because its index may not exist in the
        // new set.
        binding.pcCurrentMonthByName.highlightValues(null)
        binding.pcCurrentMonthByName.animateY(1400, Easing.EaseInOutQuad)

        binding.pcCurrentMonthByName.setEntryLabelColor(color)
        binding.pcCurrentMonthByName.setEntryLabelTextSize(7f)

        binding.pcCurrentMonthByName.invalidate()
    }

    /**
     * Same setup as the current month chart, but the title shows the current year number and the
     * snackbar is anchored to this chart.
     */
    private fun createChartCurrentYearGains() {
        with(binding.pcCurrentYearByName) {
            setUsePercentValues(true)
            description.isEnabled = false
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setTransparentCircleAlpha(0)
            setHoleColor(0)
            holeRadius = 50f
            transparentCircleRadius = 61f
            setCenterTextSize(10f)
            setDrawCenterText(true)

            legend.isEnabled = true
            legend.textColor = color
            legend.textSize = 7f
            legend.setWordWrapEnabled(true)
            rotationAngle = 0f
            isRotationEnabled = true
            setExtraOffsets(0f, 0f, 0f, -5f)
            isHighlightPerTapEnabled = true

            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            // The year is passed as an Int, so the title string's format placeholder must accept
            // an integer.
            val centerText = String.format(getString(R.string.current_year_returns_distribution), currentYear)
            this.centerText = centerText
            setCenterTextSize(10f)
            setCenterTextColor(Utils.themeAttributeToColorInt(R.attr.colorPrimary, requireContext()))
            setCenterTextTypeface(Typeface.DEFAULT_BOLD)

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // This chart is filled only with PieEntry objects, so the cast holds.
                    val entry = e as PieEntry
                    val value = entry.label + ":    " + numberFormat.format(entry.value)
                    Snackbar.make(
                        binding.pcCurrentYearByName,
                        value,
                        Snackbar.LENGTH_LONG
                    ).show()
                }

                override fun onNothingSelected() {
                }
            })
        }
    }

    /**
     * Same conversion as the monthly pie: one slice per name with the amount rounded half-up to
     * two decimals.
     */
    private fun updateChartCurrentYearGains(currentYearGains: Map<String, BigDecimal>) {
        val pieEntries = arrayListOf<PieEntry>()
        for ((key, value) in currentYearGains) {
            val bigValue = value.setScale(2, RoundingMode.HALF_UP)
            pieEntries.add(PieEntry(bigValue.toFloat(), key))
        }

        val set = PieDataSet(pieEntries, null).apply {
            setDrawIcons(false)
            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f
            valueTextSize = 7f
            colors = Constants.MATERIAL_COLORS_500
            valueTextColor = this@ReturnsFragment.color
        }

        val data = PieData(set).apply {
            // Shows each slice as a percentage of the year's total, because percent values were
            // enabled at creation.
            setValueFormatter(PercentFormatter(binding.pcCurrentYearByName))
            setValueTextSize(7f)
            setValueTextColor(color)
        }
        binding.pcCurrentYearByName.data = data

        // undo all highlights
        binding.pcCurrentYearByName.setDrawEntryLabels(false)
        // Drops any highlight left from the previous data set.
        binding.pcCurrentYearByName.highlightValues(null)
        binding.pcCurrentYearByName.animateY(1400, Easing.EaseInOutQuad)

        binding.pcCurrentYearByName.setEntryLabelColor(color)
        binding.pcCurrentYearByName.setEntryLabelTextSize(7f)

        binding.pcCurrentYearByName.invalidate()
    }

    /**
     * Static styling for the gains-by-type bar chart. Touch is off, the left axis is hidden and
     * the right axis carries the value labels.
     */
    private fun createChartGainsByType() {

        binding.hcGainsByType.apply {
            setTouchEnabled(false)
            isDoubleTapToZoomEnabled = false

            axisLeft.isEnabled = false
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawLabels(false)

            axisRight.setDrawGridLines(false)
            axisRight.setDrawAxisLine(false)
            axisRight.textColor = color
            // A negative left offset reclaims the space the hidden left axis would use.
            extraLeftOffset = -10f
        }

        // A custom Description replaces the chart's default one and serves as the title, since the
        // legend is turned off.
        val description = Description()
        description.text = getString(R.string.gains_by_type)
        description.xOffset = -10f
        description.textColor = color
        description.textSize = 7f
        binding.hcGainsByType.description = description

        binding.hcGainsByType.legend.isEnabled = false

    }

    /**
     * Builds one bar per platform type at x = 1, 2, 3 and so on. It records each type in labels at
     * index x − 1, so PlatformValueFormatter(labels) can name the bars.
     */
    @Suppress("SpellCheckingInspection")
    private fun updateChartGainsByType(gainsByType: Map<PlatformTypeEnum, BigDecimal>) {
        var containsNegativeValue = false
        // Starts at 0, so it only grows for positive values.
        var maxValue = 0f
        var index = 1
        // Sized to the map, so it holds exactly one label per bar.
        val labels = arrayOfNulls<PlatformTypeEnum>(gainsByType.size)

        // EntryList
        val yVals1 = arrayListOf<BarEntry>()
        for ((key, value) in gainsByType) {
            // BigDecimal to float can lose precision for large or long-fraction amounts.
            val c = value.toFloat()
            yVals1.add(BarEntry(index.toFloat(), c))
            labels[index - 1] = key
            if (c < 0f)
                containsNegativeValue = true

            index++
            if (c > maxValue)
                maxValue = c
        }

        val dataSetText = getString(R.string.gains_by_type)
        val set1 = BarDataSet(yVals1, dataSetText).apply {
            colors = Constants.MATERIAL_COLORS_500
            valueFormatter = CurrencyValueFormatter()
            valueTextSize = 7f
            valueTextColor = this@ReturnsFragment.color
        }

        val dataSets = arrayListOf<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets).apply {
            setBarWidth(0.8f)
            setValueTextSize(7f)
        }
        // With only non-negative values, both axes run from 0 to 110% of the largest value: a
        // maximum of 200 gives 0 to 220, leaving room for the value labels above the bars. If any
        // value is negative, no bounds are set here.
        if (!containsNegativeValue) {
            val margin = maxValue * 1.1f
            binding.hcGainsByType.axisLeft.axisMinimum = 0f
            binding.hcGainsByType.axisRight.axisMinimum = 0f
            binding.hcGainsByType.axisLeft.axisMaximum = margin
            binding.hcGainsByType.axisRight.axisMaximum = margin
        }

        val xAxis = binding.hcGainsByType.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        // Passed the labels array built above.
        xAxis.valueFormatter = PlatformValueFormatter(labels)
        // A granularity of 1 keeps labels on whole x values, which are the only places that have
        // bars.
        xAxis.granularity = 1f
        xAxis.textSize = 7f
        // One label per type, matching the number of bars.
        xAxis.labelCount = gainsByType.size
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = color

        // set data
        binding.hcGainsByType.data = data
        binding.hcGainsByType.axisLeft.textSize = 7f
        binding.hcGainsByType.axisRight.textSize = 7f
        // The animation runs on every refresh because updateUI calls this method on each emission.
        binding.hcGainsByType.animateY(2500)
        binding.hcGainsByType.invalidate()
    }

    /**
     * Static styling for the gains-by-platform bar chart: no touch or zoom, the left axis hidden,
     * and the right axis showing values.
     */
    private fun createChartGainsByPlatform() {
        binding.hcGainsByPlatform.apply {
            setTouchEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            // Negative offsets pull the chart left and up into space left by the hidden axis and
            // legend.
            extraLeftOffset = -10f
            extraTopOffset = -10f

            axisLeft.isEnabled = false
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawLabels(false)

            axisRight.setDrawGridLines(false)
            axisRight.setDrawAxisLine(false)

            axisLeft.textSize = 7f
            axisRight.textSize = 7f
            axisRight.textColor = color
        }

        // Stands in for the disabled legend as the chart title.
        val description = Description()
        description.text = getString(R.string.gains_by_platform)
        description.xOffset = -10f
        description.textColor = color
        description.textSize = 7f
        binding.hcGainsByPlatform.description = description
        binding.hcGainsByPlatform.legend.isEnabled = false

    }

    /**
     * Same layout as the gains-by-type chart, keyed by platform name: bars at x = 1 to n, with
     * labels[x − 1] holding the name shown under each bar.
     */
    @Suppress("SpellCheckingInspection")
    private fun updateChartGainsByPlatform(gainsByPlatform: Map<String, BigDecimal>) {
        var containsNegativeValue = false
        var index = 1
        val size = gainsByPlatform.size
        val labels = arrayOfNulls<String>(size)

        // EntryList
        val yVals1 = arrayListOf<BarEntry>()
        for ((key, value) in gainsByPlatform) {
            val c = value.toFloat()
            yVals1.add(BarEntry(index.toFloat(), c))
            labels[index - 1] = key
            if (c < 0f)
                containsNegativeValue = true

            index++
        }

        // The x-axis is configured before the data is set. Only the label count changes between
        // refreshes.
        val xAxis = binding.hcGainsByPlatform.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.valueFormatter = PlatformValueFormatter(labels)
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = color
        xAxis.labelCount = size
        xAxis.textSize = 7f

        val dataSetText = getString(R.string.gains_by_platform)
        val set1 = BarDataSet(yVals1, dataSetText).apply {
            colors = Constants.MATERIAL_COLORS_500
            valueFormatter = CurrencyValueFormatter()
            valueTextSize = 7f
            valueTextColor = this@ReturnsFragment.color
        }

        val dataSets = arrayListOf<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets).apply {
            setBarWidth(0.8f)
            setValueTextSize(7f)
            setValueTextSize(7f)
        }
        // Only the lower bound is fixed, at 0 when nothing is negative. The top is left to the
        // chart, so the value labels rely on the chart's default headroom.
        if (!containsNegativeValue) {
            binding.hcGainsByPlatform.axisLeft.axisMinimum = 0f
            binding.hcGainsByPlatform.axisRight.axisMinimum = 0f
        }

        // set data
        binding.hcGainsByPlatform.data = data
        binding.hcGainsByPlatform.animateY(2500)
        binding.hcGainsByPlatform.invalidate()
    }

    /**
     * Below Android 8.0 (API 26) this chart and its divider are hidden and left unconfigured.
     * updateChartXirrByName stops at the same check, so the chart never gets data there.
     */
    private fun createChartXirrByName() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.hcXirrByName.visibility = GONE
            binding.divider7.visibility = GONE
            return
        }

        with(binding.hcXirrByName) {
            // Draws the value labels inside the bars rather than above them.
            setDrawValueAboveBar(false)
            description.isEnabled = false
            setTouchEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            extraLeftOffset = -5f
            extraTopOffset = -10f
            setDrawGridBackground(false)

            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)

            axisLeft.apply {
                setDrawAxisLine(false)
                // Left-axis labels use the library's PercentFormatter, without a chart reference.
                valueFormatter = PercentFormatter()
                spaceTop = 15f
                textSize = 7f
                setDrawGridLines(false)
                textColor = color
                // The axis starts at 0, so negative XIRR values fall below the visible range.
                axisMinimum = 0f
            }
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                // A legend form of NONE shows the data set label as plain text with no color key.
                // That label is the only title this chart shows, because the description is
                // disabled.
                form = Legend.LegendForm.NONE
                formSize = 9f
                textSize = 7f
                xEntrySpace = 4f
                textColor = color
            }
        }
    }

    /**
     * Despite the parameter name, this receives the XIRR values by name from GainsStatistics. It
     * places one bar per name at x = 1 to n, with labels[x − 1] naming each bar.
     */
    @Suppress("SpellCheckingInspection")
    private fun updateChartXirrByName(gainsByPlatform: Map<String, Float>) {
        // Matches the version check in createChartXirrByName, so a hidden, unconfigured chart is
        // never filled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        var index = 1
        val size = gainsByPlatform.size
        val labels = arrayOfNulls<String>(size)

        // EntryList
        val yVals1 = arrayListOf<BarEntry>()
        for ((key, value) in gainsByPlatform) {
            // Unlike the gains charts, the values are already floats and are used without
            // rounding.
            yVals1.add(BarEntry(index.toFloat(), value))
            labels[index - 1] = key
            index++
        }

        val dataSetText = getString(R.string.xirr_comparison)
        val set1 = BarDataSet(yVals1, dataSetText).apply {
            colors = Constants.MATERIAL_COLORS_500
            // Bar labels are formatted as percentages by PercentageValueFormatter, while the left
            // axis uses the library's PercentFormatter.
            valueFormatter = PercentageValueFormatter()
            valueTextSize = 7f
            valueTextColor = this@ReturnsFragment.color
        }

        val dataSets = arrayListOf<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets).apply {
            setBarWidth(0.8f)
            setValueTextSize(7f)
        }

        val xAxis = binding.hcXirrByName.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.textSize = 7f
        xAxis.textColor = color
        xAxis.labelCount = size
        // Rotated labels leave room for long names under narrow bars.
        xAxis.labelRotationAngle = -45f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = PlatformValueFormatter(labels)

        // set data
        binding.hcXirrByName.data = data
        binding.hcXirrByName.animateY(2500)
        binding.hcXirrByName.invalidate()
    }

    /**
     * Same styling as the XIRR chart, except that bar shadows are turned off and there is no
     * Android version check, so this chart appears on every version.
     */
    private fun createChartRoiByName() {
        with(binding.hcRoiByName) {
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            description.isEnabled = false
            setTouchEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            extraLeftOffset = -5f
            extraTopOffset = -10f
            setDrawGridBackground(false)

            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)

            axisLeft.apply {
                setDrawAxisLine(false)
                valueFormatter = PercentFormatter()
                textSize = 7f
                textColor = color
                spaceTop = 15f
                setDrawGridLines(false)
                // Fixing the minimum at 0 keeps the bars anchored to the baseline. As with XIRR,
                // negative ROI values fall below the visible axis.
                axisMinimum = 0f
            }
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.NONE
                formSize = 9f
                textSize = 7f
                xEntrySpace = 4f
                textColor = color
            }
        }
    }

    /**
     * Builds one bar per name at x = 1 to n from the annualized ROI map. labels[x − 1] holds the
     * name under each bar, and values are shown as percentages.
     */
    @Suppress("SpellCheckingInspection")
    private fun updateChartRoiByName(roiByPlatform: Map<String, Float>) {
        var index = 1
        val size = roiByPlatform.size
        val labels = arrayOfNulls<String>(size)

        // EntryList
        val yVals1 = arrayListOf<BarEntry>()
        // Bar order, and therefore palette color order, follows the map's iteration order.
        for ((key, value) in roiByPlatform) {
            yVals1.add(BarEntry(index.toFloat(), value))
            labels[index - 1] = key
            index++
        }

        val dataSetText = getString(R.string.annualized_roi)
        val set1 = BarDataSet(yVals1, dataSetText).apply {
            colors = Constants.MATERIAL_COLORS_500
            valueFormatter = PercentageValueFormatter()
            valueTextColor = this@ReturnsFragment.color
            valueTextSize = 7f
        }

        val dataSets = arrayListOf<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets).apply {
            setBarWidth(0.8f)
            setValueTextSize(7f)
        }

        val xAxis = binding.hcRoiByName.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.textSize = 7f
        xAxis.textColor = color
        // One label per bar. Together with granularity 1, this keeps each name under its own bar.
        xAxis.labelCount = size
        xAxis.labelRotationAngle = -45f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = PlatformValueFormatter(labels)

        // set data
        binding.hcRoiByName.data = data
        binding.hcRoiByName.animateY(2500)
        binding.hcRoiByName.invalidate()
    }

    /**
     * Creates a fragment without arguments; the empty apply block sets nothing.
     */
    companion object {
        fun newInstance() =
            ReturnsFragment().apply {}
    }

}
