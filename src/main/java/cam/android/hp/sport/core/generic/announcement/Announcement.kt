/*
 * Parcelable announcement record. Its four fields are written and read in a fixed order: id,
 * postTime, title, content.
 */
package cam.android.hp.sport.core.generic.announcement

import android.os.Parcel
import android.os.Parcelable

data class Announcement(
    val id: String = "",
    val postTime: Long = 0L,
    var title: String = "",
    val content: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Reordering either side would
     * misassign the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(postTime)
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            // The !! calls throw if a string slot holds null. writeToParcel only writes non-null
            // strings, so this cannot happen for parcels it produced.
            return Announcement(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }
}
