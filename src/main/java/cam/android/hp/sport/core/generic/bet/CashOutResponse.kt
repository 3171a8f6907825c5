/*
 * Carries a cash-out result as an id string and an integer st, parceled in field order.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable

data class CashOutResponse(
    val id: String,
    val st: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(st)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashOutResponse> {
        override fun createFromParcel(parcel: Parcel): CashOutResponse {
            // Reads id, then st, matching writeToParcel. A null id string makes readString()!!
            // throw.
            return CashOutResponse(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CashOutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
