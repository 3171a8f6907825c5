/*
 * Sends a sport id and a day count across an Android Parcel; writeToParcel writes the string and
 * then the int, and createFromParcel must read them in that same order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBMatchCountRequest(
    val sportId: String,
    val days: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sportId)
        dest.writeInt(days)
    }

    companion object CREATOR : Parcelable.Creator<FBMatchCountRequest> {
        override fun createFromParcel(parcel: Parcel): FBMatchCountRequest =
            FBMatchCountRequest(
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<FBMatchCountRequest>(size)
    }
}
