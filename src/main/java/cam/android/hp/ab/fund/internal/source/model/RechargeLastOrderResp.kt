/*
 * Carries the last recharge order as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RechargeLastOrderResp(
    val userType: Int,
    val userId: Int,
    val amount: Int,
    val bankInfo: BankInfo,
    val createTime: Long,
    val updateTime: Long,
    val orderId: String,
    val bankName: String,
    val coin: String,
    val status: Int
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, and the !! makes a null string in the
     * parcel throw rather than build an order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        BankInfo.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userType)
        dest.writeInt(userId)
        dest.writeInt(amount)
        // Bank info is written inline, so the constructor reads it back at this same position
        // through BankInfo.CREATOR.
        bankInfo.writeToParcel(dest, flags)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        dest.writeString(orderId)
        dest.writeString(bankName)
        dest.writeString(coin)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 是否是支付成功状态
     */
    fun isSuccess(): Boolean {
        // Only status 1 or 5 counts as success, so a status of 3 returns false.
        return status == 5 || status == 1
    }

    companion object CREATOR : Parcelable.Creator<RechargeLastOrderResp> {
        override fun createFromParcel(parcel: Parcel): RechargeLastOrderResp {
            return RechargeLastOrderResp(parcel)
        }

        override fun newArray(size: Int): Array<RechargeLastOrderResp?> {
            return arrayOfNulls(size)
        }
    }


}
