/*
 * Backs a screen where the user names a platform to request. load() reads premium status from the
 * local billing database on the io scheduler and publishes it to premium on the ui scheduler.
 * request() logs the entered name, shows a toast, clears the field and fires the back event.
 */
package pt.cyrilio.financetracker.ui.management.request_platform

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.ui.base.BaseViewModel
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.SingleLiveEvent
import pt.cyrilio.financetracker.utils.log.Logger

class RequestPlatformViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val context: Context,
    private val logger: Logger
) : BaseViewModel() {

    /**
     * Two-way bound text field; request() logs a null value as an empty string.
     */
    val name = ObservableField<String>()
    val premium = MutableLiveData<Boolean>()

    /**
     * One-shot signals for the view; back() sets back to true.
     */
    val back = SingleLiveEvent<Boolean>()
    val navigateToBilling = SingleLiveEvent<Boolean>()

    fun load() {
        // Premium means an entitlement with level 3 in the local billing database
        compositeDisposable.add(
            Single.create<Boolean> { emitter ->
                val entitlement =
                    LocalBillingDb.getInstance(context).entitlementsDao().premium
                // A missing entitlement gives false rather than an error, so premium still gets a
                // value when the query finds nothing.
                emitter.onSuccess(entitlement != null && entitlement.level == 3)
            }
                .subscribeOn(
                    schedulerProvider.io()
                )
                .observeOn(
                    schedulerProvider.ui()
                )
                .doOnSuccess { value ->
                    premium.value = value
                }.subscribe(
                    {},
                    { throwable ->
                    })
        )
    }

    fun back() {
        back.value = true
    }

    fun request() {
        logger.logPlatformRequest(name.get() ?: "")
        Toast.makeText(
            context, "Request Sent \uD83D\uDD25",
            Toast.LENGTH_LONG
        ).show()
        // Cleared only after logging so the logged name is the one entered; back() then closes the
        // screen through the back event.
        name.set("")
        back()
    }
}
