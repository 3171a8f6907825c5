/*
 * Implemented by a bet child fragment so that PlaceBetParentDialog's refresh button can ask it to
 * reload.
 */
package cam.android.hp.ab.history.internal.bet

interface RefreshBalance {
    fun refresh()
}
