/*
 * Tab item keyed by its market tag string, with a mutable selection flag.
 */
package cam.android.hp.ab.sports.detail.internal.sports.vo

data class SportDetailTabVO(
    val matchMarketTagEnum: String,
    var isSelected: Boolean = false
) {

    /**
     * Equality and hashCode ignore isSelected, so toggling selection never changes the hash, and
     * tabs with the same tag compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SportDetailTabVO) {
            matchMarketTagEnum == other.matchMarketTagEnum
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return matchMarketTagEnum.hashCode()
    }

    override fun toString(): String {
        return "SportDetailTabVO(matchMarketTagEnum=$matchMarketTagEnum, isSelected=$isSelected)"
    }


}
