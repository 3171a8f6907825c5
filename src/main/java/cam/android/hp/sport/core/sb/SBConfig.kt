/*
 * Carries the base URL, token, image domain and uid, and writes them to and rebuilds them from an
 * Android Parcel.
 */
package cam.android.hp.sport.core.sb

import android.os.Parcel
import android.os.Parcelable

data class SBConfig(
	val baseUrl: String,
	val token: String?,
	val imgDomain: String,
	val uid: String
) : Parcelable {

	/**
	 * Reads the fields in the same order writeToParcel writes them. Only token may be null; the
	 * others throw on a null read.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(baseUrl)
		parcel.writeString(token)
		parcel.writeString(imgDomain)
		parcel.writeString(uid)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SBConfig> {
		override fun createFromParcel(parcel: Parcel): SBConfig {
			return SBConfig(parcel)
		}

		override fun newArray(size: Int): Array<SBConfig?> {
			return arrayOfNulls(size)
		}
	}
}
