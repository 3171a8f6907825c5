/*
 * Bundles an early-settlement bet request for passing through Parcels: amounts as Strings, the
 * order id, the language type and a time. acceptOddsChange and parlay are mutable and default to
 * false, so callers can set them after construction. writeToParcel and CREATOR share one fixed
 * field order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBEarlySettlementBetRequest(
    val unitCashOutPayoutStake: String,
    val cashOutTime: Long,
    val orderId: String,
    val cashOutStake: String,
    val languageType: String,
    var acceptOddsChange: Boolean = false,
    var parlay: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(unitCashOutPayoutStake)
        writeLong(cashOutTime)
        writeString(orderId)
        writeString(cashOutStake)
        writeString(languageType)
        // The booleans are stored as Ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        writeInt(if (acceptOddsChange) 1 else 0)
        writeInt(if (parlay) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FBEarlySettlementBetRequest> {
        /**
         * All four String fields are force-unwrapped, so reading a parcel with null in any of them
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): FBEarlySettlementBetRequest =
            FBEarlySettlementBetRequest(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<FBEarlySettlementBetRequest?> = arrayOfNulls(size)
    }
}
