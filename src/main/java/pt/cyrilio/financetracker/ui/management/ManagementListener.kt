/*
 * Click callbacks that receive the name of the chosen platform.
 */
package pt.cyrilio.financetracker.ui.management

interface ManagementListener {

    fun showLogin(name: String)
    fun showPopUp(name: String)
}
