/*
 * Swaps the toggle's arrow for a drawable that can paint a badge over it. The two setters change
 * what that drawable paints. Each one invalidates it, so the icon redraws at once instead of
 * waiting for the next frame.
 */
package pt.cyrilio.financetracker.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import pt.cyrilio.financetracker.R

/**
 * Drawer toggle whose icon can carry a red badge with a short text, the count of cash-drag alerts.
 */
class BadgeDrawerToggle(
    activity: Activity,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {

    private val badge = BadgeDrawerArrowDrawable(toolbar.context)

    init {
        // Hands the badge drawable to the toggle, which then draws it in place of its own arrow.
        drawerArrowDrawable = badge
    }

    var isBadgeEnabled: Boolean
        get() = badge.enabled
        set(value) {
            badge.enabled = value
            // Without this, the badge would appear or vanish only when something else redrew the
            // icon.
            badge.invalidateSelf()
        }

    fun setBadgeText(text: String) {
        badge.text = text
        badge.invalidateSelf()
    }

    private class BadgeDrawerArrowDrawable(context: Context) : DrawerArrowDrawable(context) {
        var enabled = false
        var text = ""
        /**
         * Read once at construction, so the badge keeps the colour the toolbar context resolved
         * then.
         */
        private val background = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.inwallet_red_500)
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        // The badge sits in the top right corner, over the arrow.
        override fun draw(canvas: Canvas) {
            // The arrow is drawn first so the badge paints over it.
            super.draw(canvas)
            if (!enabled) return
            // For bounds 96 px wide, radius is 24. The circle is centred 24 px in from the right
            // and top edges, so it spans half the icon's width.
            val radius = bounds.width() / 4f
            val x = bounds.right - radius
            val y = bounds.top + radius
            canvas.drawCircle(x, y, radius, background)
            // Text height scales with the circle: radius 24 gives size 33.6.
            textPaint.textSize = radius * 1.4f
            // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyphs sit vertically centred on y. CENTER alignment centres them on x.
            canvas.drawText(text, x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
