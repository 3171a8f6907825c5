/*
 * One text entry with its kind, which is NEUTRAL unless given.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

data class MatchInfoItem(
    val body: String,
    val kind: CardKind = CardKind.NEUTRAL
)
