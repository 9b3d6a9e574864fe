/*
 * Exception for failed authentication. The no-argument constructor uses an empty message.
 */
package pt.cyrilio.p2p.api.model

class AuthenticationFailedException : Exception {

    constructor(message: String) : super(message)

    constructor() : this("")
}
