/*
 * Pairs a programme id with its name. Gson fills it from the pid and pn keys, and it is sent as a
 * Parcelable laid out as one int followed by one string.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Programme(
    @SerializedName("pid") val programmeId: Int,
    @SerializedName("pn") val programmeName: String
): Parcelable {
    /**
     * The read order must match writeToParcel. A null programmeName in the parcel makes the !!
     * read throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Writes the id before the name, the same order in which the Parcel constructor reads them
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(programmeId)
        parcel.writeString(programmeName)
    }

    /**
     * Returns 0 because the parcel holds only an int and a string, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Programme> {
            override fun createFromParcel(parcel: Parcel): Programme {
                return Programme(parcel)
            }

            override fun newArray(size: Int): Array<Programme?> {
                return arrayOfNulls(size)
            }
        }
    }
}
