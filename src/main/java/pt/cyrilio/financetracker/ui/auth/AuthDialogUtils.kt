package pt.cyrilio.financetracker.ui.auth

import android.content.ClipDescription
import android.content.ClipboardManager
import android.text.TextUtils
import androidx.fragment.app.Fragment
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthDialogFragment
import pt.cyrilio.financetracker.ui.auth.raize.RaizeAuthDialogFragment
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthDialogFragment
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthDialogFragment

/**
 * The platforms that log in through a code dialog instead of the web view. The dialog answers the
 * fragment that opened it through onActivityResult, request code 7780, with one of these result
 * codes and the extras "platform", "username", "password", "frequent_updates" and "token":
 * 7790 logged in ("token" holds the token or cookies), 7788 wrong credentials, 7789 other error,
 * 7791 cancelled.
 */
object AuthDialogUtils {

    fun belongsToAuthDialog(type: PlatformEnum): Boolean = when (type) {
        PlatformEnum.RAIZE, PlatformEnum.ROBOCASH, PlatformEnum.TWINO, PlatformEnum.PEERBERRY -> true
        else -> false
    }

    /**
     * Shows the dialog of a platform for which belongsToAuthDialog is true; other platforms are
     * ignored. It goes to the fragment's own manager, which its target must belong to.
     */
    fun showAuthDialogFragment(
        type: PlatformEnum,
        username: String,
        password: String,
        fragment: Fragment,
        frequentUpdates: Boolean = false
    ) {
        val dialog = when (type) {
            PlatformEnum.RAIZE -> RaizeAuthDialogFragment.newInstance(username, password, frequentUpdates)
            PlatformEnum.ROBOCASH -> RobocashAuthDialogFragment.newInstance(username, password, frequentUpdates)
            PlatformEnum.TWINO -> TwinoAuthDialogFragment.newInstance(username, password, frequentUpdates)
            PlatformEnum.PEERBERRY -> PeerberryAuthDialogFragment.newInstance(username, password, frequentUpdates)
            else -> return
        }
        dialog.setTargetFragment(fragment, 7780)
        dialog.show(fragment.parentFragmentManager, "auth_dialog_${type.name}")
    }

    /**
     * True when the clipboard holds plain text that is a 6-digit code once everything but digits
     * and dots is dropped, e.g. "123 456".
     */
    fun isValidPaste(clipboardManager: ClipboardManager): Boolean {
        if (clipboardManager.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true) {
            val clip = getTextFromClipboard(clipboardManager)
            return clip != null && TextUtils.isDigitsOnly(clip) && clip.length == 6
        }
        return false
    }

    /**
     * The first clip item with every character except digits and dots dropped.
     */
    fun getTextFromClipboard(clipboardManager: ClipboardManager): String? {
        val item = clipboardManager.primaryClip?.getItemAt(0) ?: return null
        return item.text?.toString()?.replace("[^\\d.]".toRegex(), "")
    }
}
