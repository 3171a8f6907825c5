/*
 * Maps numeric live football event ids to event types, most with an icon drawable; fromId gives
 * the type for an id, or null when no entry has that id.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums

import androidx.annotation.DrawableRes
import cam.android.hp.ab.sports.detail.internal.R

enum class RealTimeStateType(
    val id: Int,
    @DrawableRes val icon: Int? = null
) {
    GOAL(1, R.drawable.ic_goal),
    CORNER_KICK(2, R.drawable.ic_flag),
    YELLOW_CARD(3, R.drawable.ic_yellow_card),
    RED_CARD(4, R.drawable.ic_red_card),
    OFFSIDE(5, R.drawable.ic_offside),
    FREE_KICK(6, R.drawable.ic_free_kick),
    GOAL_KICK(7, R.drawable.ic_goal_kick),
    PENALTY_KICK(8, R.drawable.ic_penalty),
    SUBSTITUTION(9, R.drawable.ic_exchange),
    MATCH_START(10, R.drawable.ic_match_start),
    HALF_TIME(11),
    MATCH_END(12),
    HALF_TIME_SCORE(13, R.drawable.ic_half_time_score),
    /**
     * Ids are not contiguous: 14 and 20 have no entry, so fromId(14) returns null.
     */
    DOUBLE_YELLOW_TO_RED(15, R.drawable.ic_2y_1y),
    MISSED_PENALTY(16, R.drawable.ic_missed_penalty),
    OWN_GOAL(17, R.drawable.ic_own_goal),
    ASSIST(18, R.drawable.ic_assist),
    INJURY_TIME(19, R.drawable.ic_injury_time),
    SHOT_ON_TARGET(21, R.drawable.ic_shoot_on_target),
    SHOT_OFF_TARGET(22, R.drawable.ic_shoot_off_target),
    ATTACK(23, R.drawable.ic_attack),
    DANGEROUS_ATTACK(24, R.drawable.ic_dangerous_attack),
    POSSESSION(25, R.drawable.ic_possession),
    EXTRA_TIME_END(26),
    PENALTY_SHOOTOUT_END(27),
    VAR(28, R.drawable.ic_var),
    PENALTY_SHOOTOUT_KICK(29, R.drawable.ic_penalty_shootout_kick),
    MISSED_PENALTY_SHOOTOUT(30, R.drawable.ic_missed_penalty_shootout);

    companion object {

        /**
         * Scans all entries in order on each call; every id here is unique, so at most one entry
         * can match.
         */
        fun fromId(id: Int): RealTimeStateType? = entries.find { it.id == id }
    }
}
