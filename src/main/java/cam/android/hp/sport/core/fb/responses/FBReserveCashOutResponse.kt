/*
 * Holds one reserve cash-out result, with an optional list of BetOps, and moves it through a
 * Parcel by hand. writeToParcel writes the seven scalar fields, then a presence flag for ops, then
 * the count and each item. The parcel constructor reads everything back in exactly that order, so
 * any new field must go at the same position in both.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBReserveCashOutResponse(
    val oid: String,
    val id: String,
    val st: Int,
    val ct: Long,
    val cst: String,
    val cops: String,
    val unps: String,
    val ops: List<BetOps>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // The count comes before the items. For two ops, the parcel holds 1, then 2, then two
            // BetOps bodies.
            val count = parcel.readInt()
            ArrayList<BetOps>(count).apply {
                for (i in 0 until count) {
                    add(BetOps.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeString(id)
        parcel.writeInt(st)
        parcel.writeLong(ct)
        parcel.writeString(cst)
        parcel.writeString(cops)
        parcel.writeString(unps)
        // A 0 flag stands for null. An empty list writes 1 and then 0, so it comes back as an
        // empty list rather than null.
        if (ops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ops.size)
            // Each BetOps is written inline without a class marker, which is why the reader calls
            // BetOps.CREATOR directly.
            ops.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBReserveCashOutResponse> {
        override fun createFromParcel(parcel: Parcel): FBReserveCashOutResponse {
            return FBReserveCashOutResponse(parcel)
        }

        override fun newArray(size: Int): Array<FBReserveCashOutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
