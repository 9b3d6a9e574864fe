/*
 * Reports problems to Firebase Crashlytics as non-fatal exceptions and mirrors them to Timber.
 * Each method builds a Throwable from its input when it isn't given one and writes it to Timber.
 * Any extra strings are added as Crashlytics log lines first, and the exception is recorded last,
 * so those lines go with that report.
 */
package pt.cyrilio.financetracker.utils.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import pt.cyrilio.financetracker.utils.PlatformRequestException
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyException

import timber.log.Timber

class CrashlyticsLogger : Logger {

  /**
   * The text is wrapped in a Throwable so Crashlytics can record it; the recorded stack trace
   * starts inside this method.
   */
  override fun log(message: String) {
    message.also { throwable ->
      val exception = Throwable(throwable)

      Timber.e(message)
      FirebaseCrashlytics
        .getInstance()
        .recordException(exception)
    }
  }

  override fun log(throwable: Throwable) {
    throwable.also { exception ->

      Timber.e(exception)

      // Extra content is attached only for ThirdPartyException, and only when its content is
      // non-null.
      if (exception is ThirdPartyException) {
        exception.content?.let {
          FirebaseCrashlytics
            .getInstance()
            .log(it)
        }
      }

      FirebaseCrashlytics
        .getInstance()
        .recordException(exception)
    }
  }

  /**
   * The strings appear twice: joined in the exception message, so ["a", "b"] gives "Invalid
   * Statements: [a, b]", and one by one as log lines.
   */
  override fun logMessages(message: List<String>) {
    Throwable("Invalid Statements: $message").also { throwable ->

      Timber.e(throwable)

      message.forEach { log ->
        FirebaseCrashlytics
          .getInstance()
          .log(log)
      }

      FirebaseCrashlytics
        .getInstance()
        .recordException(throwable)
    }
  }

  /**
   * With null details, the message reads "Custom log event: null;null" and no log lines are added,
   * but the exception is still recorded.
   */
  override fun logDebug(mintosInfo: ThirdPartyDetails?) {
    Throwable("Custom log event: ${mintosInfo?.balance};${mintosInfo?.aggregates}").also { message ->

      Timber.e(message)

      mintosInfo?.balances?.let {
        FirebaseCrashlytics
          .getInstance()
          .log(it)
      }

      mintosInfo?.aggregates?.let {
        FirebaseCrashlytics
          .getInstance()
          .log(it)
      }

      FirebaseCrashlytics
        .getInstance()
        .recordException(message)
    }
  }

  override fun logPlatformRequest(name: String) {
    PlatformRequestException(name).also { throwable ->

      Timber.e(throwable)

      FirebaseCrashlytics
        .getInstance()
        .recordException(throwable)
    }
  }
}
