/*
 * Bundles a maximum pre-settle count with a list of PreSettlePrice entries. It writes the list as
 * a count followed by each entry's fields inline, and reads it back the same way.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable

data class PreSettlePriceResponse(
    val maxPreSettleTimes: Int,
    val settlePrices: List<PreSettlePrice>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(maxPreSettleTimes)
        // The count prefix tells createFromParcel how many entries to read, because entries carry
        // no separator or type tag.
        parcel.writeInt(settlePrices.size)
        // Each entry writes its fields straight into this parcel rather than as a nested
        // Parcelable.
        settlePrices.forEach { it.writeToParcel(parcel, flag) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PreSettlePriceResponse> =
            object : Parcelable.Creator<PreSettlePriceResponse> {
                override fun createFromParcel(source: Parcel): PreSettlePriceResponse {
                    val maxPreSettleTimes = source.readInt()
                    val size = source.readInt()
                    // A count of 0 yields an empty list, and each entry is read with
                    // PreSettlePrice's own creator in write order.
                    val settlePrices = mutableListOf<PreSettlePrice>().apply {
                        repeat(size) {
                            add(PreSettlePrice.CREATOR.createFromParcel(source))
                        }
                    }

                    return PreSettlePriceResponse(maxPreSettleTimes, settlePrices)
                }

                override fun newArray(size: Int): Array<PreSettlePriceResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
