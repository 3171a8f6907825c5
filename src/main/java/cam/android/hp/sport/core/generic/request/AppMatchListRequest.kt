/*
 * Holds the parameters for requesting a list of matches: league, match and sport filters, match
 * type, a begin/end time range, paging and ordering. Only sportVendor and languageTypeEnum must be
 * given, paging defaults to -1 and every filter defaults to null.
 */
package cam.android.hp.sport.core.generic.request

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

/**
 * As a data class, equality, hashCode and copy() cover all these properties, so changing a var
 * field after the object is used as a map key changes its hash.
 */
data class AppMatchListRequest(
    //按联赛Id搜索
    var leagueId: Int? = null,

    //按联赛搜索
    var leagueIds: List<String>? = null,

    //当前页
    var current: Int = -1,

    //排序类型
    var orderByEnum: AppMatchGetListOrderByType? = null,

    //分页数
    var size: Int = -1,

    //赛事类型
    val matchTypeEnum: AppMatchPlayTypeEnum? = null,

    //运动id
    val sportIdEnum: AppSportIdEnum? = null,

    //运动id组合
    val sportTypeEnumList: List<AppSportIdEnum>? = null,

    //比赛id
    var matchIds: List<String>? = null,

    //开始时间
    var beginTime: Long? = null,

    //结束时间
    var endTime: Long? = null,

    var sportVendor: SportVendor,
    var languageTypeEnum: AppSportLanguageTypeEnum
)
