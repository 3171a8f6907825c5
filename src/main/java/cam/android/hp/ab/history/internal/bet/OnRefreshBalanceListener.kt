/*
 * Callback through which a refreshed balance string reaches its host; PlaceBetParentDialog
 * implements it and shows the text.
 */
package cam.android.hp.ab.history.internal.bet

interface OnRefreshBalanceListener {
    fun onRefreshBalance(balance: String)
}
