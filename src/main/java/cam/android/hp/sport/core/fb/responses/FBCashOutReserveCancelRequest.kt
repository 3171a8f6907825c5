/*
 * Carries a reserveCashOutId and a languageType, and parcels them as two strings in that order,
 * which the Parcel constructor reads back the same way.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBCashOutReserveCancelRequest(val reserveCashOutId : String,
                                         var languageType : String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reserveCashOutId)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBCashOutReserveCancelRequest> {
        override fun createFromParcel(parcel: Parcel): FBCashOutReserveCancelRequest {
            return FBCashOutReserveCancelRequest(parcel)
        }

        override fun newArray(size: Int): Array<FBCashOutReserveCancelRequest?> {
            return arrayOfNulls(size)
        }
    }

}
