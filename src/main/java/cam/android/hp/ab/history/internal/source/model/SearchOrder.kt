/*
 * Holds a paged bet-record query result: page data, totals, amounts and SearchRecord rows,
 * parceled by hand. Each nullable field except validBetAmount is written as a 0/1 presence int,
 * followed by the value only when it is present. total is always written, and validBetAmount goes
 * through Java serialization, which carries its own null. Reading must follow the write order
 * exactly.
 */
package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 投注紀錄返回結果
 */
data class SearchOrder(
        val betAmount: Double? = null,
        val current: Long? = null,
        val pages: Long? = null,
        val profit: Double? = null,
        val records: List<SearchRecord>? = null,
        val size: Long? = null,
        val total: Long,
        val validBetAmount: BigDecimal? = null
) : Parcelable {
    /**
     * Arguments are evaluated in declaration order, which ties each read to its matching write.
     * For example, a null betAmount writes only 0, so the next readInt is the flag for current.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.let {
                val records = mutableListOf<SearchRecord>()
                // The count written before the items sets how many SearchRecords are rebuilt. A
                // present but empty list comes back as an empty list, not null.
                repeat(parcel.readInt()) {
                    records.add(SearchRecord.CREATOR.createFromParcel(parcel))
                }
                records
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readLong(),
            parcel.readSerializable() as BigDecimal?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (betAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(betAmount)
        }
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(current)
        }
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pages)
        }
        if (profit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(profit)
        }
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            records.forEach { it.writeToParcel(parcel, flags) }
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size)
        }
        parcel.writeLong(total)
        // This field has no presence flag. readSerializable returns null when null was written
        // here, hence the nullable cast.
        parcel.writeSerializable(validBetAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchOrder> {
        override fun createFromParcel(parcel: Parcel): SearchOrder {
            return SearchOrder(parcel)
        }

        override fun newArray(size: Int): Array<SearchOrder?> {
            return arrayOfNulls(size)
        }
    }
}
