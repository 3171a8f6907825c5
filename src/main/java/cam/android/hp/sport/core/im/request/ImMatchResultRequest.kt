/*
 * Holds a match-result query and copies it through a Parcel. writeToParcel and createFromParcel
 * use the same field order, and programmeIds is stored as a presence flag, a count and then the
 * ids.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

/**
 * eventTypeId falls back to 1 only when the caller omits it; createFromParcel always passes the
 * value it reads.
 */
data class ImMatchResultRequest(
    val sportId: Int,
    val startDate: String,
    val endDate: String,
    val eventTypeId: Int = 1,
    val languageCode: String,
    val programmeIds: List<Int>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(eventTypeId)
        parcel.writeString(languageCode)
        // A leading 0/1 flag marks whether the list is present
        if (programmeIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the ids so the reader knows how many ints to read.
            parcel.writeInt(programmeIds.size)
            programmeIds.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImMatchResultRequest> {
        override fun createFromParcel(parcel: Parcel): ImMatchResultRequest {
            // The list is read as flag, count, ids. For example, 1, 3, 7, 8, 9 gives [7, 8, 9],
            // and a lone 0 gives null.
            return ImMatchResultRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ImMatchResultRequest?> {
            return arrayOfNulls(size)
        }
    }
}
