/*
 * Holds the home team, away team and league name, and parcels them as three strings in that order.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

data class IMEventName(
    var homeTeam: String,
    var awayTeam: String,
    var leagueName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(homeTeam)
        dest.writeString(awayTeam)
        dest.writeString(leagueName)
    }

    companion object CREATOR : Parcelable.Creator<IMEventName> {
        override fun createFromParcel(parcel: Parcel): IMEventName {
            // The reads follow the write order, and each !! throws NullPointerException if a null
            // string was read.
            return IMEventName(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IMEventName?> {
            return arrayOfNulls(size)
        }
    }
}
