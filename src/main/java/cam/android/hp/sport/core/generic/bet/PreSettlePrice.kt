/*
 * Describes one order's pre-settlement price: its amounts as optional strings, a settle state code
 * and a price type. It moves through a Parcel field by field in declaration order, with the price
 * type stored as its enum name.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable

data class PreSettlePrice(
    val orderId: String,
    val settlePriceUnit: String?,
    val settleState: Int,
    val singleMinSettleAmount: String?,
    val seriesMinSettleAmount: String?,
    val settleAmount: String?,
    val priceType: PreSettlePriceType,
    val fullPrice: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the argument order in createFromParcel, since Parcel reads are
     * positional.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(orderId)
        parcel.writeString(settlePriceUnit)
        parcel.writeInt(settleState)
        parcel.writeString(singleMinSettleAmount)
        parcel.writeString(seriesMinSettleAmount)
        parcel.writeString(settleAmount)
        // Stored as its constant name; valueOf on the read side depends on that name.
        parcel.writeString(priceType.name)
        parcel.writeString(fullPrice)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PreSettlePrice> =
            object : Parcelable.Creator<PreSettlePrice> {
                // Only orderId and priceType are asserted non-null; the other strings may come
                // back null, matching their nullable types.
                override fun createFromParcel(source: Parcel): PreSettlePrice {
                    return PreSettlePrice(
                        source.readString()!!,
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        PreSettlePriceType.valueOf(source.readString()!!),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<PreSettlePrice?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
