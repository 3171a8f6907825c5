/*
 * Builds display strings from a SportBreakThroughRule by formatting its minimum valid amount and
 * award amount with formatBalance. It returns null, never a partial model, if either value is
 * null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import cam.android.hp.ab.common.utils.formatBalance

data class AwardUiModel(
	val weekBetAmount: String,
	val awardAmount: String,
) {
	companion object {
		fun from(rule: SportBreakThroughRule): AwardUiModel? {
			val weekBetAmount = rule.minLimitValidAmount?.formatBalance(null, true)?.toString() ?: return null
			val awardAmount = rule.awardAmount?.formatBalance(null, true)?.toString() ?: return null
			return AwardUiModel(
				weekBetAmount,
				awardAmount,
			)
		}
	}
}
