/*
 * Makes a single-bet request Parcelable. It holds the stake, odds-change value, chosen bet
 * options, currency, an optional remark and the language. The option list is sent as a count
 * followed by each option's own fields, and the Parcel constructor must read everything in the
 * exact order writeToParcel writes it.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBSingleBetInfo(
    var unitStake: String?,
    var oddsChange: Int = 0,
    var betOptionList: List<FBBetOption>,
    var currencyId: String = "",
    var thirdRemark: String? = null,
    val languageType: String
) : Parcelable {
    /**
     * unitStake and thirdRemark may be null and are read without !!. currencyId and languageType
     * use !! and throw if their slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<FBBetOption>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(FBBetOption.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitStake)
        parcel.writeInt(oddsChange)
        parcel.writeInt(betOptionList.size)
        for (i in betOptionList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(currencyId)
        parcel.writeString(thirdRemark)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBSingleBetInfo> {
        override fun createFromParcel(parcel: Parcel): FBSingleBetInfo {
            return FBSingleBetInfo(parcel)
        }

        override fun newArray(size: Int): Array<FBSingleBetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
