/*
 * Fills the time, target and games text views of the full and short activity-condition layouts;
 * both extensions copy the three strings unchanged into the matching views, so callers must pass
 * them already formatted.
 */
package cam.android.hp.ab.promotion.internal.util

import cam.android.hp.ab.promotion.internal.databinding.LayoutActivityConditionBinding
import cam.android.hp.ab.promotion.internal.databinding.LayoutActivityShortConditionBinding

/**
 * 通用：活动条件 binding
 */
fun LayoutActivityConditionBinding.setup(time: String, target: String, games: String) {
    tvConditionTime.text = time
    tvConditionTarget.text = target
    tvConditionGames.text = games
}

/** 短版 */
fun LayoutActivityShortConditionBinding.setup(time: String, target: String, games: String) {
    tvConditionTime.text = time
    tvConditionTarget.text = target
    tvConditionGames.text = games
}
