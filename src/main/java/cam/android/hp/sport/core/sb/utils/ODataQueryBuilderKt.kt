/*
 * Adds paging and time ordering driven by an AppMatchListRequest to ODataQueryBuilder, and main
 * prints two sample queries built with it.
 */
@file:JvmName("ODataQueryBuilderKt")

package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.request.AppMatchListRequest

fun ODataQueryBuilder.paging(request: AppMatchListRequest): ODataQueryBuilder {
    // current is 1-based: current 3 with size 20 gives $top=20 and $skip=40. A size above 50
    // throws from top.
    return this.top(request.size).skip((request.current - 1) * request.size)
}

fun ODataQueryBuilder.orderByTime(request: AppMatchListRequest): ODataQueryBuilder {
    // Other order types leave orderBy untouched, so any ordering set earlier stays in place; TIME
    // sorts ascending.
    if (request.orderByEnum == AppMatchGetListOrderByType.TIME) {
        this.orderBy("globalShowTime")
    }
    return this
}

// 示例
fun main() {
    // 基础使用
    val url1 = ODataQueryBuilder().eq("sporttype", 1).top(50).orderBy("sporttype", ODataQueryBuilder.OrderDirection.DESC).skip(10).build()
    println(url1) // 输出：$filter=sporttype eq 1&$orderby=sporttype desc&$top=50&$skip=10

    // 高级筛选
    val url2 = ODataQueryBuilder()
        .filter {
            addCondition("sporttype", ODataQueryBuilder.Operator.EQ, 1)
            // This group becomes (sporttype eq 2 or isparlay eq true), placed between the other
            // conditions with and.
            or {
                addCondition("sporttype", ODataQueryBuilder.Operator.EQ, 2)
                addCondition("isparlay", ODataQueryBuilder.Operator.EQ, true)
            }
            contains("leaguename", "NBA")
            // The language path is written into the field itself, which has the same effect as
            // passing cs as the language argument; equalsFalse appends eq false, and the query
            // ends with &$top=20.
            contains("leaguename/cs", "罰牌", equalsFalse = true)
        }
        .top(20)
        .build()
    println(url2) // 输出相应的URL
}
