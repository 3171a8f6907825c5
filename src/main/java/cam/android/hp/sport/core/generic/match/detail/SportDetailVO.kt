/*
 * Pairs a match with its optional tab list and odds; requestEventId defaults to "-1".
 */
package cam.android.hp.sport.core.generic.match.detail

import cam.android.hp.sport.core.generic.match.MatchVO

data class SportDetailVO(
        val matchVo: MatchVO,
        var tabs: List<DetailOddTab>? = null,//标签列表
        var odds: DetailAllOdds? = null, //每个标签的赔率列表;
        var requestEventId: String = "-1"
)
