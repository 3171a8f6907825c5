/*
 * Lets one sport's spread group pass as a Parcel: an int id, then a string that may be null. The
 * Parcel constructor reads them in the order writeToParcel writes them.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The spread group of one sport in GetMemberByTokenResp.spreadGroupBySport.
 */
data class SpreadGroupItem(
    @SerializedName("sid") val sportId: Int,
    @SerializedName("sg") val spreadGroup: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        // writeString accepts null and readString gives it back, so a missing spread group
        // survives the round trip.
        parcel.writeString(spreadGroup)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpreadGroupItem> {
            override fun createFromParcel(parcel: Parcel): SpreadGroupItem = SpreadGroupItem(parcel)

            override fun newArray(size: Int): Array<SpreadGroupItem?> = arrayOfNulls(size)
        }
    }
}
