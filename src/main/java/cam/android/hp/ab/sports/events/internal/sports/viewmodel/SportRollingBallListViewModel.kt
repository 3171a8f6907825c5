/*
 * Builds the list request for the rolling-ball list from the parsed play type and menu child.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.common.getSportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest

class SportRollingBallListViewModel(
    override val savedStateHandle: SavedStateHandle,
) : SportsListViewModel(savedStateHandle) {

    override fun createMatchListRequestFromParseData(
        matchPlayTypeEnum: AppMatchPlayTypeEnum?,
        childVo: SportSecondMatchMenuVO.ChildVO?,
    ): AppMatchListRequest {
        // leagueId is set only for a HotChildVO child and is null otherwise. Paging starts at 1
        // and results are ordered by time. The !! throws NullPointerException if getSportVendor()
        // has no value yet.
        return AppMatchListRequest(
            leagueId = (childVo as? SportSecondMatchMenuVO.HotChildVO)?.leagueId,
            current = 1,
            orderByEnum = AppMatchGetListOrderByType.TIME,
            matchTypeEnum = matchPlayTypeEnum,
            sportIdEnum = childVo?.sportIdEnum,
            sportVendor = getSportVendor().value!!,
            languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
        )
    }
}
