/*
 * Packs three strings, an int and a long into an Android Parcel and reads them back in the same
 * order; reordering on one side would shift every later value.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class QueryReserveOrderResponse(
    val oid: String,
    val id: String,
    val sat: String,
    val rst: Int,
    val cte: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeString(id)
        parcel.writeString(sat)
        parcel.writeInt(rst)
        // cte is written as a 64-bit long, so the reader must use readLong for it.
        parcel.writeLong(cte)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryReserveOrderResponse> {
        override fun createFromParcel(parcel: Parcel): QueryReserveOrderResponse {
            // All three strings are asserted non-null, so a parcel carrying null in any of them
            // fails with NullPointerException.
            return QueryReserveOrderResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<QueryReserveOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
