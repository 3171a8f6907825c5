/*
 * Lets one sport's match count pass as a Parcel of two ints. The Parcel constructor reads sportId
 * then count, the same order writeToParcel writes them.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * The match count of one sport in an IMSportCountResp.
 */
data class SportCount(
    val sportId: Int,
    val count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SportCount> {
            override fun createFromParcel(parcel: Parcel): SportCount = SportCount(parcel)

            override fun newArray(size: Int): Array<SportCount?> = arrayOfNulls(size)
        }
    }
}
