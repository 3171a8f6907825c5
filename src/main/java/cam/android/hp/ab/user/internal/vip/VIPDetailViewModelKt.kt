/*
 * Maps a VIP config response into per-level UI rows for the three tables. All three mappers walk
 * vipInfos in order and share one level-label rule, so row i in each list describes the same
 * level. Numeric fields go through formatChineseNumber, and missing values show as "-". A null
 * vipInfos yields empty lists.
 */
@file:JvmName("VIPDetailViewModelKt")

package cam.android.hp.ab.user.internal.vip

import cam.android.hp.ab.user.internal.source.model.VipConfigInfo
import cam.android.hp.ab.user.internal.source.model.VipConfigResp

private fun displayLevelName(info: VipConfigInfo, index: Int): String {
    // Prefers levelName, then "V" plus level, then the 1-based position. For example, index 2 with
    // neither field set gives "V3".
    return info.levelName ?: "V${info.level ?: (index + 1)}"
}

internal fun VipConfigResp.toExpAndUpgradeList(): List<VIPExpAndUpgradeUiModel> {
    val infos = vipInfos.orEmpty()
    return infos.mapIndexed { index, info ->
        VIPExpAndUpgradeUiModel(
            level = displayLevelName(info, index),
            // Experience needed to reach this level is the previous level's upgrade threshold
            upgradeExp = if (index == 0) {
                "-"
            } else {
                // Example: if infos[0].upgradeExp is 100000, row 1 shows "10万". Row 0 always shows
                // "-".
                infos.getOrNull(index - 1)?.upgradeExp?.let(::formatChineseNumber) ?: "-"
            },
            maintainExp = info.maintainExp?.let(::formatChineseNumber) ?: "-",
            upgradeCashGift = info.upgradeCashGift?.let(::formatChineseNumber) ?: "-"
        )
    }
}

internal fun VipConfigResp.toRewardList(): List<VIPRewardUiModel> {
    return vipInfos.orEmpty().mapIndexed { index, info ->
        VIPRewardUiModel(
            level = displayLevelName(info, index),
            monthCashGift = info.monthCashGift?.let(::formatChineseNumber) ?: "-",
            birthdayCashGift = info.birthdayCashGift?.let(::formatChineseNumber) ?: "-"
        )
    }
}

internal fun VipConfigResp.toCapacityList(): List<VIPCapacityUiModel> {
    return vipInfos.orEmpty().mapIndexed { index, info ->
        VIPCapacityUiModel(
            level = displayLevelName(info, index),
            hasHolidayGift = (info.holidayGifts ?: 0) == 1,
            hasActivity = (info.exclusiveActivity ?: 0) == 1,
            hasFastWithdraw = (info.fastWithdrawals ?: 0) == 1
        )
    }
}
