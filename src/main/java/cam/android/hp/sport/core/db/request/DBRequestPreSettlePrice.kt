/*
 * Carries one order-number string that can cross process boundaries as a Parcelable, built from a
 * list of order ids.
 */
package cam.android.hp.sport.core.db.request

import android.os.Parcel
import android.os.Parcelable

data class DBRequestPreSettlePrice(
        val orderNo: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(orderNo)
    }

    class Creator : Parcelable.Creator<DBRequestPreSettlePrice> {
        /**
         * The non-null assertion holds because writeToParcel always writes the non-null orderNo.
         */
        override fun createFromParcel(parcel: Parcel) = DBRequestPreSettlePrice(
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DBRequestPreSettlePrice>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DBRequestPreSettlePrice> = Creator()

        /**
         * Joins ids with commas, so ["A","B"] becomes orderNo "A,B".
         */
        fun fromOrderIdList(ids: List<String>) = DBRequestPreSettlePrice(
                ids.joinToString(",")
        )
    }
}
