/*
 * Carries four match fields and writes them to a Parcel as three strings and a long in the order
 * co, id, pt, ti; createFromParcel reads them back in that same order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBSportMatchInfo(
    val co: String,
    val id: String,
    val pt: Long,
    val ti: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FBSportMatchInfo> {
        override fun createFromParcel(parcel: Parcel): FBSportMatchInfo {
            // Each !! throws a NullPointerException if a null string was written, so co, id and ti
            // must arrive non-null.
            return FBSportMatchInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FBSportMatchInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(co)
        parcel.writeString(id)
        parcel.writeLong(pt)
        parcel.writeString(ti)
    }

}
