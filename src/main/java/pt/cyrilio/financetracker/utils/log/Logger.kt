/*
 * Defines logging calls for messages, errors, statement lists, third-party details and platform
 * requests.
 */
package pt.cyrilio.financetracker.utils.log

import pt.cyrilio.p2p.api.model.ThirdPartyDetails

interface Logger {
  fun log(message: String)
  fun log(throwable: Throwable)
  fun logMessages(message: List<String>)
  fun logDebug(mintosInfo: ThirdPartyDetails?)
  fun logPlatformRequest(name: String)
}
