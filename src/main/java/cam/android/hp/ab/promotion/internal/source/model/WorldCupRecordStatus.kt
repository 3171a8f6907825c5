/*
 * Lists the five states that a record item's status can take.
 */
package cam.android.hp.ab.promotion.internal.source.model

enum class WorldCupRecordStatus {
    NOT_REACHED,
    EXPIRED,
    CLAIMED,
    PROCESSING,
    CLAIMABLE
}
