/*
 * Lets one IM sport, with its id, name and optional list of events, pass between Android
 * components as a Parcel. The Parcel constructor reads the values in exactly the order
 * writeToParcel writes them, so a change to one side must be made on the other too.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One sport of an IM event-detail answer (DetailEventResponse.sports) with its events.
 */
data class Sport(
    @SerializedName("sid") val sportId: Int,
    @SerializedName("sn") val sportName: String?,
    @SerializedName("es") val events: List<Event>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Event.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(sportName)
        // A flag int tells null (0) from present (1); a present list follows as its size and then
        // each Event. Two events write 1, 2 and then both events, and an empty list writes 1, 0,
        // so it reads back empty, not null.
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            events.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sport> {
            override fun createFromParcel(parcel: Parcel): Sport = Sport(parcel)

            override fun newArray(size: Int): Array<Sport?> = arrayOfNulls(size)
        }
    }
}
