/*
 * Maps an AwardStatus to the text, text color resource and background drawable that display it.
 * Each mapping is a pure function of the status alone, so callers may use them in any order.
 */
@file:JvmName("SportChallengeUiStateKt")

package cam.android.hp.ab.promotion.internal.source.model

import cam.android.hp.ab.common.R

/** 奖励状态 → 展示文案 */
internal fun AwardStatus.toDisplayText(): String = when (this) {
    AwardStatus.EXPIRED -> "已过期"
    AwardStatus.IN_PROGRESSING -> "进行中"
    AwardStatus.CAN_CLAIM -> "领奖"
    AwardStatus.AWARDING -> "处理中"
    AwardStatus.NOT_ALLOW -> "未达标"
    AwardStatus.AWARDED -> "已领取"
    AwardStatus.UNKNOWN -> "--"
}

/** 奖励状态 → 文案色 */
internal fun AwardStatus.toTextColorRes(): Int = when (this) {
    // EXPIRED and UNKNOWN return the same color resource, so the two states render their text
    // identically.
    AwardStatus.EXPIRED -> R.color.color_888888
    AwardStatus.IN_PROGRESSING -> R.color.color_000000
    AwardStatus.CAN_CLAIM -> R.color.color_000000
    AwardStatus.AWARDING -> R.color.color_F4A700
    AwardStatus.NOT_ALLOW -> R.color.color_000000_FFFFFF
    AwardStatus.AWARDED -> R.color.color_000000_FFFFFF
    AwardStatus.UNKNOWN -> R.color.color_888888
}

/** 奖励状态 → 背景 drawable */
internal fun AwardStatus.toBackgroundColorRes(): Int = when (this) {
    // Only these two statuses get their own background; every other status, including any new one,
    // falls through to the shared else drawable.
    AwardStatus.IN_PROGRESSING -> R.drawable.shape_f4a700_r4
    AwardStatus.CAN_CLAIM -> R.drawable.shape_c2f200_r4
    else -> R.drawable.shape_0a000000_14ffffff_r4
}
