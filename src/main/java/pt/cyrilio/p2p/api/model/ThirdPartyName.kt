/*
 * Lists the lending platforms that a ThirdPartyStatement can be tagged with.
 */
package pt.cyrilio.p2p.api.model

enum class ThirdPartyName {
    GRUPEER,
    PEERBERRY,
    MINTOS,
    RAIZE,
    CROWDESTOR,
    ROBOCASH,
    TWINO,
    BONDORA,
    ESTATEGURU,
    IUVO,
    LENDERMARKET
}
