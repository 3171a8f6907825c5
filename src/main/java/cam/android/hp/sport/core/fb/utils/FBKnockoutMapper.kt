/*
 * Turns a topic match list into a five-round knockout bracket. Knockout records are grouped by
 * phase, each phase is sorted and padded to its full size, and ended matches get a winner from
 * their score groups. The phase tables drive both the filtering and the output order. A phase
 * listed in PHASE_ORDER must also have an EXPECTED_COUNT entry, or getValue throws.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBMatchStatusEnum
import cam.android.hp.sport.core.fb.FBResultTypeGroupEnum
import cam.android.hp.sport.core.fb.responses.FBTopicMatchListResp
import cam.android.hp.sport.core.generic.match.KnockoutBracketVO
import cam.android.hp.sport.core.generic.match.KnockoutMatchVO
import cam.android.hp.sport.core.generic.match.KnockoutPhase
import cam.android.hp.sport.core.generic.match.KnockoutRoundVO
import cam.android.hp.sport.core.generic.match.WinnerSide

/**
 * [FBTopicMatchListResp] 列表 → [KnockoutBracketVO] 的映射。
 *
 * 行为约定：
 * - `ph == 8`(PH_KNOCKOUT) 标淘汰赛、`sph` 区分阶段。
 * - 只认固定 5 个阶段 [SPH_TO_PHASE]；未知 sph 的比赛丢弃。
 * - 每阶段固定显示满场次数（1/2/4/8/16），不足以 [PLACEHOLDER_MATCH] 补齐。
 * - 已结束的比赛按 [SOCCER_RESULT_PERIOD_PRIORITY] 找比分结果群，由主/客比分推胜者。
 */
object FBKnockoutMapper {

    private const val PH_KNOCKOUT = 8
    // 三个结果群 period。
    private const val PE_SOCCER_FULL_TIME = 1001
    private const val PE_SOCCER_FULL_TIME_INCL_ET = 1013
    private const val PE_SOCCER_PENALTY_5_ROUNDS = 1006

    /**
     * A record whose sph is null or not in this map is dropped, even though its ph marks it as
     * knockout.
     */
    private val SPH_TO_PHASE = mapOf(
        58 to KnockoutPhase.ROUND_OF_32,
        9  to KnockoutPhase.ROUND_OF_16,
        10 to KnockoutPhase.QUARTER_FINAL,
        11 to KnockoutPhase.SEMI_FINAL,
        13 to KnockoutPhase.FINAL
    )

    /**
     * Every phase here always appears in the result, in this order, even when no record maps to
     * it.
     */
    private val PHASE_ORDER = listOf(
        KnockoutPhase.ROUND_OF_32,
        KnockoutPhase.ROUND_OF_16,
        KnockoutPhase.QUARTER_FINAL,
        KnockoutPhase.SEMI_FINAL,
        KnockoutPhase.FINAL
    )
    /**
     * These counts are padding targets only: a phase with more records than its count keeps all of
     * them.
     */
    private val EXPECTED_COUNT = mapOf(
        KnockoutPhase.ROUND_OF_32 to 16,
        KnockoutPhase.ROUND_OF_16 to 8,
        KnockoutPhase.QUARTER_FINAL to 4,
        KnockoutPhase.SEMI_FINAL to 2,
        KnockoutPhase.FINAL to 1
    )

    /** 占位 match。 */
    private val PLACEHOLDER_MATCH = KnockoutMatchVO(
        0,
        0L,
        "",
        "",
        "",
        "",
        Int.MAX_VALUE
    )

    /** Soccer 结果群 period 的查找优先级，按序取首个匹配。 */
    private val SOCCER_RESULT_PERIOD_PRIORITY = listOf(
        PE_SOCCER_PENALTY_5_ROUNDS,
        PE_SOCCER_FULL_TIME_INCL_ET,
        PE_SOCCER_FULL_TIME
    )

    fun toBracketVO(records: List<FBTopicMatchListResp>?): KnockoutBracketVO {
        // Within a phase, matches sort by order and then by start time. A missing order becomes
        // Int.MAX_VALUE, so such matches sort last.
        val phaseToMatches = (records ?: emptyList())
            .asSequence()
            .filter { it.ph == PH_KNOCKOUT }
            .mapNotNull { resp ->
                val phase = resp.sph?.let { SPH_TO_PHASE[it] } ?: return@mapNotNull null
                phase to resp.toMatchVO()
            }
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, list) ->
                list.sortedWith(compareBy({ it.order }, { it.matchTime }))
            }
        val rounds = PHASE_ORDER.map { phase ->
            // 每阶段固定场次，不足用 PLACEHOLDER_MATCH 补齐。
            val list = phaseToMatches[phase] ?: emptyList()
            val expected = EXPECTED_COUNT.getValue(phase)
            // For example, three quarter-final matches get one placeholder appended to reach four.
            // Null or empty records yield 31 placeholders across the five rounds.
            val output = if (list.size >= expected) list else list + List(expected - list.size) { PLACEHOLDER_MATCH }
            KnockoutRoundVO(phase, output)
        }
        return KnockoutBracketVO(rounds)
    }

    private fun FBTopicMatchListResp.toMatchVO(): KnockoutMatchVO {
        // Home is the first team entry and away the second; a missing team leaves its name and
        // logo as empty strings.
        val tms = this.tms
        val home = tms?.getOrNull(0)
        val away = tms?.getOrNull(1)
        return KnockoutMatchVO(
            id ?: 0,
            btm ?: 0L,
            home?.na ?: "",
            away?.na ?: "",
            home?.lurl ?: "",
            away?.lurl ?: "",
            this.or ?: Int.MAX_VALUE,
            resolveWinnerSide(this),
        )
    }

    /**
     * 从 [FBTopicMatchListResp.sgs] 找结果群（pe 优先级见 [SOCCER_RESULT_PERIOD_PRIORITY]），
     * 看主/客 score 决胜方；缺 / 平分 → null。
     */
    private fun resolveWinnerSide(resp: FBTopicMatchListResp): WinnerSide? {
        if (resp.st != FBMatchStatusEnum.Ended.value) return null
        val resultType = FBResultTypeGroupEnum.Score.resultType
        // Periods are tried in priority order, so a match that has a penalty score group takes its
        // winner from that group. For example, a 1-1 full time with penalties 4-3 gives HOME.
        val sg = SOCCER_RESULT_PERIOD_PRIORITY.firstNotNullOfOrNull { pe ->
            resp.sgs?.firstOrNull { it.pe == pe && it.tyg == resultType }
        } ?: return null
        // Both a home and an away value must be present; a score list with a single element gives
        // no winner.
        val sc = sg.sc ?: return null
        val home = sc.getOrNull(0) ?: return null
        val away = sc.getOrNull(1) ?: return null
        return when {
            home > away -> WinnerSide.HOME
            away > home -> WinnerSide.AWAY
            else        -> null
        }
    }
}
