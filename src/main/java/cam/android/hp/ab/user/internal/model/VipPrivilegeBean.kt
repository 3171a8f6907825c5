/*
 * Holds a privilege with an integer logo, an experience value and a description.
 */
package cam.android.hp.ab.user.internal.model

data class VipPrivilegeBean(val logo: Int, val experience: Int, val desc: String)
