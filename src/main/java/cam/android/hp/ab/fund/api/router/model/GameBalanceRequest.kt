/*
 * Carries the channel, game and game type for a balance query across Android Parcel boundaries,
 * and maps each SportVendor to a fixed preset request. The parcel constructor reads fields in the
 * same order writeToParcel writes them: channelId, gameId, gameType, then the optional changedAuto
 * flag.
 */
package cam.android.hp.ab.fund.api.router.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor

data class GameBalanceRequest(
    val channelId: Int = 1,
    val gameId: Int = 1,
    val gameType: Long = 1,
    var changedAuto: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        // a leading 0 marks a null value, otherwise the flag follows
        parcel.readInt().let { 
            if (it == 0) null else parcel.readInt() != 0
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channelId)
        parcel.writeInt(gameId)
        parcel.writeLong(gameType)
        // A set flag writes two ints and null writes one, so true gives 1,1, false gives 1,0 and
        // null gives 0; the parcel constructor relies on this layout.
        changedAuto?.let { 
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameBalanceRequest> {
        override fun createFromParcel(parcel: Parcel): GameBalanceRequest {
            return GameBalanceRequest(parcel)
        }

        override fun newArray(size: Int): Array<GameBalanceRequest?> {
            return arrayOfNulls(size)
        }
    }

}

val fbGameBalanceRequest = GameBalanceRequest(
    channelId = 1,
    gameId = 1
)

val dbGameBalanceRequest = GameBalanceRequest(
    channelId = 44,
    gameId = 61247
)

val imGameBalanceRequest = GameBalanceRequest(
    channelId = 2,
    gameId = 2
)

val sbGameBalanceRequest = GameBalanceRequest(
    channelId = 10,
    gameId = 2798
)

/**
 * The when has no else branch, so a new SportVendor case will not compile until it gets a preset
 * here. Each call returns the same shared instance for a vendor, so setting changedAuto on it
 * affects later callers.
 */
fun getGameBalanceRequest(sportVendor: SportVendor): GameBalanceRequest {
    return when (sportVendor) {
        SportVendor.FB -> fbGameBalanceRequest
        SportVendor.DB -> dbGameBalanceRequest
        SportVendor.IM -> imGameBalanceRequest
        SportVendor.SB -> sbGameBalanceRequest
    }
}
