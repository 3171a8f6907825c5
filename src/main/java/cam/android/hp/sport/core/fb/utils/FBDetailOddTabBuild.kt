/*
 * Builds the odds tabs of a match detail page from market-group ids. Each id that
 * FBMatchMarketTagEnum recognises becomes a tab titled with its market name, and unknown ids are
 * skipped. For soccer-type and basketball-type sports the tabs are then ordered by ranks read from
 * keywords in the tab names.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBMatchMarketTagEnum
import cam.android.hp.sport.core.fb.FBSportIdEnum
import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddTabBuild
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab

class FBDetailOddTabBuild(val allInMarketGroupIds: Set<String>, val sportId: Int) : AbsDetailOddTabBuild() {
    override fun buildDetailTab(): List<DetailOddTab> {
        val tabs = mutableListOf<DetailOddTab>()
        for (mk in allInMarketGroupIds) {
            FBMatchMarketTagEnum.from(mk)?.let {
                tabs.add(DetailOddTab(mk, it.marketName))
            }
        }
        // sortBy is stable, so tabs with equal ranks keep the iteration order of
        // allInMarketGroupIds. Tabs of any other sport all rank 0 and so keep that order too.
        if (tabs.size > 1) {
            tabs.sortBy {
                when (sportId) {
                    FBSportIdEnum.Soccer.sportId -> handleTabFootball(it.name)
                    FBSportIdEnum.EFootball.sportId -> handleTabFootball(it.name)
                    FBSportIdEnum.Basketball.sportId -> handleTabBasketball(it.name)
                    FBSportIdEnum.EBasketball.sportId -> handleTabBasketball(it.name)
                    else -> 0
                }
            }
        }
        return tabs
    }
    /**
     * The first keyword found in the chain wins, so a name containing both 大/小 and 半场 ranks 2.
     * Names matching no keyword rank 8, which places them after 7 and before 11.
     */
    private fun handleTabFootball(tab: String): Int {
        if (tab.contains("热门")) {
            return 1
        } else if (tab.contains("大/小")) {
            return 2
        } else if (tab.contains("角球")) {
            return 3
        } else if (tab.contains("波胆")) {
            return 4
        } else if (tab.contains("进球")) {
            return 5
        } else if (tab.contains("半场")) {
            return 6
        } else if (tab.contains("罚牌")) {
            return 7
        } else if (tab.contains("特殊投注")) {
            return 11
        } else if (tab.contains("其他")) {
            return 12
        }
        return 8
    }
    /**
     * Uses the same first-match rule as the football ranking, and unmatched names rank 8, after
     * the four keyword groups.
     */
    private fun handleTabBasketball(tab: String): Int {
        if (tab.contains("热门")) {
            return 1
        } else if (tab.contains("大/小")) {
            return 2
        } else if (tab.contains("半场")) {
            return 3
        } else if (tab.contains("节")) {
            return 4
        }
        return 8
    }
}
