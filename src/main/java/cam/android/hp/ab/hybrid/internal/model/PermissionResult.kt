/*
 * Plain data holder for one integer status; it is not Parcelable.
 */
package cam.android.hp.ab.hybrid.internal.model

data class PermissionResult(val status: Int)
