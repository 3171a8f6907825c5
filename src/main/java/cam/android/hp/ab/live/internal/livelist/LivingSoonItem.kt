/*
 * A list entry is either a wrapped card or the single More object.
 */
package cam.android.hp.ab.live.internal.livelist

sealed class LivingSoonItem {
    data class Card(val cardInfo: LivingSmallCardInfo) : LivingSoonItem()
    data object More : LivingSoonItem()
}
