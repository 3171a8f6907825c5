/*
 * Parcels a bet type, match id and market id, each a nullable Int. Each field is written as a
 * presence flag int, followed by the value only when present, and the Parcel constructor reads the
 * same layout back in the same field order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBBetMatchMarket(
    val type: Int?,  //投注类型
    val matchId: Int?,  //赛事ID
    val marketId: Int?  //玩法ID
) : Parcelable {
    /**
     * A flag of 0 yields null without consuming a value int; any other flag reads the next int as
     * the value.
     */
    constructor(parcel: Parcel) : this(
        type = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        matchId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        marketId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
    )

    companion object CREATOR : Parcelable.Creator<FBBetMatchMarket> {
        override fun createFromParcel(parcel: Parcel): FBBetMatchMarket {
            return FBBetMatchMarket(parcel)
        }

        override fun newArray(size: Int): Array<FBBetMatchMarket?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: type 3, matchId null and marketId 7 write the ints 1, 3, 0, 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        if (marketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketId)
        }
    }
}
