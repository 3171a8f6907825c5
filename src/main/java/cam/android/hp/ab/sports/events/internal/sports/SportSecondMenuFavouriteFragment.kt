/*
 * Builds the Favourite variant of the second-level sport menu from the logged-in user's cached
 * favourite matches. When the menu data is initialized, it observes the favourite list for the
 * current vendor and groups the matches by sport on a background dispatcher. It then passes the
 * resulting child entries to onMenuChildVOChanged. An empty list shows the empty status and clears
 * the children. A null login id skips observation entirely.
 */
package cam.android.hp.ab.sports.events.internal.sports

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportSecondMenuFavouriteFragment : SportSecondMenuFragment() {

    companion object {
        fun newInstance() = SportSecondMenuFavouriteFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate returns, so it overrides any value set there.
        matchPlayTypeEnum = AppMatchPlayTypeEnum.Favourite
    }

    override fun initDataMenuChildVO() {
        updateDataFromCache()
    }

    private fun updateDataFromCache() {
        // Null when no user data block is registered or no user id is stored, and then the menu is
        // left untouched.
        val loginId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
        if (null != loginId) {
            // Uses the view lifecycle, so this must run after the view exists. If
            // sportVendor.value is null, the !! throws.
            FavouriteSportDBManager.getUserFavouriteMatchList(sportVendor.value!!, loginId).observe(viewLifecycleOwner) {
                LogUtils.d(
                    this::class.java.simpleName,
                    "favourite sports menu fragment observe ==> size = ${it.size}"
                )
                if (it.isNotEmpty()) {
                    binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
                    // Each emission launches its own coroutine, and the coroutine is cancelled
                    // when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The parent entry counts every favourite match, so two sports with 5
                        // matches in total give 5.
                        val vo = SportSecondMatchMenuVO(AppMatchPlayTypeEnum.Favourite, it.size)
                        withContext(Dispatchers.Default) {
                            // one menu entry per sport, in ascending sport id order
                            val sports = sortedSetOf<Int>()
                            // The sorted set drops duplicates, so matches with sport ids 3, 1 and
                            // 3 give the ids {1, 3}.
                            it.sortedBy { v -> v.sportId }.forEach { m ->
                                sports.add(m.sportId)
                            }
                            for (sportId in sports) {
                                // For example, sport 3 with matches 10 and 12 gives a count of 2
                                // and the ids [10, 12].
                                val list = it.filter { m ->
                                    m.sportId == sportId
                                }
                                vo.childVOList.add(
                                    SportSecondMatchMenuVO.FavouriteChildVO(
                                        AppSportIdEnum.fromSportId(sportId),
                                        list.size,
                                        list.map { ent -> ent.matchId }
                                    )
                                )
                            }
                        }
                        // This runs back on lifecycleScope's main dispatcher, so the list is
                        // swapped and listeners are notified on the UI thread.
                        currentChildVOList = vo.childVOList
                        onMenuChildVOChanged(currentChildVOList)
                    }
                } else {
                    binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                    LogUtils.d(
                        this::class.java.simpleName,
                        "favourite sports menu fragment observe ==> size = 0"
                    )
                    // Empties the current list object in place instead of replacing it.
                    currentChildVOList.clear()
                    onMenuChildVOChanged(currentChildVOList)
                }
            }
        }
    }
}
