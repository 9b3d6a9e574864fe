package pt.cyrilio.p2p.services.model.iuvo

/**
 * This class declares no properties: only its presence in the balance answer is checked.
 */
class Balances
