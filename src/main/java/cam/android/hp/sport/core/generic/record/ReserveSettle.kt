/*
 * Holds one pending-settlement entry with the same five fields and parcel layout as PreSettle,
 * plus a status check; writeToParcel and CREATOR handle the four strings and then orderStatus in
 * one fixed order.
 */
package cam.android.hp.sport.core.generic.record

import android.os.Parcel
import android.os.Parcelable

/**
 * 待結算
 */
data class ReserveSettle(
    val reserveOrderId: String,
    val reserveTime: String,
    val reserveAmount: String,
    val betAmount: String,
    val orderStatus: Int
) : Parcelable {

    /**
     * orderStatus 為 1 時視為有效
     */
    fun hasValidSettle(): Boolean {
        // Any other code, such as 0 or 2, yields false.
        return orderStatus == 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveSettle> = object : Parcelable.Creator<ReserveSettle> {
            override fun createFromParcel(source: Parcel): ReserveSettle {
                // The four strings are read with !!, so a parcel holding null for any of them
                // throws here.
                return ReserveSettle(
                    reserveOrderId = source.readString()!!,
                    reserveTime = source.readString()!!,
                    reserveAmount = source.readString()!!,
                    betAmount = source.readString()!!,
                    orderStatus = source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ReserveSettle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(reserveOrderId)
            writeString(reserveTime)
            writeString(reserveAmount)
            writeString(betAmount)
            writeInt(orderStatus)
        }
    }


}
