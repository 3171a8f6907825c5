/*
 * Turns each statistics response into one sorted list of second-level match menu entries and hands
 * it downstream. Each entry of sl becomes a menu item, and its ssl entries become that item's
 * children. A favourite item may be appended, and then both the items and their children are
 * sorted before the list is emitted.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.FBMatchPlayTypeEnum
import cam.android.hp.sport.core.fb.responses.FBStatisticalResp
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import kotlinx.coroutines.flow.FlowCollector

internal class FBMatchMenuCollector(private val collector: FlowCollector<ArrayList<SportSecondMatchMenuVO>>, private val showFavourite: Boolean, private val userId: Long?) : FlowCollector<BaseResponse<FBStatisticalResp>> {
    override suspend fun emit(value: BaseResponse<FBStatisticalResp>) {

        val items = arrayListOf<SportSecondMatchMenuVO>()

        value.data?.sl?.forEach {
            val type = it.ty
            // The entry is skipped when ty is null or does not map to both a vendor play type and
            // an app play type.
            val playType = FBMatchPlayTypeEnum.getMatchPlayType(it.ty)
            val appPlayType = AppMatchPlayTypeEnum.fbToApp(playType)

            if (type != null && playType != null && appPlayType != null) {

                // Entries whose sid maps to UnKnow are dropped here, so they count neither toward
                // groupCount nor as children.
                val ssl = it.ssl?.filter { s ->
                    AppSportIdEnum.fromFB(s.sid) != AppSportIdEnum.UnKnow
                }

                // Example: filtered c values of 3, 0 and 5 give a groupCount of 8 but only two
                // children, since zero counts are skipped below.
                val groupCount = ssl?.sumOf { ss ->
                    ss.c
                } ?: 0

                val menuVO = SportSecondMatchMenuVO(
                    appPlayType, groupCount,
                )

                items.add(menuVO)
                ssl?.forEach { s ->
                    if (s.c != 0) {
                        menuVO.childVOList.add(
                            SportSecondMatchMenuVO.NormalChildVO(
                                AppSportIdEnum.fromFB(s.sid), s.c,
                            )
                        )
                    }
                }
            }

        }

        // The favourite item is added only when at least one play type entry exists, so it never
        // appears alone.
        if (showFavourite && userId != null && items.isNotEmpty()) {
            items.add(
                FavouriteSportDBManager.getFavouriteMatchMenuVo(
                    SportVendor.FB,
                    userId,
                )
            )
        }

        if (items.size > 1) {
            items.sortBy { it.matchPlayTypeEnum.matchTypeId }
        }

        items.forEach {
            val childVOList = it.childVOList
            // Children without a sport enum sort last, while HOT keeps the order it received from
            // upstream.
            if (it.matchPlayTypeEnum != AppMatchPlayTypeEnum.HOT && childVOList.size > 1) childVOList.sortBy { vo -> vo.sportIdEnum?.sortIndex ?: Int.MAX_VALUE }
        }

        collector.emit(items)
    }

}
