/*
 * Carries one page of records together with the page counters current, size, total, totalType and
 * pages, and flattens it into a Parcel for passing between Android components. Each nullable
 * counter is written as a 0 or 1 presence flag, followed by the int only when present. The record
 * list writes its element count and then each record's own parcel form from
 * SportBreakThroughRecordDTO. createFromParcel reads the same sequence in the same order, so both
 * methods must change together.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SportBreakThroughRecordPageResp(
    val current: Int?,
    val size: Int?,
    val total: Int?,
    val totalType: Int?,
    val records: List<SportBreakThroughRecordDTO>?,
    val pages: Int?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (totalType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalType)
        }
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements because the reader uses it as its loop count. An
            // empty list writes flag 1 and count 0, which reads back as an empty list, not null.
            parcel.writeInt(records.size)
            records.forEach { it.writeToParcel(parcel, flags) }
        }
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SportBreakThroughRecordPageResp> {
        override fun createFromParcel(parcel: Parcel) = SportBreakThroughRecordPageResp(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // repeat reads exactly the stored number of records, so a count of 3 reads three
                // DTOs. The pages flag is then read directly after the last record.
                buildList {
                    repeat(parcel.readInt()) {
                        add(SportBreakThroughRecordDTO.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<SportBreakThroughRecordPageResp?> {
            return arrayOfNulls(size)
        }
    }
}
