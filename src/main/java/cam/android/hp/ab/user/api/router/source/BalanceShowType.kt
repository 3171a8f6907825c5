/*
 * Chooses whether a balance display shows the game balance or the user balance.
 */
package cam.android.hp.ab.user.api.router.source

enum class BalanceShowType {
    GameBalance,
    UserBalance
}
