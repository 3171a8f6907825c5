/*
 * Bundles a list of FBBetMatchMarket entries with a series flag, a language and a currency into
 * one Parcelable request. Elements are nested inline: the list is written as a count followed by
 * each element's own writeToParcel, and is read back by a count-driven loop.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBBetMatchMarketRequest(
    val betMatchMarketList: List<FBBetMatchMarket>,
    val isSelectSeries: Boolean,  //是否选择串
    val languageType: String,
    val currencyId: Int = 1  //币种
) : Parcelable {
    constructor(parcel: Parcel) : this(
        betMatchMarketList = mutableListOf<FBBetMatchMarket>().apply {
            // The count read first decides how many elements to parse; a count of 0 gives an empty
            // list.
            repeat(parcel.readInt()) {
                add(FBBetMatchMarket.createFromParcel(parcel))
            }
        },
        isSelectSeries = parcel.readInt() != 0,
        languageType = parcel.readString()!!,
        currencyId = parcel.readInt(),
    )

    companion object CREATOR : Parcelable.Creator<FBBetMatchMarketRequest> {
        override fun createFromParcel(parcel: Parcel): FBBetMatchMarketRequest {
            return FBBetMatchMarketRequest(parcel)
        }

        override fun newArray(size: Int): Array<FBBetMatchMarketRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betMatchMarketList.size)
        betMatchMarketList.forEach { it.writeToParcel(parcel, flags) }
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelectSeries) 1 else 0)
        parcel.writeString(languageType)
        parcel.writeInt(currencyId)
    }
}
