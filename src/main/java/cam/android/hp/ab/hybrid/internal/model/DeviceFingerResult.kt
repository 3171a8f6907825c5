/*
 * Plain data holder for one finger string; it is not Parcelable.
 */
package cam.android.hp.ab.hybrid.internal.model

data class DeviceFingerResult(val finger: String)
