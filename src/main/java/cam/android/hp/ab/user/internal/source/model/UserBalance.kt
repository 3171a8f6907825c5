/*
 * Holds a user's balance, locked amount and coin label, and copies them through a Parcel in the
 * order balance, lockAmount, coin, which createFromParcel reads back in the same order.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class UserBalance(
    val balance: Int,
    val lockAmount: Int,
    val coin: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserBalance> {
        override fun createFromParcel(parcel: Parcel): UserBalance {
            return UserBalance(
                balance = parcel.readInt(),
                lockAmount = parcel.readInt(),
                coin = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserBalance?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Renders balance in its plain decimal form, so 120 becomes "120".
     */
    val balanceText: String
        get() = "$balance"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(balance)
        parcel.writeInt(lockAmount)
        parcel.writeString(coin)
    }
}
