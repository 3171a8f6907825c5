/*
 * Holds one page of match records with its page number, page size and total, and round-trips it
 * through a Parcel. Writing emits current, the record count, each record via FBSportMatchInfo,
 * then size and total, and reading must follow that exact order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBSportMatchData(
    val current: Int,
    val records: List<FBSportMatchInfo>,
    val size: Int,
    val total: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FBSportMatchData> {
        override fun createFromParcel(parcel: Parcel): FBSportMatchData {
            return FBSportMatchData(
                parcel.readInt(), mutableListOf<FBSportMatchInfo>().apply {
                    repeat(parcel.readInt()) { add(FBSportMatchInfo.createFromParcel(parcel)) }
                }, parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FBSportMatchData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        records.apply {
            // Inside apply the list is the nearest receiver, so size here is records.size, not the
            // class's size field written below.
            parcel.writeInt(size)
            forEach { record -> record.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(size)
        parcel.writeInt(total)
    }
}
