/*
 * Carries a pre-settle request through a Parcel: an order id, two stake strings, two flags and the
 * language. Every field is written and read in one fixed order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBRequestPreSettle(
    val orderId: String,

    val cashOutStake: String,

    val unitCashOutPayoutStake: String,

    val acceptOddsChange: Boolean,

    val parlay: Boolean,

    val languageType: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(cashOutStake)
        parcel.writeString(unitCashOutPayoutStake)
        // Booleans travel as ints: true writes 1, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (acceptOddsChange) 1 else 0)
        parcel.writeInt(if (parlay) 1 else 0)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBRequestPreSettle> {
        override fun createFromParcel(parcel: Parcel): FBRequestPreSettle {
            // Each string read is asserted with !!, so a parcel with a null in any of these slots
            // throws here instead of building the object.
            return FBRequestPreSettle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FBRequestPreSettle?> {
            return arrayOfNulls(size)
        }
    }
}
