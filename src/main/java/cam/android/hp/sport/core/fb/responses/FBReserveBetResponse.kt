/*
 * Wraps one non-null id string and passes it through an Android Parcel. writeToParcel writes only
 * that string, and CREATOR reads it back, throwing if null was stored.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBReserveBetResponse(
	val id: String,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FBReserveBetResponse> {
			override fun createFromParcel(parcel: Parcel): FBReserveBetResponse {
				return FBReserveBetResponse(
					parcel.readString()!!,
				)
			}

			override fun newArray(size: Int): Array<FBReserveBetResponse?> {
				return arrayOfNulls(size)
			}
		}
	}


	/**
	 * 0 means no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(id)
		}
	}
}
