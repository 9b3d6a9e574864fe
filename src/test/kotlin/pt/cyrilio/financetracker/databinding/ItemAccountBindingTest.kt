/*
 * Checks that the item_account binding turns an AccountItem and a DisplayMode into the shown
 * texts, variation colour and P2P icon visibility. The bind helper inflates the layout in a themed
 * context, sets the binding variables and flushes them before any view is read.
 */
package pt.cyrilio.financetracker.databinding

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.accounts.AccountItem
import java.math.BigDecimal
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemAccountBindingTest {

    /**
     * The AppTheme wrapper lets theme attributes in the layout resolve, and the same context
     * supplies the expected colours.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bind(account: AccountItem, mode: DisplayMode) =
        ItemAccountBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.item_account, null)).apply {
            // The list adapter sets a colour first; the variation adapter then colours by the change.
            textColor = R.color.inwallet_grey_500
            this.account = account
            displayMode = mode
            // Data binding applies variables lazily, so without this flush the views would still
            // hold their inflated values when asserted.
            executePendingBindings()
        }

    /** The variation shows the amount or the percentage, green when it rose and red when it fell. */
    @Test
    fun variationTextAndColourFollowTheChange() {
        // The expected strings use UK grouping and decimal marks, so 1200.50 reads "€1,200.50";
        // the default locale is process-wide.
        Locale.setDefault(Locale.UK)
        // ABSOLUTE mode shows the change amount 10.25, not the 0.86 percentage, and a positive
        // change turns the text green.
        val up = bind(AccountItem(PlatformEnum.MINTOS, "Mintos", BigDecimal("1200.50"), BigDecimal("10.25"), BigDecimal("0.86")), DisplayMode.ABSOLUTE)
        assertEquals("€10.25", up.platformVariation.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.inwallet_green_500), up.platformVariation.currentTextColor)
        assertEquals("€1,200.50", up.platformBalance.text.toString())
        assertEquals("Mintos", up.platformName.text.toString())
        // The P2P icon shows for MINTOS here and is gone for CASH below.
        assertEquals(View.VISIBLE, up.iconP2P.visibility)

        // PERCENTAGE mode shows the third figure, -5, with a " %" suffix, and a negative change
        // turns the text red.
        val down = bind(AccountItem(PlatformEnum.CASH, "Wallet", BigDecimal("95"), BigDecimal("-5"), BigDecimal("-5")), DisplayMode.PERCENTAGE)
        assertEquals("-5 %", down.platformVariation.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.inwallet_red_500), down.platformVariation.currentTextColor)
        assertEquals(View.GONE, down.iconP2P.visibility)
    }
}
