/*
 * Carries an order id, two stake strings, a parlay flag and a language string through an Android
 * Parcel, with CREATOR reading the fields in exactly the order writeToParcel writes them.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBRCoolRequest(
	val orderId: String,
	val cashOutStake: String,
	var cashOutPayoutStake: String,
	var parlay: Boolean,
	var languageType: String,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FBRCoolRequest> {
			override fun createFromParcel(parcel: Parcel): FBRCoolRequest {
				return FBRCoolRequest(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readString()!!,
				)
			}

			override fun newArray(size: Int): Array<FBRCoolRequest?> {
				return arrayOfNulls(size)
			}
		}
	}


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(orderId)
			writeString(cashOutStake)
			writeString(cashOutPayoutStake)
			// parlay is stored as the int 1 or 0, and createFromParcel reads back any nonzero int
			// as true.
			writeInt(if (parlay) 1 else 0)
			writeString(languageType)
		}
	}
}
