/*
 * Shows peer-to-peer lending statistics in five MPAndroidChart charts: a pie of allocation per
 * platform, and bar charts of interest per platform, statement counts, cumulative investments and
 * principal received. onCreateView inflates the binding, watches the loading status and calls
 * setupUI, which styles each chart once; onViewCreated then observes the statistics LiveData and
 * asks the view model to load. Each emission with show set hands the P2pStatistics to updateUI,
 * which rebuilds the data of all five charts, while the toolbar refresh reuses that same observer
 * path. The binding, the theme text color and the currency formatter are fragment state shared by
 * every chart method, so the binding and color must be set before any create or update method
 * runs.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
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
import java.util.Currency
import java.util.Locale
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentP2pBinding
import pt.cyrilio.financetracker.model.P2pStatistics
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.utils.Constants
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.charts.CurrencyValueFormatter
import pt.cyrilio.financetracker.utils.charts.IntValueFormatter
import pt.cyrilio.financetracker.utils.charts.PercentageValueFormatter
import pt.cyrilio.financetracker.utils.charts.PlatformValueFormatter

@AndroidEntryPoint
class P2pFragment : Hilt_P2pFragment() {

    /**
     * Returns a new fragment with no arguments; everything it shows comes from the view model.
     */
    companion object {
        fun newInstance(): P2pFragment {
            return P2pFragment()
        }
    }
    /**
     * Assigned in onCreateView; every chart method reads its views through it, so none may run
     * before inflation.
     */
    private lateinit var binding: FragmentP2pBinding

    /**
     * Theme text color, left at 0 until setupUI resolves it; create and update methods copy it
     * into axis, legend and value text colors.
     */
    private var color = 0

    /**
     * Scoped to this fragment through viewModels(), so the status and statistics LiveData live as
     * long as the fragment does.
     */
    private val p2pViewModel: P2pViewModel by viewModels()

    /**
     * Formats values in the default locale's currency style, but the currency is forced to EUR in
     * the init block; only the pie chart's snackbar uses it.
     */
    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    /**
     * Runs at construction, so the formatter is configured before any chart listener can call it.
     */
    init {
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 2
        numberFormat.currency = Currency.getInstance("EUR")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        binding = FragmentP2pBinding.inflate(inflater, container, false)
        binding.apply {
            // Giving the layout the view model and the view lifecycle owner lets its binding
            // expressions observe LiveData and stop doing so when the view is destroyed.
            viewModel = p2pViewModel
            lifecycleOwner = viewLifecycleOwner
            // On LOADING this hides both the content and the no-accounts message and loops the
            // loading animation; any other status only drops repeatCount to 0, so the animation
            // ends after its current pass, and the statistics observer decides what becomes
            // visible.
            p2pViewModel.status.observe(
                viewLifecycleOwner,
                {
                    if (it == Status.LOADING) {
                        contentScroll.visibility = View.GONE
                        noAccountsMessage.visibility = View.GONE
                        animationView.setAnimation(R.raw.loading)
                        animationView.repeatCount = ValueAnimator.INFINITE
                        animationView.playAnimation()
                    } else {
                        animationView.repeatCount = 0
                    }
                }
            )
        }
        // Must come after inflation, since setupUI styles chart views reached through the binding.
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        // Resolved first because every create method below copies this color into chart text.
        color = Utils.themeAttributeToColorInt(
            android.R.attr.textColorPrimary,
            requireContext()
        )
        createChartByName()
        createBarChartInterestComparison()
        createBarChartStatements()
        createChartCumulativeInvestments()
        createChartPrincipalReceived()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null statistics are ignored; show false swaps the scroll content for the no-accounts
        // message, and only show true redraws the charts.
        p2pViewModel.statistics.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    if (it.show) {
                        binding.noAccountsMessage.visibility = View.GONE
                        binding.contentScroll.visibility = View.VISIBLE
                        updateUI(it)
                    } else {
                        binding.contentScroll.visibility = View.GONE
                        binding.noAccountsMessage.visibility = View.VISIBLE
                    }
                }
            }
        )
        // Called after the observer is registered, so the result reaches the charts through the
        // LiveData; the refresh item calls the same method again.
        p2pViewModel.loadP2pStatistics()
    }

    /**
     * Refresh reloads the statistics and settings navigates to the global settings destination,
     * both returning true; any other item is passed to onOptionsItemSelected and its result is
     * returned.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_refresh -> {
                p2pViewModel.loadP2pStatistics()
            }
            R.id.menu_settings -> findNavController().navigate(
                MainDirections.actionGlobalSettings()
            )
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true
    }

    private fun updateUI(statistics: P2pStatistics) {
        // Each chart takes its own map from the statistics, so the five updates are independent
        // and all are rebuilt on every emission.
        updateChartByName(statistics.byName)
        updateBarChartInterestComparison(statistics.interestComparison)
        updateBarChartStatement(statistics.statementsByName)
        updateChartCumulativeInvestments(statistics.cumulativeInvestments)
        updateChartPrincipalReceived(statistics.cumulativePrincipal)
    }

    private fun createChartByName() {
        // Slices are drawn as shares of the total, which PercentFormatter in updateChartByName
        // renders as percentages: values 300 and 100 show as 75% and 25%, while a tap's snackbar
        // shows the raw 300.
        binding.pcByP2p.setUsePercentValues(true)
        binding.pcByP2p.description.isEnabled = false
        binding.pcByP2p.setDragDecelerationFrictionCoef(0.95f)

        binding.pcByP2p.isDrawHoleEnabled = true
        // Transparent circle alpha 0 and a transparent hole leave a plain ring, with the center
        // text over the background.
        binding.pcByP2p.setTransparentCircleAlpha(0)
        binding.pcByP2p.setHoleColor(Color.TRANSPARENT)
        binding.pcByP2p.holeRadius = 50f
        binding.pcByP2p.transparentCircleRadius = 61f
        binding.pcByP2p.setDrawCenterText(true)

        binding.pcByP2p.legend.isEnabled = true
        binding.pcByP2p.legend.isWordWrapEnabled = true
        binding.pcByP2p.legend.textColor = color
        binding.pcByP2p.legend.textSize = 7f

        binding.pcByP2p.rotationAngle = 0f
        binding.pcByP2p.isRotationEnabled = true
        // A negative bottom offset pulls the legend closer to the pie.
        binding.pcByP2p.setExtraOffsets(0f, 0f, 0f, -5f)
        binding.pcByP2p.isHighlightPerTapEnabled = true
        binding.pcByP2p.centerText = getString(R.string.p2p_allocation)
        binding.pcByP2p.setCenterTextSize(10f)

        binding.pcByP2p.setCenterTextColor(
            Utils.themeAttributeToColorInt(
                R.attr.colorPrimary,
                requireContext()
            )
        )
        binding.pcByP2p.setCenterTextTypeface(Typeface.DEFAULT_BOLD)

        binding.pcByP2p.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Every entry placed in this chart by updateChartByName is a PieEntry, so the
                    // cast gives access to its label.
                    val pe = e as PieEntry
                    val stringBuilder = StringBuilder()
                    stringBuilder.apply {
                        append(pe.label)
                        append(":    ")
                        // The slice value was already rounded to two decimals before conversion to
                        // Float, and is shown here in EUR currency format after the platform name.
                        append(numberFormat.format(pe.value))
                    }
                    val sb = Snackbar.make(
                        binding.pcByP2p,
                        stringBuilder.toString(),
                        Snackbar.LENGTH_LONG
                    )
                    sb.show()
                }

                override fun onNothingSelected() {}
            }
        )
    }

    private fun updateChartByName(byName: Map<PlatformEnum, BigDecimal>) {
        val entries: ArrayList<PieEntry> = ArrayList()
        // Slices follow the map's iteration order, and MPAndroidChart takes slice colors from
        // MATERIAL_COLORS_500 by index, cycling when there are more slices than colors.
        for (stat in byName) {
            entries.add(
                PieEntry(
                    stat.value.setScale(2, RoundingMode.HALF_UP).toFloat(),
                    stat.key.toString()
                )
            )
        }

        // The data set label is null because the legend is built from each entry's label, not from
        // the set name.
        val dataSet = PieDataSet(entries, null)
        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.valueTextSize = 7f

        dataSet.colors = Constants.MATERIAL_COLORS_500
        dataSet.valueTextColor = color
        val data = PieData(dataSet)
        // Passing the chart makes the formatter follow its percent-values mode and append a
        // percent sign.
        data.setValueFormatter(PercentFormatter(binding.pcByP2p))
        data.setValueTextSize(7f)
        data.setValueTextColor(color)
        binding.pcByP2p.data = data
        // Entry labels are turned off, so platform names appear only in the legend and the
        // snackbar.
        binding.pcByP2p.setDrawEntryLabels(false)

        // undo all highlights
        binding.pcByP2p.highlightValues(null)
        // Animating after data is assigned redraws the slices growing each time the statistics
        // arrive.
        binding.pcByP2p.animateY(1400, Easing.EaseInOutQuad)
        binding.pcByP2p.setEntryLabelColor(color)
        binding.pcByP2p.setEntryLabelTextSize(7f)
        binding.pcByP2p.invalidate()
    }

    /**
     * Styles the interest chart once: touch off, right axis hidden, left axis without grid lines
     * and starting at zero with percent labels; bars and x labels come later in
     * updateBarChartInterestComparison.
     */
    private fun createBarChartInterestComparison() {
        binding.bcInterestComparison.run {
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            description.isEnabled = false
            setTouchEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setExtraLeftOffset(-5f)
            setExtraTopOffset(-10f)
            setDrawGridBackground(false)
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)

            val leftAxis = axisLeft
            leftAxis.setDrawAxisLine(false)
            // Without a chart, PercentFormatter formats the axis value as it stands and appends a
            // percent sign.
            leftAxis.valueFormatter = PercentFormatter()
            leftAxis.spaceTop = 15f
            leftAxis.textSize = 7f
            leftAxis.setDrawGridLines(false)
            leftAxis.axisMinimum = 0f
            leftAxis.textColor = color

            legend.run {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                // Form NONE drops the colored square, so the legend shows only the data set label
                // as a caption under the chart.
                form = Legend.LegendForm.NONE
                formSize = 9f
                textSize = 7f
                xEntrySpace = 4f
                textColor = this@P2pFragment.color
            }
        }
    }

    /**
     * Same styling as the interest chart, except that the left axis uses IntValueFormatter with
     * false, where the bar values in updateBarChartStatement use it with true.
     */
    private fun createBarChartStatements() {
        binding.bcStatementsComparison.run {
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            description.isEnabled = false
            setTouchEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setExtraLeftOffset(-5f)
            setExtraTopOffset(-10f)
            setDrawGridBackground(false)
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)

            val leftAxis = axisLeft
            leftAxis.setDrawAxisLine(false)
            leftAxis.valueFormatter =
                IntValueFormatter(false)
            leftAxis.spaceTop = 15f
            leftAxis.textSize = 7f
            leftAxis.setDrawGridLines(false)
            leftAxis.axisMinimum = 0f
            leftAxis.textColor = color

            legend.run {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.NONE
                formSize = 9f
                textSize = 7f
                xEntrySpace = 4f
                textColor = this@P2pFragment.color
            }
        }
    }

    private fun updateBarChartInterestComparison(
        interestComparison: Map<PlatformEnum, BigDecimal>
    ) {
        // Bars sit at x = 1, 2, 3… while names go into legend at index x - 1: three platforms give
        // bars at 1, 2, 3 and names in legend[0] to legend[2], and this array is what
        // PlatformValueFormatter receives.
        val barEntryList: ArrayList<BarEntry> = ArrayList()
        val legend = arrayOfNulls<String>(interestComparison.size)
        var i = 1f
        for (stat in interestComparison) {
            barEntryList.add(BarEntry(i, stat.value.toFloat()))
            legend[i.toInt() - 1] = stat.key.toString()
            i += 1f
        }

        val barDataSet = BarDataSet(barEntryList, getString(R.string.interests_comparison))
        barDataSet.colors = Constants.MATERIAL_COLORS_500
        barDataSet.valueFormatter = PercentageValueFormatter()
        barDataSet.valueTextSize = 7f
        barDataSet.valueTextColor = color

        val iBarDataSets = ArrayList<IBarDataSet>()
        iBarDataSets.add(barDataSet)

        val barData = BarData(iBarDataSets)
        // At one unit between bar centers, a width of 0.8 leaves a 0.2 gap between neighbouring
        // bars.
        barData.barWidth = .8f
        barData.setValueTextSize(7f)

        binding.bcInterestComparison.run {
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                // Granularity 1 with labelCount equal to the platform count places one label at
                // each whole x value, matching the bar positions.
                granularity = 1f
                textSize = 7f
                textColor = this@P2pFragment.color
                // Rotated labels keep long platform names from overlapping under narrow bars.
                labelRotationAngle = -45f
                labelCount = interestComparison.size
                setDrawGridLines(false)
                setDrawAxisLine(false)
                valueFormatter = PlatformValueFormatter(
                    legend
                )
            }
            data = barData
            animateY(2500)
            invalidate()
        }
    }

    private fun updateBarChartStatement(
        statementsByName: Map<PlatformEnum, Int>
    ) {
        // Uses the same 1-based x positions and 0-based legend indexing as the interest chart,
        // with integer statement counts converted to Float.
        val barEntryList: ArrayList<BarEntry> = ArrayList()
        val legend = arrayOfNulls<String>(statementsByName.size)
        var i = 1f
        for (stat in statementsByName) {
            barEntryList.add(BarEntry(i, stat.value.toFloat()))
            legend[i.toInt() - 1] = stat.key.toString()
            i += 1f
        }

        val barDataSet = BarDataSet(barEntryList, getString(R.string.statements_counter))
        barDataSet.colors = Constants.MATERIAL_COLORS_500
        barDataSet.valueFormatter = IntValueFormatter(true)
        barDataSet.valueTextSize = 7f
        barDataSet.valueTextColor = color

        val iBarDataSets = ArrayList<IBarDataSet>()
        iBarDataSets.add(barDataSet)

        val barData = BarData(iBarDataSets)
        barData.barWidth = .8f

        binding.bcStatementsComparison.run {
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                textSize = 7f
                labelCount = statementsByName.size
                labelRotationAngle = -45f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                valueFormatter = PlatformValueFormatter(
                    legend
                )
                textColor = this@P2pFragment.color
            }
            data = barData
            animateY(2500)
            invalidate()
        }
    }

    /**
     * Styles the cumulative chart once: touch off, left axis hidden, values labelled on the right
     * axis, and a description text that serves as its title since the legend is off.
     */
    private fun createChartCumulativeInvestments() {
        binding.cumulativeInvestments.run {
            setTouchEnabled(false)
            isDoubleTapToZoomEnabled = false

            axisLeft.run {
                isEnabled = false
                setDrawGridLines(false)
                setDrawLabels(false)
            }
            axisRight.run {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = this@P2pFragment.color
            }

            setExtraLeftOffset(-10f)

            val description = Description()
            description.text = getString(R.string.cumulative_investments)
            description.xOffset = -10f
            description.textColor = this@P2pFragment.color
            description.textSize = 7f
            this.description = description
            legend.isEnabled = false
        }
    }

    private fun updateChartCumulativeInvestments(
        investments: Map<String, Double>
    ) {
        // Keys here are plain strings rather than PlatformEnum, and each one becomes an x-axis
        // label through legend.
        val legend = arrayOfNulls<String>(investments.size)
        val barEntryList: ArrayList<BarEntry> = ArrayList()
        var hasNegative = false
        var i = 1f
        // Starts at 0, so the axis top is computed from positive values only.
        var max = 0f
        for (stat in investments) {
            val fl = stat.value.toFloat()
            barEntryList.add(BarEntry(i, fl))
            legend[i.toInt() - 1] = stat.key
            if (fl < 0) {
                hasNegative = true
            }
            i += 1f
            if (fl > max) {
                max = fl
            }
        }

        // Adds 10% headroom above the tallest bar: a largest value of 2000 gives an axis top of
        // 2200.
        max *= 1.1f

        val barDataSet = BarDataSet(
            barEntryList,
            getString(R.string.cumulative_investments)
        )
        barDataSet.colors = Constants.MATERIAL_COLORS_500
        barDataSet.valueFormatter = CurrencyValueFormatter()
        barDataSet.valueTextSize = 7f
        barDataSet.valueTextColor = color

        val iBarDataSets = ArrayList<IBarDataSet>()
        iBarDataSets.add(barDataSet)

        val barData = BarData(iBarDataSets)
        barData.barWidth = .8f
        barData.setValueTextSize(7f)

        // Only when no value is negative is the range fixed to start at zero and end at the padded
        // max; otherwise the bounds are not set in this method.
        if (!hasNegative) {
            // Both axes get the same bounds: bar data is plotted against the left axis by default,
            // which is hidden, while the right axis shows the labels, so matching them keeps the
            // labels in line with the bars.
            binding.cumulativeInvestments.axisLeft.axisMinimum = 0f
            binding.cumulativeInvestments.axisRight.axisMinimum = 0f
            binding.cumulativeInvestments.axisLeft.axisMaximum = max
            binding.cumulativeInvestments.axisRight.axisMaximum = max
        }

        binding.cumulativeInvestments.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            textSize = 7f

            valueFormatter = PlatformValueFormatter(
                legend
            )

            labelCount = investments.size
            setDrawAxisLine(false)
            setDrawGridLines(false)
            textColor = this@P2pFragment.color
        }
        // Data is assigned after the axis bounds and x-axis formatter are set, so the animation
        // below draws with the final scale.
        binding.cumulativeInvestments.data = barData
        binding.cumulativeInvestments.axisLeft.textSize = 7f
        binding.cumulativeInvestments.axisRight.textSize = 7f
        binding.cumulativeInvestments.animateY(2500)
        binding.cumulativeInvestments.invalidate()
    }

    /**
     * Same static styling as the cumulative investments chart, titled with the principal received
     * string.
     */
    private fun createChartPrincipalReceived() {
        binding.principalReceived.run {
            setTouchEnabled(false)
            isDoubleTapToZoomEnabled = false

            axisLeft.run {
                isEnabled = false
                setDrawGridLines(false)
                setDrawLabels(false)
            }
            axisRight.run {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = this@P2pFragment.color
            }

            setExtraLeftOffset(-10f)

            val description = Description()
            description.text = getString(R.string.principal_received)
            description.xOffset = -10f
            description.textColor = this@P2pFragment.color
            description.textSize = 7f
            this.description = description
            legend.isEnabled = false
        }
    }

    private fun updateChartPrincipalReceived(
        principal: Map<String, Double>
    ) {
        // Uses the same 1-based x positions and 0-based legend names as the other bar charts, and
        // tracks the largest value and whether any value is negative.
        val legend = arrayOfNulls<String>(principal.size)
        val barEntryList: ArrayList<BarEntry> = ArrayList()
        var hasNegative = false
        var i = 1f
        var max = 0f
        for (stat in principal) {
            val fl = stat.value.toFloat()
            barEntryList.add(BarEntry(i, fl))
            legend[i.toInt() - 1] = stat.key
            if (fl < 0) {
                hasNegative = true
            }
            i += 1f
            if (fl > max) {
                max = fl
            }
        }

        // Pads the top by 10%, as in updateChartCumulativeInvestments: a largest value of 500
        // gives an axis top of 550.
        max *= 1.10f

        val barDataSet = BarDataSet(
            barEntryList,
            getString(R.string.principal_received)
        )
        barDataSet.colors = Constants.MATERIAL_COLORS_500
        barDataSet.valueFormatter = CurrencyValueFormatter()
        barDataSet.valueTextSize = 7f
        barDataSet.valueTextColor = color

        val iBarDataSets = ArrayList<IBarDataSet>()
        iBarDataSets.add(barDataSet)

        val barData = BarData(iBarDataSets)
        barData.barWidth = .8f
        barData.setValueTextSize(7f)

        // As in the cumulative chart, both axes share the zero-based range only when every value
        // is non-negative, so the visible right-axis labels match the bars drawn against the left
        // axis.
        if (!hasNegative) {
            binding.principalReceived.axisLeft.axisMinimum = 0f
            binding.principalReceived.axisRight.axisMinimum = 0f
            binding.principalReceived.axisLeft.axisMaximum = max
            binding.principalReceived.axisRight.axisMaximum = max
        }

        binding.principalReceived.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            labelCount = principal.size
            valueFormatter = PlatformValueFormatter(
                legend
            )
            granularity = 1f
            textSize = 7f
            setDrawAxisLine(false)
            setDrawGridLines(false)
            textColor = this@P2pFragment.color
        }
        // Assigned last, after the axes are configured, then animated and invalidated to redraw
        // with the new bars.
        binding.principalReceived.data = barData
        binding.principalReceived.axisLeft.textSize = 7f
        binding.principalReceived.axisRight.textSize = 7f
        binding.principalReceived.animateY(2500)
        binding.principalReceived.invalidate()
    }
}
