/*
 * Holds a play's name, its pending bets and two nullable display flags, and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order: name,
 * bet count, each bet, then the two flags, each written as a presence marker followed by its
 * value.
 */
package cam.android.hp.sport.core.generic.match.champion

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

open class CompetitionModel(
    var playName: String = "",
    var bets: List<AppMarketPendingBet>,
    var isTop: Boolean? = false,
    var isExpand: Boolean? = true
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later field reads misaligned values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<AppMarketPendingBet>().apply {
            val len = parcel.readInt()
            for (item in 0 until len) {
                this.add(AppMarketPendingBet.CREATOR.createFromParcel(parcel))
            }
        }
        ,
        parcel.readInt().run {
            if (this == 0)
                null
            else
                parcel.readInt() != 0
        },
        parcel.readInt().run {
            if (this == 0)
                null
            else
                parcel.readInt() != 0
        }

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playName)
        parcel.writeInt(bets.size)
        for (item in bets) {
            item.writeToParcel(parcel, flags)
        }
        if (isTop == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (isTop!!) 1 else 0)
        }
        if (isExpand == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (isExpand!!) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionModel> {
        override fun createFromParcel(parcel: Parcel): CompetitionModel {
            return CompetitionModel(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionModel?> {
            return arrayOfNulls(size)
        }
    }

}
