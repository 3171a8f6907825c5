/*
 * Parcelable snapshot of a first-recharge activity record: an activity id, four BigDecimal amounts
 * and a status. The nullable Long and Int fields use a 0/1 presence flag followed by their value.
 * The BigDecimals go through Java serialization, which carries null on its own. CREATOR must read
 * the fields in write order: flag and activityId, the four amounts, then flag and status.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RechargeFirstBean(
    val activityId: Long? = null,
    val rechargeAmount: BigDecimal? = null,
    val validBet: BigDecimal? = null,
    val bonusAmount: BigDecimal? = null,
    val amountBet: BigDecimal? = null,
    val status: Int? = null
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (activityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(activityId)
        }

        // writeSerializable accepts null, so a missing amount needs no flag, and readSerializable
        // then returns null, which the BigDecimal? cast accepts.
        dest.writeSerializable(rechargeAmount)
        dest.writeSerializable(validBet)
        dest.writeSerializable(bonusAmount)
        dest.writeSerializable(amountBet)


        // If status is 3, this writes 1 then 3; if status is null, it writes just 0.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
    }



    companion object CREATOR : Parcelable.Creator<RechargeFirstBean> {
        override fun createFromParcel(parcel: Parcel): RechargeFirstBean {
            return RechargeFirstBean(
                activityId = parcel.run {
                    // Named arguments are evaluated in the order written here, and that order must
                    // match writeToParcel, not the constructor's parameter order.
                    if(parcel.readInt() == 0) null else parcel.readLong()
                },
                rechargeAmount = parcel.readSerializable() as BigDecimal?,
                validBet = parcel.readSerializable() as BigDecimal?,
                bonusAmount = parcel.readSerializable() as BigDecimal?,
                amountBet = parcel.readSerializable() as BigDecimal?,
                status = parcel.run {
                    if(parcel.readInt() == 0) null else parcel.readInt()
                },
            )
        }

        override fun newArray(size: Int): Array<RechargeFirstBean?> {
            return arrayOfNulls(size)
        }
    }
}
