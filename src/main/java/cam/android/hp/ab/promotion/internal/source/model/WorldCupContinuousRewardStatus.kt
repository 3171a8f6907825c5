/*
 * Lists the three states a reward item can carry; the declaration order sets each state's ordinal.
 */
package cam.android.hp.ab.promotion.internal.source.model

enum class WorldCupContinuousRewardStatus {
    RECEIVED,
    CLAIMABLE,
    PENDING,
}
