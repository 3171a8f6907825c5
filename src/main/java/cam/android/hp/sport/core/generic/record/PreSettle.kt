/*
 * Holds one pre-settlement entry of four text fields and a status code, written into a Parcel in
 * declaration order and rebuilt by CREATOR in that same order.
 */
package cam.android.hp.sport.core.generic.record

import android.os.Parcel
import android.os.Parcelable

/**
 * 預結算
 */
data class PreSettle(
    val reserveOrderId: String,
    val reserveTime: String,
    val reserveAmount: String,
    val betAmount: String,
    val orderStatus: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreSettle> = object : Parcelable.Creator<PreSettle> {
            override fun createFromParcel(source: Parcel): PreSettle {
                // Each string must have been written non-null, since the !! after readString
                // throws otherwise; reordering these reads against writeToParcel would shift every
                // field.
                return PreSettle(
                    reserveOrderId = source.readString()!!,
                    reserveTime = source.readString()!!,
                    reserveAmount = source.readString()!!,
                    betAmount = source.readString()!!,
                    orderStatus = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PreSettle?> {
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
