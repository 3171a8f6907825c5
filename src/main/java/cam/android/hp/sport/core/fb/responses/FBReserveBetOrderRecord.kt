/*
 * Holds an order record with an optional list of BetOps and moves it through an Android Parcel.
 * Each BetOps is written by its own writeToParcel and rebuilt with BetOps.CREATOR, so that class's
 * format must stay in step with this one.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBReserveBetOrderRecord(
	val id: String,
	val sat: Double = 0.0,
	val cte: Long = 0,
	val rst: Int = 0,
	val cid: Int = 1,
	val p: Int = 1,
	val ops: List<BetOps>?,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FBReserveBetOrderRecord> {
			override fun createFromParcel(parcel: Parcel): FBReserveBetOrderRecord {
				return FBReserveBetOrderRecord(
					parcel.readString()!!,
					parcel.readDouble(),
					parcel.readLong(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					if (parcel.readInt() == 0) null
					else {
						// The size is read only after a nonzero marker, which matches the order
						// the writer uses.
						val size = parcel.readInt()
						ArrayList<BetOps>(size).apply {
							repeat(size) { add(BetOps.CREATOR.createFromParcel(parcel)) }
						}
					},
				)
			}

			override fun newArray(size: Int): Array<FBReserveBetOrderRecord?> {
				return arrayOfNulls(size)
			}
		}
	}


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(id)
			writeDouble(sat)
			writeLong(cte)
			writeInt(rst)
			writeInt(cid)
			writeInt(p)
			// A 0 marks a null list. Otherwise the writer puts 1, then the size, then each entry:
			// two ops give 1, 2, then both entries.
			if (ops == null) writeInt(0)
			else ops.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { op ->
					with(op) {
						writeToParcel(dest , flags)
					}
				}
			}
		}
	}
}
