/*
 * Holds six fields and moves them through an Android Parcel. writeToParcel writes them in
 * declaration order and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBPreSettlePrice(
   val oid: String,
   val amt: String?,
   val st: Int,
   val smis: String,
   val pmis: String,
   val rcs: String,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FBPreSettlePrice> {
			override fun createFromParcel(parcel: Parcel): FBPreSettlePrice {
				return FBPreSettlePrice(
					parcel.readString()!!,
					parcel.readString(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
				)
			}

			override fun newArray(size: Int): Array<FBPreSettlePrice?> {
				return arrayOfNulls(size)
			}
		}
	}


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(oid)
			writeString(amt)
			writeInt(st)
			writeString(smis)
			writeString(pmis)
			writeString(rcs)
		}
	}
}
