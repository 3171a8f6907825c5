/*
 * Top-level helpers that build dashboard insight nodes: a team's recent-form state, a titled card
 * wrapping child nodes, and a win/draw/loss subtitle. The JvmName sets the class name Java callers
 * use to reach these functions.
 */
@file:JvmName("DashboardInsightViewModelKt")

package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.sports.detail.internal.source.resp.MatchRecord
import cam.android.hp.ab.sports.detail.internal.source.resp.TeamRecentStats
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.MatchTagType
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.ResultTagType
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitleWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryWrapper

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Win, draw and loss counts are copied directly from the stats; missing result tags give an empty
 * list, and missing rates give zeros.
 */
internal fun teamState(teamName: String, teamIcon: String, state: TeamRecentStats): MatchHistoryWrapper.TeamState {
    return MatchHistoryWrapper.TeamState(
        name = teamName,
        iconUrl = teamIcon,
        win = state.run { Triple(win, draw, loss) },
        result = state.result?.map { ResultTagType.fromDescription(it) } ?: listOf(),
        rate = state.rate?.run { Triple(winRate, drawRate, lossRate) } ?: Triple(0, 0, 0)
    )
}

/**
 * The builder runs once, when the card is created, and its nodes are copied into a mutable list;
 * the default top margin is 8 dp converted to pixels.
 */
internal fun cardTitle(
    title: String,
    subtitle: String = "",
    subtitle2: String = "",
    topMargin: Int = 8.dp2px(),
    builder: () -> List<BaseNode>
): CardTitleWrapper = CardTitleWrapper(
    title,
    subtitle,
    subtitle2,
    builder().toMutableList(),
    topMargin = topMargin
)

/**
 * Null or empty input gives an empty string. For example, 5 records with 3 wins, 1 draw and 1 loss
 * give "近5场，3赢 1平 1输"; a record whose tag is none of the three counts only in the total.
 */
internal fun matchResultSubtitle(matchList: List<MatchRecord>?): String {
    return if (matchList.isNullOrEmpty()) {
        ""
    } else {
        val win = matchList.count { MatchTagType.fromId(it.matchResult) == MatchTagType.WIN }
        val lose = matchList.count { MatchTagType.fromId(it.matchResult) == MatchTagType.LOSE }
        val draw = matchList.count { MatchTagType.fromId(it.matchResult) == MatchTagType.DRAW }
        "近${matchList.size}场，${win}赢 ${draw}平 ${lose}输"
    }
}
