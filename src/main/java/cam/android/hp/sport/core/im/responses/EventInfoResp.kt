/*
 * Holds one page of Event results with its paging metadata, such as the row range, page numbers,
 * navigation bounds and totals, and moves them through a Parcel. The nullable list is written as a
 * presence flag, then its size and each Event inline. The sixteen fields after it are written and
 * read in one fixed order, with the four booleans stored as 1 or 0 ints. Because list is a var, it
 * can be replaced after construction, while the paging fields stay fixed.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

data class EventInfoResp(
    var list: List<Event>?,
    val endRow: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatePages: Int,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list writes 1, its size, then each Event, while a null list writes only 0;
        // two events give 1, 2, then two Event blocks.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { event ->
                event.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)
        parcel.writeInt(endRow)
        // Booleans go as ints, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (hasNextPage) 1 else 0)
        parcel.writeInt(if (hasPreviousPage) 1 else 0)
        parcel.writeInt(if (isFirstPage) 1 else 0)
        parcel.writeInt(if (isLastPage) 1 else 0)
        parcel.writeInt(navigateFirstPage)
        parcel.writeInt(navigateLastPage)
        parcel.writeInt(navigatePages)
        parcel.writeInt(nextPage)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(pages)
        parcel.writeInt(prePage)
        parcel.writeInt(size)
        parcel.writeInt(startRow)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventInfoResp> {
        override fun createFromParcel(parcel: Parcel): EventInfoResp {
            return EventInfoResp(
                // A leading 0 marks a null list
                if (parcel.readInt() == 0) null else mutableListOf<Event>().apply {
                    val listSize = parcel.readInt()
                    // A size of 0 gives an empty range, so a present but empty list comes back as
                    // an empty list, not null.
                    for (i in 1..listSize) {
                        add(Event.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventInfoResp?> {
            return arrayOfNulls(size)
        }
    }
}
