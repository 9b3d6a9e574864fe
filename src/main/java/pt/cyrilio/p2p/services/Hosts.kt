package pt.cyrilio.p2p.services

/**
 * The address of each platform, kept in one place so that a run or a test can point a platform at
 * another server. The fetchers read these on every request; each Retrofit holder reads its own on
 * first use.
 */
object Hosts {
    var bondora = "https://www.bondora.com"
    var bondoraApi = "https://api.bondora.com"
    var crowdestor = "https://crowdestor.com"
    var estateGuru = "https://estateguru.co"
    var grupeer = "https://www.grupeer.com"
    var iuvo = "https://tbp2p.iuvo-group.com"
    var lenderMarket = "https://www.lendermarket.com"
    var mintos = "https://www.mintos.com"
    var peerberryApi = "https://api.peerberry.com/"
    var raizeApi = "https://api.raize.pt/"
    var robocash = "https://robo.cash"
    var twino = "https://www.twino.eu"
}
