/*
 * Carries a recharge result across Android Parcels: a bank record, optional amount, ids and error
 * details, order ids, a redirect link and HTML. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, since a Parcel stores no field names.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RechargeResp(
    val bankInfo: BankInfo,
    val amount: Long?,
    val bankId: Long?,
    val errorCode: Int?,
    val errorMsg: String?,
    val paymentName: String?,
    val thirdOrderId: String?,
    val orderId: String?,
    val redirectUrl: String?,
    val html: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested BankInfo goes first with no null flag, so it must be present;
        // createFromParcel reads it back through BankInfo.CREATOR before any flag.
        bankInfo.writeToParcel(parcel, flags)
        // Each nullable number is written as a presence flag: 0 alone for null, or 1 followed by
        // the value. For example, amount 500 writes 1 then 500.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        if (bankId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bankId)
        }
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        parcel.writeString(errorMsg)
        parcel.writeString(paymentName)
        parcel.writeString(thirdOrderId)
        parcel.writeString(orderId)
        parcel.writeString(redirectUrl)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeResp> {
        override fun createFromParcel(parcel: Parcel): RechargeResp {
            return RechargeResp(
                BankInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RechargeResp?> {
            return arrayOfNulls(size)
        }
    }

}
