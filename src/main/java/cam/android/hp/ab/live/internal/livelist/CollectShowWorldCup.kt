/*
 * Forwards each LiveHallState.showWorldCup value to a ShowWorldCupCollector bound to this
 * fragment.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.internal.hall.LiveHallState

internal suspend fun LiveListFragment.collectShowWorldCup() {
    LiveHallState.showWorldCup.collect(ShowWorldCupCollector(this))
}
