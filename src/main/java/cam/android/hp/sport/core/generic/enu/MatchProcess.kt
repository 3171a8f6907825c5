/*
 * Represents a match's current phase as a closed set of parcelable states that all carry the same
 * three strings: an extra status, the current detail time and the elapsed time. Because the
 * interface is sealed, a `when` over it can cover every phase without an else branch. The three
 * helper methods report which of timeType and detailTime are filled, so callers can pick what to
 * show. @Parcelize lets any state be passed in a Bundle or Intent.
 */
package cam.android.hp.sport.core.generic.enu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The states differ only by their class, so data-class equality also compares the subclass:
 * InProgress("", "45", "45") does not equal HalfTime("", "45", "45").
 */
sealed interface MatchProcess : Parcelable {

    /**
     * 附加状态
     */
    val timeType: String


    /**
     * 比赛过程详情时间 当前进行所处的时间
     */
    val detailTime: String

    /**
     * 比赛流逝时间 当前比赛流逝的时间
     */
    val streamTime: String


    /**
     * 中断的
     */
    @Parcelize
    data class Interrupted(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 未开始
     */
    @Parcelize
    data class NotStarted(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 进行中
     */
    @Parcelize
    data class InProgress(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 中场休息
     */
    @Parcelize
    data class HalfTime(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 加时赛中场休息
     */
    @Parcelize
    data class OTHalfTime(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 作废的
     */
    @Parcelize
    data class Abandoned(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 加时赛进行中
     */
    @Parcelize
    data class OTInProgress(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }


    /**
     * 点球
     */
    @Parcelize
    data class PenaltyTime(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 已结束
     */
    @Parcelize
    data class Finished(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }

    /**
     * 推迟的
     */
    @Parcelize
    data class Delayed(
        override val timeType: String,
        override val detailTime: String,
        override val streamTime: String
    ) : MatchProcess {

    }


    /**
     * 仅仅时间是有效的
     */
    fun isOnlyTime(): Boolean {
        // Only the length is checked, so a string of spaces counts as filled. With timeType "" and
        // detailTime "45", this returns true.
        return timeType.isEmpty() && detailTime.isNotEmpty()
    }

    /**
     * 仅仅阶段是有效的
     */
    fun isOnlyType(): Boolean {
        // The three helpers test mutually exclusive cases, so at most one is true. When both
        // strings are empty, all three return false.
        return timeType.isNotEmpty() && detailTime.isEmpty()
    }

    /**
     * 是否二者均有效
     */
    fun isTypeAndTime(): Boolean {
        // streamTime plays no part in any of the three checks.
        return timeType.isNotEmpty() && detailTime.isNotEmpty()
    }

}
