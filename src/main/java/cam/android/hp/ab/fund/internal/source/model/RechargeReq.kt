/*
 * Holds a recharge request as a Parcelable. The Parcel constructor reads the fields in the exact
 * order writeToParcel writes them, with the amount sent as a serializable and the nullable payment
 * id behind a presence flag.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RechargeReq(
    var rechargeAppId: Int = 0,
    var amount: BigDecimal? = BigDecimal.ZERO,
    var paymentId: Int? = 0,
    var name: String? = "",
    var protocol: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rechargeAppId)
        dest.writeSerializable(amount)
        // A payment id of 7 is written as 1 then 7, and null is written as a single 0. This
        // matches the constructor's flag check, and run returns Unit, so the elvis branch only
        // runs for null.
        paymentId?.run {
            dest.writeInt(1)
            dest.writeInt(paymentId ?: 0)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(protocol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeReq> {
        override fun createFromParcel(parcel: Parcel): RechargeReq {
            return RechargeReq(parcel)
        }

        override fun newArray(size: Int): Array<RechargeReq?> {
            return arrayOfNulls(size)
        }
    }
}
