/*
 * Exception that can carry a content string beside its message and cause. Every constructor leads
 * into the three-argument one, which uses "Unknown Error" when the message is null.
 */
package pt.cyrilio.p2p.api.model

class ThirdPartyException : Exception {

    val content: String?

    constructor(message: String?) : this(message, null, null)

    constructor(message: String?, content: String?) : this(message, content, null)

    constructor(message: String?, throwable: Throwable?) : this(message, null, throwable)

    constructor(message: String?, content: String?, throwable: Throwable?) : super(
        message ?: "Unknown Error",
        throwable
    ) {
        this.content = content
    }
}
