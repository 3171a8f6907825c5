/*
 * Paged announcement result with helpers that compute the page count and whether more pages exist.
 * In its parcel form it writes total, size and current, then a presence flag for lists and, when
 * present, the count and each Announcement.
 */
package cam.android.hp.sport.core.generic.announcement

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: Announcement response
 */
data class AnnouncementResponse(
    var total: Int = 0,              // Total record count
    var size: Int = 10,              // Page size
    var current: Int = 1,            // Current page
    var lists: List<Announcement>? = null // Announcement list
) : Parcelable {

    /**
     * Calculate total pages
     */
    fun getTotalPages(): Int {
        // Ceiling division: total 25 and size 10 give (25+9)/10 = 3 pages. A size of zero or less
        // returns 1 and avoids dividing by zero. Total 0 gives 0 pages, so hasMore is false for
        // current 1.
        return if (size > 0) {
            (total + size - 1) / size
        } else 1
    }

    /**
     * Whether there is more data
     */
    fun hasMore(): Boolean = current < getTotalPages()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total)
        dest.writeInt(size)
        dest.writeInt(current)
        // The 1/0 flag keeps a null list distinct from an empty list when the parcel is read back.
        lists?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    companion object {
        /**
         * Uses an empty list, not null, so parcelling EMPTY writes flag 1 and count 0.
         */
        val EMPTY = AnnouncementResponse(0, 10, 1, emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementResponse> = object : Parcelable.Creator<AnnouncementResponse> {
            override fun createFromParcel(parcel: Parcel): AnnouncementResponse {
                val total = parcel.readInt()
                val size = parcel.readInt()
                val current = parcel.readInt()
                // The reads must follow the exact write order: three ints, the flag, then the
                // count and items only when the flag is non-zero.
                val hasList = parcel.readInt() != 0
                val lists = if (hasList) {
                    val count = parcel.readInt()
                    val list = ArrayList<Announcement>(count)
                    repeat(count) {
                        list.add(Announcement.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null
                return AnnouncementResponse(total, size, current, lists)
            }

            override fun newArray(size: Int): Array<AnnouncementResponse?> = arrayOfNulls(size)
        }
    }
}
