package pt.cyrilio.financetracker.model

import androidx.annotation.DrawableRes
import pt.cyrilio.financetracker.R

/**
 * Every account kind the app tracks. twofactor is what a new account row starts with (the
 * platforms that log in through an auth dialog or a web view each time). The pref keys hold the
 * last refresh times; local kinds (BETS, SAVINGS, CASH) append the account name to them.
 */
enum class PlatformEnum(
    @DrawableRes val logoId: Int,
    val url: String,
    val platformTypeEnum: PlatformTypeEnum,
    val twofactor: Boolean
) {
    MINTOS(R.drawable.logo_mintos, "https://www.mintos.com", PlatformTypeEnum.P2P, false),
    GRUPEER(R.drawable.logo_grupeer, "https://www.grupeer.com", PlatformTypeEnum.P2P, true),
    PEERBERRY(R.drawable.logo_peerberry, "https://peerberry.com", PlatformTypeEnum.P2P, true),
    RAIZE(R.drawable.logo_raize, "https://www.raize.pt", PlatformTypeEnum.P2P, true),
    ROBOCASH(R.drawable.logo_robocash, "https://robo.cash", PlatformTypeEnum.P2P, true),
    BONDORA(R.drawable.logo_bondora, "https://www.bondora.com", PlatformTypeEnum.P2P, false),
    TWINO(R.drawable.logo_twino, "https://www.twino.eu", PlatformTypeEnum.P2P, true),
    CROWDESTOR(R.drawable.logo_crowdestor, "https://crowdestor.com", PlatformTypeEnum.P2P, true),
    ESTATEGURU(R.drawable.logo_estateguru, "https://estateguru.co", PlatformTypeEnum.P2P, false),
    IUVO(R.drawable.logo_iuvo, "https://www.iuvo-group.com", PlatformTypeEnum.P2P, false),
    LENDERMARKET(R.drawable.logo_lendermarket, "https://www.lendermarket.com", PlatformTypeEnum.P2P, false),
    BETS(R.drawable.logo_bets, "", PlatformTypeEnum.GAMBLING, false),
    SAVINGS(R.drawable.logo_savings, "", PlatformTypeEnum.SAVINGS, false),
    CASH(R.drawable.logo_cash, "", PlatformTypeEnum.CASH, false);

    val prefLastUpdateDetails get() = "pt.cyrilio.financetracker.${name.lowercase()}.last.update.details"
    val prefLastUpdateStatement get() = "pt.cyrilio.financetracker.${name.lowercase()}.last.update.statement"
    val prefLastFullStatementScan get() = "pt.cyrilio.financetracker.${name.lowercase()}.last.full.statement.scan"
}
