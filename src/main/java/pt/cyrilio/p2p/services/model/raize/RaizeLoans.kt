/*
 * Empty class with no properties; RaizeCurrent uses it as its loans element type.
 */
package pt.cyrilio.p2p.services.model.raize

class RaizeLoans
