/*
 * Pairs a level name with a mutable selection flag that starts unselected.
 */
package cam.android.hp.ab.user.internal.model

data class VipLevelBean(val level: String, var isSelected: Boolean = false)
