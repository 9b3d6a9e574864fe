/*
 * Supplies the statistics screen's four pages to a ViewPager2 and builds a new fragment for a tab
 * position each time one is requested, using a map of factory lambdas. The item count follows the
 * map size, so adding an entry adds a tab.
 */
package pt.cyrilio.financetracker.ui.statistics

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pt.cyrilio.financetracker.ui.base.BaseFragment
import pt.cyrilio.financetracker.ui.statistics.forecast.ForecastFragment
import pt.cyrilio.financetracker.ui.statistics.general.GeneralFragment
import pt.cyrilio.financetracker.ui.statistics.p2p.P2pFragment
import pt.cyrilio.financetracker.ui.statistics.returns.ReturnsFragment

class StatisticsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

  private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
    0 to { GeneralFragment.newInstance() },
    1 to { ReturnsFragment.newInstance() },
    2 to { P2pFragment.newInstance() },
    3 to { ForecastFragment.newInstance() }
  )

  override fun getItemCount() = tabFragmentsCreators.size

  /**
   * A position with no factory throws IndexOutOfBoundsException instead of returning a fragment.
   */
  override fun createFragment(position: Int): Fragment =
    tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
