/*
 * Holds one page of recharge reward records plus paging counters, all nullable, and flattens it
 * into an Android Parcel. writeToParcel writes every field in a fixed order, each one preceded by
 * an int flag: 0 for null, 1 for present. The companion CREATOR reads the same flags and values
 * back in the same order. Records go out as a flag, then a count, then each record's own parcel
 * data, which CryptoPertRechargeRewardRecord.CREATOR must read back exactly.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class CryptoPertRechargeRewardsResp(
    val current: Int? = null,
    val pages: Int? = null,
    val records: List<CryptoPertRechargeRewardRecord>? = null,
    val size: Int? = null,
    val total: Int? = null,
    val totalType: Int? = null
): Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For current=3 and pages=null the parcel starts 1, 3, 0. A null field costs one int and a
     * present field costs two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(current)
        }
        if (pages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pages)
        }
        if (records == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells createFromParcel how many records to read back. An empty list writes
            // 1 and then 0, so it comes back empty rather than null.
            dest.writeInt(records.size)
            records.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }

        if (totalType == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalType)
        }
    }

    companion object CREATOR : Parcelable.Creator<CryptoPertRechargeRewardsResp> {
        /**
         * Reads must follow writeToParcel's order exactly. A flag or value read out of place would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): CryptoPertRechargeRewardsResp {

            // current
            val currentIsNull = parcel.readInt() == 0
            var current: Int? = null

            if (!currentIsNull) {
                current = parcel.readInt()
            }

            // pages
            val pageIsNull = parcel.readInt() == 0
            var pages: Int? = null

            if (!pageIsNull) {
                pages = parcel.readInt()
            }

            // records
            val recordsIsNull = parcel.readInt() == 0
            var records: ArrayList<CryptoPertRechargeRewardRecord>? = null

            if (!recordsIsNull) {
                val recordSize = parcel.readInt()
                // Presized to the written count. A count of 0 gives an empty list that is not
                // null.
                records = ArrayList(recordSize)

                for (i in 0 until recordSize) {
                    val record =
                        CryptoPertRechargeRewardRecord.CREATOR.createFromParcel(parcel)

                    records.add(record)
                }
            }

            // size
            val sizeIsNull = parcel.readInt() == 0
            var size: Int? = null

            if (!sizeIsNull) {
                size = parcel.readInt()
            }

            // total
            val totalIsNull = parcel.readInt() == 0
            var total: Int? = null

            if (!totalIsNull) {
                total = parcel.readInt()
            }

            // totalType
            val totalTypeIsNull = parcel.readInt() == 0
            var totalType: Int? = null

            if (!totalTypeIsNull) {
                totalType = parcel.readInt()
            }

            // Arguments are passed by position, so they must stay in the constructor's declaration
            // order.
            return CryptoPertRechargeRewardsResp(
                current,
                pages,
                records,
                size,
                total,
                totalType,
            )
        }

        override fun newArray(size: Int): Array<CryptoPertRechargeRewardsResp?> {
            return arrayOfNulls(size)
        }
    }
}
