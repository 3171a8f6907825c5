/*
 * Holds the experience, maintaining and birthday bonus values for one level, while type tells a
 * header row from a content row and defaults to content.
 */
package cam.android.hp.ab.user.internal.model

data class VipDetailBean(
    val level: String,
    val experienceLevel: Int,
    val maintainLevel: Int,
    val birthdayBonusLevel: Int,
    val type: Int = TYPE_CONTENT,
) {
    /**
     * These fixed labels are body properties rather than constructor parameters, so equals,
     * hashCode, copy and toString leave them out.
     */
    val levelTitle: String = "Level"
    val experience:String = "Experience Level"
    val maintain:String = "Maintaining Level"
    val birthdayBonus:String = "Birthday Level"

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_CONTENT = 0
    }
}
