/*
 * Holds the pre-settlement figures for one order and implements Parcelable by hand. writeToParcel
 * and Creator.createFromParcel must keep the same field order and types, because a parcel stores
 * values without names.
 */
package cam.android.hp.sport.core.db.response

import android.os.Parcel
import android.os.Parcelable

data class DBPreSettlePriceResponse (
    val betAmount: Double, // 金额
    val csper: Double,
    val reserveAmount: String,
    val existReserveCashout: Boolean, // 存在保留的CashOut
    val orderNo: String, // 订单号
    val orderStatus: Int, // 订单状态
    val preBetAmount: String?,
    val preSettleMaxWin: Double //预转可赢金额
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBPreSettlePriceResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(betAmount)
        dest.writeDouble(csper)
        dest.writeString(reserveAmount)
        // The flag is stored as 1 or 0, and reading turns any non-zero Int back into true.
        dest.writeInt(if (existReserveCashout)1 else 0)
        dest.writeString(orderNo)
        dest.writeInt(orderStatus)
        dest.writeString(preBetAmount)
        dest.writeDouble(preSettleMaxWin)
    }

    class Creator : Parcelable.Creator<DBPreSettlePriceResponse> {
        override fun createFromParcel(parcel: Parcel): DBPreSettlePriceResponse {
            return DBPreSettlePriceResponse(
                parcel.readDouble(), parcel.readDouble(), parcel.readString()!!,
                parcel.readInt()!=0, parcel.readString()!!, parcel.readInt(),
                parcel.readString(), parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DBPreSettlePriceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
