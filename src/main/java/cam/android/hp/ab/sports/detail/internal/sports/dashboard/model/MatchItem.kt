/*
 * Describes one dashboard row with its type, optional text, side, kind and header flag, and gives
 * defaults for everything except the type.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

data class MatchItem(
    val type: ItemType,
    val body: String? = null,
    val side: Side = Side.NONE,
    val kind: CardKind = CardKind.NEUTRAL,
    val showSectionHeader: Boolean = false
) {
    companion object {
        fun createCard(
            body: String,
            side: Side,
            kind: CardKind,
            showSectionHeader: Boolean = false
        ): MatchItem {
            // Fixes the type to CARD and requires a non-null body, so card rows always have text.
            return MatchItem(
                type = ItemType.CARD,
                body = body,
                side = side,
                kind = kind,
                showSectionHeader = showSectionHeader
            )
        }
    }
}
