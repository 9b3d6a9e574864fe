/*
 * Shows general portfolio statistics as two donut charts: one gives each type's share of the
 * balance in percent, and the other gives turnover by statement kind as currency amounts. When the
 * view is created, the fragment watches the view model's status to play a looping loading
 * animation, and watches its statistics to switch between the charts and a no-accounts message. It
 * then asks the view model to load. Chart styling is applied in onCreateView through setupUI, and
 * each statistics emission rebuilds both charts' data through updateUI. The shared color field
 * must be read from the theme before any chart method runs, since they all use it for text.
 */
package pt.cyrilio.financetracker.ui.statistics.general

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import pt.cyrilio.financetracker.MainDirections
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.databinding.FragmentGeneralBinding
import pt.cyrilio.financetracker.model.GeneralStatistics
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.utils.Constants
import pt.cyrilio.financetracker.utils.Utils
import pt.cyrilio.financetracker.utils.charts.CurrencyValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@AndroidEntryPoint
class GeneralFragment : Hilt_GeneralFragment() {

    /**
     * Assigned in onCreateView. The observers, the chart listener and every chart method read it,
     * so none of them may run before inflation.
     */
    private lateinit var binding: FragmentGeneralBinding

    private val generalViewModel: GeneralViewModel by viewModels()
    /**
     * Formats with the device locale's grouping and symbol placement, but the currency is fixed to
     * euros. It is used only for the snackbar text of a tapped slice.
     */
    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 2
        currency = Currency.getInstance("EUR")
    }
    /**
     * Theme primary text colour for legends, values and labels. It stays 0 until setupUI resolves
     * it.
     */
    private var color = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentGeneralBinding.inflate(inflater, container, false).apply {
            viewModel = generalViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // LOADING hides both the content and the no-accounts message and loops the loading
        // animation. Any other status sets repeatCount to 0, so the animation stops after its
        // current run. The content only becomes visible again through the statistics observer.
        generalViewModel.status.observe(viewLifecycleOwner, { status ->
            if (status == Status.LOADING) {

                binding.contentScroll.visibility = View.GONE
                binding.noAccountsMessage.visibility = View.GONE
                binding.animationView.setAnimation(R.raw.loading)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()
            } else
                binding.animationView.repeatCount = 0
        })


        // Runs after the binding is inflated, because both chart setups write to views held by the
        // binding.
        setupUI()

        return binding.root
    }

    private fun setupUI() {
        val context = requireContext()
        // Must come before the two create calls, which copy color into legend styling.
        color = Utils.themeAttributeToColorInt(android.R.attr.textColorPrimary, context)

        createChartBalanceByType()
        createChartStatementsType()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are ignored and leave the current layout as it is. When show is false,
        // the charts stay hidden and only the no-accounts message appears.
        generalViewModel.statistics.observe(viewLifecycleOwner, {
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
        })

        // Triggers a load each time the view is created. The observers above pick up both the
        // status and the result.
        generalViewModel.loadGeneralStatistics()
    }

    /**
     * Refresh reloads through the same path as the initial load, and settings uses a global
     * navigation action. Both return true, and any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menu_refresh -> generalViewModel.loadGeneralStatistics()

            R.id.menu_settings -> findNavController().navigate(MainDirections.actionGlobalSettings())

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Missing amounts default to zero, so the turnover chart is always built from six entries.
     */
    private fun updateUI(statistics: GeneralStatistics?) {

        updateChartBalanceByType(statistics?.balanceByType)

        val deposits = statistics?.deposits ?: BigDecimal.ZERO
        val withdrawals = statistics?.withdrawals ?: BigDecimal.ZERO
        val fees = statistics?.fees ?: BigDecimal.ZERO
        val interests = statistics?.interests ?: BigDecimal.ZERO
        val referrals = statistics?.referrals ?: BigDecimal.ZERO
        val cashback = statistics?.cashback ?: BigDecimal.ZERO

        updateChartStatementsType(deposits, withdrawals, fees, interests, referrals, cashback)
    }

    /**
     * Because percent values are on, slice labels show each type's share of the total rather than
     * its amount. Tapping a slice instead shows a long snackbar with the type and its amount in
     * euros, taken from the entry value set in updateChartBalanceByType.
     */
    private fun createChartBalanceByType() {
        binding.pcByType.setUsePercentValues(true)
        binding.pcByType.description.isEnabled = false
        binding.pcByType.dragDecelerationFrictionCoef = 0.95f
        binding.pcByType.setTransparentCircleAlpha(0)
        binding.pcByType.setHoleColor(Color.TRANSPARENT)
        binding.pcByType.holeRadius = 50f
        binding.pcByType.transparentCircleRadius = 61f
        binding.pcByType.legend.textColor = color
        binding.pcByType.legend.isWordWrapEnabled = true
        binding.pcByType.legend.textSize = 7f
        binding.pcByType.rotationAngle = 0f
        binding.pcByType.setExtraOffsets(0f, 0f, 0f, -5f)
        binding.pcByType.centerText = getString(R.string.portfolio_allocation)
        binding.pcByType.setCenterTextSize(10f)
        binding.pcByType.setCenterTextColor(Utils.themeAttributeToColorInt(R.attr.colorPrimary, requireContext()))
        binding.pcByType.setCenterTextTypeface(Typeface.DEFAULT_BOLD)

        binding.pcByType.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // This chart only receives PieEntry objects from updateChartBalanceByType, so the
                // cast matches what was added.
                e as PieEntry

                val balanceString = numberFormat.format(e.value)
                val message = "${e.label}:    $balanceString"

                val snackbar = Snackbar.make(binding.pcByType, message, Snackbar.LENGTH_LONG)
                snackbar.show()
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Each map entry becomes one slice, in the map's iteration order. The amount is rounded
     * half-up to two decimals before it is converted to float, so 10.005 becomes 10.01. Colours
     * are taken from Constants.MATERIAL_COLORS_500 by slice position, repeating if there are more
     * slices than colours.
     */
    private fun updateChartBalanceByType(balanceByType: Map<String, BigDecimal>?) {

        val entries = java.util.ArrayList<PieEntry>()

        balanceByType!!.forEach {
            val y = it.value.setScale(2, RoundingMode.HALF_UP).toFloat()
            entries.add(PieEntry(y, it.key))
        }

        val dataSet = PieDataSet(entries, null)
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.colors = Constants.MATERIAL_COLORS_500
        dataSet.valueTextColor = color


        val data = PieData(dataSet)
        // With usePercentValues on, the chart passes shares instead of amounts to this formatter.
        // For example, balances of 300 and 100 are drawn as 75.0 % and 25.0 %.
        data.setValueFormatter(PercentFormatter(binding.pcByType))
        data.setValueTextSize(7f)
        data.setValueTextColor(color)
        binding.pcByType.data = data
        binding.pcByType.setDrawEntryLabels(false)

        // undo all highlights
        binding.pcByType.highlightValues(null)
        // Runs on every update, so each refresh replays the grow-in animation after the highlight
        // from the old data is cleared.
        binding.pcByType.animateY(1400, Easing.EaseInOutQuad)

        binding.pcByType.setEntryLabelColor(color)
        binding.pcByType.setEntryLabelTextSize(7f)

        // Forces a redraw so the new data and styling show at once.
        binding.pcByType.invalidate()
    }

    /**
     * Styled like the balance chart, except that percent mode is not enabled, so slices carry raw
     * amounts. No selection listener is attached, so tapping a slice shows no snackbar.
     */
    private fun createChartStatementsType() {
        binding.pcDeposits.description.isEnabled = false
        binding.pcDeposits.dragDecelerationFrictionCoef = 0.95f
        binding.pcDeposits.setTransparentCircleAlpha(0)
        binding.pcDeposits.setHoleColor(Color.TRANSPARENT)
        binding.pcDeposits.holeRadius = 50f
        binding.pcDeposits.transparentCircleRadius = 61f
        binding.pcDeposits.legend.textColor = color
        binding.pcDeposits.legend.isWordWrapEnabled = true
        binding.pcDeposits.legend.textSize = 7f
        binding.pcDeposits.rotationAngle = 0f
        binding.pcDeposits.setExtraOffsets(0f, 0f, 0f, -5f)
        binding.pcDeposits.centerText = getString(R.string.turnover)
        binding.pcDeposits.setCenterTextSize(10f)
        binding.pcDeposits.setCenterTextColor(Utils.themeAttributeToColorInt(R.attr.colorPrimary, requireContext()))
        binding.pcDeposits.setCenterTextTypeface(Typeface.DEFAULT_BOLD)

    }

    private fun updateChartStatementsType(deposits: BigDecimal = BigDecimal.ZERO,
                                          withdrawals: BigDecimal = BigDecimal.ZERO,
                                          fees: BigDecimal = BigDecimal.ZERO,
                                          interests: BigDecimal = BigDecimal.ZERO,
                                          referrals: BigDecimal = BigDecimal.ZERO,
                                          cashback: BigDecimal = BigDecimal.ZERO) {

        // The six slices always come in this order: deposits, withdrawals, gains (taken from
        // interests), fees, referrals and cashback. Colours follow this order. Zero amounts are
        // still added as entries. BigDecimal to float conversion can drop digits on large amounts.
        val entries = java.util.ArrayList<PieEntry>()
        entries.add(PieEntry(deposits.toFloat(), getString(R.string.deposits_label)))
        entries.add(PieEntry(withdrawals.toFloat(), getString(R.string.withdrawals_label)))
        entries.add(PieEntry(interests.toFloat(), getString(R.string.gains)))
        entries.add(PieEntry(fees.toFloat(), getString(R.string.fees)))
        entries.add(PieEntry(referrals.toFloat(), getString(R.string.referrals)))
        entries.add(PieEntry(cashback.toFloat(), getString(R.string.cashback)))

        val dataSet = PieDataSet(entries, null)
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.setValueTextSize(7f)
        dataSet.colors = Constants.MATERIAL_COLORS_500
        dataSet.valueTextColor = color

        val data = PieData(dataSet)
        data.setValueTextSize(7f)
        data.setValueTextColor(color)
        data.setValueFormatter(CurrencyValueFormatter())
        // Setting data replaces the previous entries entirely. Nothing from the last update is
        // merged in.
        binding.pcDeposits.data = data
        binding.pcDeposits.setDrawEntryLabels(false)

        // undo all highlights
        binding.pcDeposits.highlightValues(null)
        // Replays the animation on each refresh, the same as the balance chart.
        binding.pcDeposits.animateY(1400, Easing.EaseInOutQuad)

        binding.pcDeposits.setEntryLabelColor(color)
        binding.pcDeposits.setEntryLabelTextSize(7f)

        binding.pcDeposits.invalidate()

    }

    /**
     * Returns false for every item. This fragment's menu actions are handled in
     * onOptionsItemSelected.
     */
    override fun onToolbarItemClicked(menuItem: MenuItem): Boolean {
        return false
    }

    companion object {
        /**
         * Takes no arguments. The view model and its statistics are obtained through viewModels()
         * once the fragment is attached.
         */
        fun newInstance(): GeneralFragment {
            return GeneralFragment()
        }
    }
}
