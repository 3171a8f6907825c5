/*
 * Represents one event in a competition, with its date, id, status, optional market lines, order
 * and outright name, and moves it through a Parcel. The nested CompetitionInfo and each MarketLine
 * write themselves into the same parcel and are rebuilt with their own CREATORs. The parcel layout
 * is all of these blocks written one after another, so the reader must consume values in exactly
 * the order the writer produced them.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompetitionEvent (
    @SerializedName("co")
    val competition : CompetitionInfo,
    @SerializedName("ed")
    val eventDate : String,
    @SerializedName("eid")
    val eventId : Int,
    @SerializedName("esid")
    val eventStatusId : Int,
    @SerializedName("mls")
    val marketLines : List<MarketLine>?,
    @SerializedName("on")
    val orderNumber : Int,
    @SerializedName("oen")
    val outrightEventName :String,
    @SerializedName("SportId") var sportId : Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags: Int) {
        // The competition block is written first with no marker, so createFromParcel must call
        // CompetitionInfo.CREATOR before reading anything else.
        competition.writeToParcel(dest, flags)
        dest.writeString(eventDate)
        dest.writeInt(eventId)
        dest.writeInt(eventStatusId)
        // A flag separates a null list from an empty one. Null writes just 0. An empty list writes
        // 1 and then size 0, and reads back as an empty list, not null. Two lines write 1, then 2,
        // then two MarketLine blocks.
        if (marketLines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(marketLines.size)
            for (marketLine in marketLines) {
                marketLine.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(orderNumber)
        dest.writeString(outrightEventName)
        dest.writeInt(sportId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionEvent> = object : Parcelable.Creator<CompetitionEvent> {
            override fun createFromParcel(parcel: Parcel): CompetitionEvent {
                val competition = CompetitionInfo.CREATOR.createFromParcel(parcel)
                val eventDate = parcel.readString()
                val eventId= parcel.readInt()
                val eventStatusId  = parcel.readInt()
                var marketLines: MutableList<MarketLine>? = null
                // Any nonzero flag means a list follows, so the reader takes the size and then
                // that many MarketLine blocks. A zero flag leaves marketLines null.
                if (parcel.readInt() != 0) {
                    marketLines = mutableListOf()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        marketLines.add(MarketLine.CREATOR.createFromParcel(parcel))
                    }
                }
                val orderNumber  = parcel.readInt()
                val outrightEventName  = parcel.readString()
                val sportId  = parcel.readInt()

                // eventDate and outrightEventName are non-null, so !! throws NullPointerException
                // if the parcel held null in either slot.
                return CompetitionEvent(
                    competition, eventDate!!, eventId, eventStatusId,
                    marketLines, orderNumber, outrightEventName!!, sportId
                )
            }

            override fun newArray(size: Int): Array<CompetitionEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
