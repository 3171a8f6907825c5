/*
 * Carries an id and an Int st across Android Parcels, and writeToParcel and CREATOR must keep the
 * same field order so that an object reads back unchanged.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBCashOutResponse(
    val id: String,
    val st: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(st)
    }

    companion object CREATOR : Parcelable.Creator<FBCashOutResponse> {
        /**
         * Throws a NullPointerException if the parcel holds null where id is expected.
         */
        override fun createFromParcel(parcel: Parcel): FBCashOutResponse =
            FBCashOutResponse(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<FBCashOutResponse?> = arrayOfNulls(size)
    }
}
