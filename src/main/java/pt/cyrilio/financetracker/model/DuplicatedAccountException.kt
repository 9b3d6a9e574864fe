/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package pt.cyrilio.financetracker.model

class DuplicatedAccountException : Exception()
