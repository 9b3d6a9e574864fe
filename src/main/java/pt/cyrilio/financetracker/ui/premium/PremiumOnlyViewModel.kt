/*
 * Holds two flags the dialog observes. showBilling and back use setValue, so they must be called
 * on the main thread.
 */
package pt.cyrilio.financetracker.ui.premium

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import pt.cyrilio.financetracker.ui.base.BaseViewModel

class PremiumOnlyViewModel @Inject internal constructor() : BaseViewModel() {

  val navigateToBilling = MutableLiveData<Boolean>()
  val closeDialog = MutableLiveData<Boolean>()

  fun showBilling() {
    navigateToBilling.value = true
  }

  fun back() {
    closeDialog.value = true
  }
}
