/*
 * Reports a pending wager's id, its bet confirmation status and the status of each wager item.
 * Gson fills it, and it is passed between Android components as a Parcelable.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingWagerStatus(
    @SerializedName("wid") val wagerID: String,
    @SerializedName("bcs") val betConfirmationStatus: Int,
    @SerializedName("wis") val wagerItemStatus: List<WagerItem>
) : Parcelable {
    /**
     * Reads the id, the status and a count, then builds that many WagerItem objects through
     * WagerItem.CREATOR. A count of 0 gives an empty list, and a null wagerID in the parcel makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<WagerItem>().apply { for (i in 0 until parcel.readInt()) add(WagerItem.CREATOR.createFromParcel(parcel)) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wagerID)
        parcel.writeInt(betConfirmationStatus)
        parcel.writeInt(wagerItemStatus.size)
        wagerItemStatus.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingWagerStatus> {
            override fun createFromParcel(parcel: Parcel): PendingWagerStatus {
                return PendingWagerStatus(parcel)
            }

            override fun newArray(size: Int): Array<PendingWagerStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
