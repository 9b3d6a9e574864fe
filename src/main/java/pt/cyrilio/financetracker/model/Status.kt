/*
 * Loading state of a Resource; ERROR comes with message text.
 */
package pt.cyrilio.financetracker.model

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
