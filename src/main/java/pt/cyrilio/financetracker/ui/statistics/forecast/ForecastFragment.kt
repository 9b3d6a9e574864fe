/*
 * Shows a line chart of the projected balance, switching between a monthly and a yearly
 * projection. onCreateView inflates the binding, ties a loading animation to the view model's
 * status and styles the chart once. onViewCreated then observes the statistics and the year and
 * month toggles, and asks the view model to load. Every redraw goes through updateCompoundChart,
 * which picks its series from the viewMode field, so showByYear and showByMonth set viewMode
 * before redrawing.
 */
package pt.cyrilio.financetracker.ui.statistics.forecast

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentForecastBinding
import pt.cyrilio.financetracker.model.ForecastStatistics
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.utils.Constants
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.charts.CurrencyValueFormatter
import pt.cyrilio.financetracker.utils.charts.PointLabelCurrencyValueFormatter

@AndroidEntryPoint
class ForecastFragment : Hilt_ForecastFragment() {

    companion object {
        fun newInstance(): ForecastFragment {
            return ForecastFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels() and also bound into the layout as its viewModel.
     */
    private val forecastViewModel: ForecastViewModel by viewModels()

    private lateinit var binding: FragmentForecastBinding

    /**
     * Theme primary text color, used for the legend, the axis labels and the point labels; it
     * stays 0 until setupUI resolves it.
     */
    @ColorInt
    private var color: Int = 0

    /**
     * Chooses which projection updateCompoundChart plots; the monthly series is shown first.
     */
    private var viewMode = VIEW_BY_MONTH

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentForecastBinding.inflate(inflater, container, false).apply {
            viewModel = forecastViewModel
            lifecycleOwner = viewLifecycleOwner

            // While loading, the content and the empty message are both hidden and the animation
            // loops; any other status sets repeatCount to 0 so the animation stops repeating.
            forecastViewModel.status.observe(viewLifecycleOwner, { status ->
                if (status == Status.LOADING) {
                    contentScroll.visibility = View.GONE
                    noAccountsMessage.visibility = View.GONE
                    animationView.apply {
                        setAnimation(R.raw.loading)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                } else {
                    animationView.repeatCount = 0
                }
            })
        }

        setupUI()

        return binding.root
    }

    private fun setupUI() {
        // This must run before createCompoundChart, which copies color into the legend and axis
        // text colors when it builds the chart.
        color = Utils.themeAttributeToColorInt(
            android.R.attr.textColorPrimary,
            requireContext())

        createCompoundChart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null values are ignored. When show is false, the chart area is hidden in favour of the
        // no-accounts message and the chart is not updated.
        forecastViewModel.statistics.observe(viewLifecycleOwner, { statistics ->
            statistics?.let {
                if (statistics.show) {
                    binding.noAccountsMessage.visibility = View.GONE
                    binding.contentScroll.visibility = View.VISIBLE
                    updateUI(statistics)
                } else {
                    binding.contentScroll.visibility = View.GONE
                    binding.noAccountsMessage.visibility = View.VISIBLE
                }
            }
        })

        // Every emission, whatever its value, switches the mode and redraws from the statistics
        // the view model currently holds.
        forecastViewModel.byYear.observe(viewLifecycleOwner, {
            showByYear()
        })

        forecastViewModel.byMonth.observe(viewLifecycleOwner, {
            showByMonth()
        })

        // Loading starts only after the observers above are registered, so its results reach them.
        forecastViewModel.loadForecastStatistics()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Refresh reloads the statistics. Both handled items return true, and any other item
            // goes to the superclass.
            R.id.menu_refresh -> forecastViewModel.loadForecastStatistics()
            R.id.menu_settings -> findNavController().navigate(MainDirections.actionGlobalSettings())
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return false
    }

    private fun updateUI(statistics: ForecastStatistics) {
        updateCompoundChart(
            statistics.monthlyCompoundProjection,
            statistics.yearlyCompoundProjection
        )
    }

    private fun createCompoundChart() {
        binding.lcP2pProj.apply {
            // Styling is set only here; updateCompoundChart just swaps the data, so these settings
            // persist across mode switches. Touch is disabled, the right axis is hidden and the
            // left axis formats its values as currency.
            description.isEnabled = false
            setDrawGridBackground(false)
            setExtraRightOffset(10.0f)
            animateX(1500)
            setTouchEnabled(false)

            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisRight.setDrawAxisLine(false)
            legend.isEnabled = true
            legend.textColor = color


            axisLeft.apply {
                setLabelCount(8, false)
                setDrawAxisLine(false)
                valueFormatter = CurrencyValueFormatter()
                spaceTop = 15f
                textSize = 7.0f
                setDrawGridLines(false)
                textColor = color
            }

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                isEnabled = true
                textSize = 7.0f
                textColor = color
                setLabelCount(6, true)
                setDrawGridLines(false)
            }
        }
    }

    private fun updateCompoundChart(monthlyCompoundProjection: SparseArray<Float>,
                                    yearlyCompoundProjection: SparseArray<Float>
                                    ) {
        val data = mutableListOf<Entry>()

        val map = if (viewMode == VIEW_BY_MONTH) monthlyCompoundProjection else yearlyCompoundProjection

        // maxIndex is simply the size of the chosen series, passed on to the point label
        // formatter.
        val maxIndex = if (viewMode == VIEW_BY_MONTH) monthlyCompoundProjection.size()
        else yearlyCompoundProjection.size()

        // X values are positions, not the SparseArray keys. Keys 3, 5 and 9 become x = 0, 1 and 2,
        // in ascending key order, with their stored values as y.
        for (i in 0 until map.size()) {
            val value: Float = map[map.keyAt(i)]
            data.add(Entry(i.toFloat(), value))
        }

        val dataSet =
            LineDataSet(data, getString(R.string.balance_projection)).apply {
                color = Constants.MATERIAL_COLORS_500[0]
                setCircleColor(Constants.MATERIAL_COLORS_500[0])
                lineWidth = 2.5f
                valueTextSize = 7.0f
                circleRadius = 3.0f
                // This is qualified because inside this apply block, color means the data set's
                // line color, not the fragment's text color.
                valueTextColor = this@ForecastFragment.color
            }

        val lineData = LineData(dataSet).apply {
            setValueFormatter(PointLabelCurrencyValueFormatter(maxIndex))
            setValueTextSize(7f)
        }

        binding.lcP2pProj.apply {
            // The new LineData replaces the previous data entirely. The data and then the chart
            // are notified so the chart recalculates, and invalidate then redraws it.
            this.data = lineData
            lineData.notifyDataChanged()
            notifyDataSetChanged()
            invalidate()
        }
    }

    private fun showByYear() {
        // viewMode is set first because updateCompoundChart reads it to choose the series; both
        // series are passed either way.
        viewMode = VIEW_BY_YEAR
        updateCompoundChart(
            forecastViewModel.statistics.value!!.monthlyCompoundProjection,
            forecastViewModel.statistics.value!!.yearlyCompoundProjection
        )
    }

    private fun showByMonth() {
        viewMode = VIEW_BY_MONTH
        updateCompoundChart(
            forecastViewModel.statistics.value!!.monthlyCompoundProjection,
            forecastViewModel.statistics.value!!.yearlyCompoundProjection
        )
    }

}

// Chart modes: monthly or yearly compound projection
const val VIEW_BY_MONTH = 0
const val VIEW_BY_YEAR = 1
