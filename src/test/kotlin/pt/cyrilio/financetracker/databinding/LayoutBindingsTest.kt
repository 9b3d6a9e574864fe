/*
 * Inflates each listed data-binding layout through DataBindingUtil and checks that every public
 * View field of its binding was found. A custom inflater factory replaces fragment tags with plain
 * containers, so layouts that embed fragments inflate without an activity. A reflection loop then
 * flags any named view whose id or type no longer matches the binding.
 */
package pt.cyrilio.financetracker.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.cyrilio.financetracker.R
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /**
     * One space-separated string of layout resource names; the count check below must change with
     * it.
     */
    private val layouts = ("activity_main activity_onboarding activity_splash dialog_auth dialog_premium_only fragment_accounts " +
        "fragment_accounts_filter fragment_add_transaction fragment_alerts fragment_billing fragment_cash fragment_forecast " +
        "fragment_gambling fragment_general fragment_last_change fragment_login fragment_management fragment_p2p " +
        "fragment_p2p_details fragment_request_platform fragment_returns fragment_savings fragment_settings_holder " +
        "fragment_statements fragment_statistics fragment_tweets item_account item_alert item_details item_last_change " +
        "item_management item_onboarding item_past_day item_sku_details item_statement item_tweets").split(" ")

    /**
     * Each layout builds its binding class, which finds every view it names with the view type it
     * casts to. Embedded fragments need a hosting activity, so empty containers stand in for them.
     */
    @Test
    fun everyDataBindingLayoutBindsAllItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A cloned inflater is used because a factory can be set only once per inflater, and the
        // context's shared one may already have one.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = object : LayoutInflater.Factory2 {
            // Returning null hands every other tag back to normal inflation.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? = when {
                name == "fragment" -> FrameLayout(context, attrs)
                // The container keeps the android:id from the XML, or NO_ID when absent, so the
                // binding can still find it by id.
                name.endsWith("FragmentContainerView") -> FragmentContainerView(context)
                    .apply { id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID) }
                else -> null
            }

            // The parentless overload delegates with a null parent, so both entry points map tags
            // the same way.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = onCreateView(null, name, context, attrs)
        }
        // Fails when a layout name is added or dropped without updating the expected total.
        assertEquals(36, layouts.size)
        for (name in layouts) {
            // Resolves each name to its layout id at run time.
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            // With attachToRoot false the FrameLayout only provides layout params. DataBindingUtil
            // returns null for a layout that is not a data-binding layout, and the name is then
            // the failure message.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
            assertNotNull(name, binding)
            // The runtime object is the generated Impl class. Its view fields are declared public
            // on the abstract binding class it extends, so the fields are read from the
            // superclass.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }
}
