/*
 * Describes one betting market line: its bet type, period, lock and status values, and its wager
 * selections. Gson fills it from short JSON keys, and it moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor walk one fixed sequence, so a new field
 * must go at the same position in both. Each WagerSelection is written by its own writeToParcel
 * and read back by WagerSelection.CREATOR, so that class's layout sits nested inside this one.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketLine(
    @SerializedName("btid") val betTypeId: Int,
    @SerializedName("btn") var betTypeName: String,
    @SerializedName("isl") val isLocked: Boolean,
    @SerializedName("mll") val marketLineLevel: Int,
    @SerializedName("mlid") val marketlineId: String?,
    @SerializedName("mlsid") val marketlineStatusId: Int,
    @SerializedName("peid") val periodId: Int,
    @SerializedName("pen") val periodName: String,
    @SerializedName("wss") val wagerSelections: MutableList<WagerSelection>?,
    @SerializedName("EventGroupTypeId") var eventGroupTypeId: Int,
    @SerializedName("EventId") var eventId: Int = 0
) : Parcelable {

    // Not part of equals/hashCode/toString and not written to the parcel
    var imEventName: IMEventName? = null

    /**
     * Reads must mirror writeToParcel field for field. betTypeName and periodName must be
     * non-null, or the !! reads throw. wagerSelections is read as a flag, then a count and that
     * many selections.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { if(it==0) null else ArrayList<WagerSelection>().apply { (0 until parcel.readInt()).forEach { _ -> add(WagerSelection.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betTypeId)
        parcel.writeString(betTypeName)
        // Booleans go out as 1 or 0, and the constructor turns any nonzero int back into true.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(marketLineLevel)
        parcel.writeString(marketlineId)
        parcel.writeInt(marketlineStatusId)
        parcel.writeInt(periodId)
        parcel.writeString(periodName)
        // Null and empty lists look different on the parcel. Null writes only 0. An empty list
        // writes 1 and then a count of 0, and the reader rebuilds it as an empty ArrayList.
        if(wagerSelections==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wagerSelections.size)
            wagerSelections.forEach { it.writeToParcel(parcel, flags) }
        }
        // These two ints come after the selections, so the reader must consume every selection
        // before it reaches them.
        parcel.writeInt(eventGroupTypeId)
        parcel.writeInt(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketLine> {
            override fun createFromParcel(parcel: Parcel): MarketLine {
                return MarketLine(parcel)
            }

            override fun newArray(size: Int): Array<MarketLine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
