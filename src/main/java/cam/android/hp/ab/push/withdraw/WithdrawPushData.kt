/*
 * Gson model of a withdraw push: title, content, timestamp, read status and target accounts, with
 * a red-dot flag that is set only for UNREAD status.
 */
package cam.android.hp.ab.push.withdraw

import com.google.gson.annotations.SerializedName

data class WithdrawPushData(
    @SerializedName("titleMap")
    val title: String?,
    @SerializedName("contentMap")
    val content: String?,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("accounts")
    val accounts: List<String>? = null,
) {
    val showRedDot: Boolean get() = status == "UNREAD"

    /**
     * False when accounts is null, so a push with no account list matches no account.
     */
    fun isValidAccount(account: String): Boolean = accounts != null && accounts.contains(account)
}
