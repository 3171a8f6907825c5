/*
 * Holds a level with three count and description pairs, each kept in its own field.
 */
package cam.android.hp.ab.user.internal.model

data class VipLevelDetailBean(
    val level: String,
    val count1: Int,
    val desc1: String,
    val count2: Int,
    val desc2: String,
    val count3: Int,
    val desc3: String
)
