package androidx.hilt.lifecycle

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class HandleViewModel(val handle: SavedStateHandle, val tag: String) : ViewModel()
class PlainViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryModulesTest {
    @Test
    fun activityFactoryBuildsMappedViewModelsWithTheirHandleAndOthersByDefault() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java,
            Intent().putExtra("platform", "MINTOS")).setup().get()
        val injected = ViewModelAssistedFactory { HandleViewModel(it, "injected") }
        val map = mapOf<String, Provider<ViewModelAssistedFactory<out ViewModel>>>(
            HandleViewModel::class.java.name to Provider { injected })
        val factory = ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory
            .provideFactory(activity, activity.application, map)
        val provider = ViewModelProvider(activity, factory)

        val vm = provider.get(HandleViewModel::class.java)
        assertEquals("injected", vm.tag)
        assertEquals("MINTOS", vm.handle.get<String>("platform"))
        assertNotNull(provider.get(PlainViewModel::class.java))
    }
}
