package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketLine(
    @SerializedName("btid") val BetTypeId: Int,
    @SerializedName("btn") var BetTypeName: String,
    @SerializedName("isl") val IsLocked: Boolean,
    @SerializedName("mll") val MarketLineLevel: Int,
    @SerializedName("mlid") val MarketlineId: String?,
    @SerializedName("mlsid") val MarketlineStatusId: Int,
    @SerializedName("peid") val PeriodId: Int,
    @SerializedName("pen") val PeriodName: String,
    @SerializedName("wss") val WagerSelections: List<WagerSelection>?,
    var EventGroupTypeId: Int,
    var EventId: Int = 0
) : Parcelable {

    // Not part of equals/hashCode/toString and not written to the parcel
    var imEventName: IMEventName? = null

    /**
     * Reads must mirror writeToParcel field for field. BetTypeName and PeriodName must be
     * non-null, or the !! reads throw. WagerSelections is read as a flag, then a count and that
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
        parcel.writeInt(BetTypeId)
        parcel.writeString(BetTypeName)
        // Stored as 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (IsLocked) 1 else 0)
        parcel.writeInt(MarketLineLevel)
        parcel.writeString(MarketlineId)
        parcel.writeInt(MarketlineStatusId)
        parcel.writeInt(PeriodId)
        parcel.writeString(PeriodName)
        // A null list writes only a 0 flag. An empty list writes 1 then a count of 0, so null and
        // empty stay distinct.
        if(WagerSelections==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(WagerSelections.size)
            WagerSelections.forEach { it.writeToParcel(parcel, flags) }
        }
        // These come after the selections, so the reader must consume the whole list before
        // reading them.
        parcel.writeInt(EventGroupTypeId)
        parcel.writeInt(EventId)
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
