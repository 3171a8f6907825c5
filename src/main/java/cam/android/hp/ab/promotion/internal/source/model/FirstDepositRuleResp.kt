/*
 * Parcels a coin string, a description and an optional Operator. writeToParcel writes both
 * strings, then a 0/1 presence marker and, after a 1, the Operator's own data. createFromParcel
 * reads these in the same order, so the two methods must change together.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class FirstDepositRuleResp(
    val coin: String? = null,
    val description: String? = null,
    val operator: Operator? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeString(description)
        // The marker lets a null operator round-trip: null writes only 0, and reading 0 yields
        // operator = null without calling Operator's creator.
        if (null == operator) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            operator.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirstDepositRuleResp> {
            override fun createFromParcel(parcel: Parcel): FirstDepositRuleResp =
                FirstDepositRuleResp(
                    coin = parcel.readString(),
                    description = parcel.readString(),
                    operator = if (parcel.readInt() == 0) null
                    else Operator.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<FirstDepositRuleResp?> = arrayOfNulls(size)
        }
    }

}
