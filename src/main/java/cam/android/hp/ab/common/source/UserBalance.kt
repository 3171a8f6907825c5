/*
 * Parcelable account balance made of a balance string, a BigDecimal lockAmount and a coin string,
 * parcelled in that order.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.utils.StringUtils
import java.math.BigDecimal

/**
 * The defaults are empty strings and zero, so UserBalance() builds an empty balance.
 */
data class UserBalance(
    val balance: String = "", val lockAmount: BigDecimal = BigDecimal.ZERO,
    val coin: String = ""
) : Parcelable {

    fun balanceFormatNoCoin() = StringUtils.formatString(balance)


    companion object CREATOR : Parcelable.Creator<UserBalance> {
        override fun createFromParcel(parcel: Parcel): UserBalance {
            return UserBalance(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserBalance?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        dest.writeSerializable(lockAmount)
        dest.writeString(coin)
    }
}
