/*
 * Holds one wager item's confirmation status, cancel reason and event id. Gson fills it from short
 * JSON keys, and it moves between Android components as a Parcelable.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WagerItem (
        @SerializedName("watics") val wagerItemConfirmationStatus: Int,
        @SerializedName("waicr") val wagerItemCancelReason: Int,
        @SerializedName("eid") val eventId: Long
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: int, int, long. If only one side's
     * order changes, every field is misread.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(wagerItemConfirmationStatus)
        writeInt(wagerItemCancelReason)
        writeLong(eventId)
    }

    companion object CREATOR : Parcelable.Creator<WagerItem> {
        override fun createFromParcel(parcel: Parcel): WagerItem = WagerItem(parcel)
        override fun newArray(size: Int): Array<WagerItem?> = arrayOfNulls(size)
    }
}
