/*
 * Refresh intervals for sport data. List nodes for busier sports and the detail page refresh twice
 * as often as the default list and the tab menu.
 */
package cam.android.hp.ab.common.utils

object CommonConstant {

    // 赛事列表刷新时间，全局数据刷新时间
    const val TIME_INTERVAL_SPORT_LIST_DEFAULT = 10000L

    // 冰球 篮球等信息频率高的赛事节点刷新时间
    const val TIME_INTERVAL_SPORT_LIST_BOWLS = 5000L

    // 盘口主页tab菜单刷新时间
    const val TIME_INTERVAL_SPORT_TAB = 10000L

    // 盘口详情交互刷新时间
    const val TIME_INTERVAL_SPORT_DETAIL = 5000L
}
