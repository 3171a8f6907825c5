/*
 * Holds one page of bank records with its paging counters, and parcels it as plain Ints around a
 * counted list of Record entries. Each Record is written and read through its own writeToParcel
 * and CREATOR, so both sides must keep the same field order.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableBankResp(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int,
    val totalType: Int,
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(pages)
        // The count tells the Creator how many Records to read. For an empty list 0 is written,
        // and repeat then reads none.
        dest.writeInt(records.size)
        records.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(size)
        dest.writeInt(total)
        dest.writeInt(totalType)
    }

    class Creator : Parcelable.Creator<AvailableBankResp> {
        override fun createFromParcel(parcel: Parcel): AvailableBankResp {
            return AvailableBankResp(
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<Record>().apply {
                    repeat(parcel.readInt()) {
                        add(Record.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AvailableBankResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableBankResp> = Creator()
    }
}
