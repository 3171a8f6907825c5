/*
 * Holds a currency id and balance returned for a game balance query, parcelled as an int then a
 * double and read back by the parcel constructor in that same order.
 */
package cam.android.hp.ab.fund.api.router.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.utils.StringUtils

data class GameBalanceResponse(
    val currencyId: Int,
    val balance: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readDouble()) {
    }

    /**
     * Passes the default Double string to StringUtils, so 12.5 arrives as "12.5" and values of ten
     * million or more arrive in exponent form such as "1.0E7".
     */
    fun balanceFormat(): String = StringUtils.formatString(balance.toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currencyId)
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameBalanceResponse> {
        override fun createFromParcel(parcel: Parcel): GameBalanceResponse {
            return GameBalanceResponse(parcel)
        }

        override fun newArray(size: Int): Array<GameBalanceResponse?> {
            return arrayOfNulls(size)
        }
    }

}
