/*
 * Holds one page of balance records and its paging counters, and moves them through a Parcel.
 * writeToParcel and createFromParcel share a fixed field order. The record list travels as a count
 * followed by each record's own parcel form.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class UserBalanceDetail(
    val current: Int,
    val pages: Int,
    val records: List<BalanceRecord>,
    val size: Int,
    val total: Int,
    val totalType: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserBalanceDetail> {
        override fun createFromParcel(parcel: Parcel): UserBalanceDetail {
            return UserBalanceDetail(
                current = parcel.readInt(),
                pages = parcel.readInt(),
                records = parcel.readInt().let { count ->
                    ArrayList<BalanceRecord>(count).apply {
                        for (i in 0 until count) {
                            this.add(BalanceRecord.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                size = parcel.readInt(),
                total = parcel.readInt(),
                totalType = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserBalanceDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(pages)
        // The count must come before the records so the reader consumes exactly that many before
        // it reads size, total and totalType.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(size)
        parcel.writeInt(total)
        parcel.writeInt(totalType)
    }
}
