/*
 * Pairs each no-data case with the drawable and Chinese message for that section; two cases share
 * one icon.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums

import androidx.annotation.DrawableRes
import cam.android.hp.ab.common.R

enum class NoDataType(
    @DrawableRes val icon: Int,
    val text: String
) {
    NO_GOAL_DISTRIBUTION(R.drawable.ic_no_data_2, "暂无数据"),
    NO_HEAD_TO_HEAD(R.drawable.ic_no_data_1, "暂无交锋数据"),
    NO_MATCH_HISTORY(R.drawable.ic_no_data_1, "暂无对战数据")
}
