/*
 * Holds one page of discount entries with non-null paging counters and flattens it into a Parcel.
 * writeToParcel writes the fields without null flags, and writes the list as its count followed by
 * each entry's parcel data. CREATOR reads them back in the same order.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountListResp(
    val current: Int,
    val pages: Int,
    val records: List<DiscountResp>,
    val size: Int,
    val total: Int,
    val totalType: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(pages)
        // There is no presence flag here because the list cannot be null. An empty list writes
        // just 0.
        dest.writeInt(records.size)
        records.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(size)
        dest.writeInt(total)
        dest.writeInt(totalType)
    }

    companion object CREATOR : Parcelable.Creator<DiscountListResp> {
        /**
         * Reads must mirror writeToParcel: current, pages, record count, records, size, total,
         * totalType.
         */
        override fun createFromParcel(parcel: Parcel): DiscountListResp {
            val currentPage = parcel.readInt()

            val totalPage = parcel.readInt()

            val productSize = parcel.readInt()

            val products = ArrayList<DiscountResp>(productSize)

            for (i in 0 until productSize) {
                val product = DiscountResp.CREATOR.createFromParcel(parcel)
                products.add(product)
            }

            val size = parcel.readInt()
            val total = parcel.readInt()
            val totalType = parcel.readInt()

            return DiscountListResp(
                currentPage,
                totalPage,
                products,
                size,
                total,
                totalType,
            )
        }

        override fun newArray(size: Int): Array<DiscountListResp?> {
            return arrayOfNulls(size)
        }
    }
}
