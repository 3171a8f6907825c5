/*
 * Holds one sport event, with its teams, period results and optional scores, mapped from short
 * JSON keys through Gson's SerializedName and sent between Android components as a Parcel.
 * writeToParcel sets the byte layout, and CREATOR.createFromParcel must read the same fields in
 * the same order. Nullable numbers and the nullable relatedScores list get an int flag first (1
 * present, 0 absent), while strings depend on writeString recording null itself. Each element of
 * the nested lists writes itself inline into the same parcel after a count, and the matching
 * creator reads it back from there.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * createFromParcel passes its arguments by position, so a change to this property order must be
 * matched in the reads; swapping two Int properties here would silently swap their values after a
 * round trip.
 */
data class IMSportEvent(
        @SerializedName("eid") val eventId: Long,
        @SerializedName("breid") val brEventId: Long?,
        @SerializedName("hv") val hasVisualization: Boolean,
        @SerializedName("soid") val sourceId: String?,
        @SerializedName("seo") val season : String?,
        @SerializedName("md") val matchDay : String,
        @SerializedName("etid") val eventTypeId : Int,
        @SerializedName("eon") val eventOutrightName: String?,
        @SerializedName("es") val eventSeq : Int,
        @SerializedName("egid") val eventGroupID : Long,
        @SerializedName("egtid") val eventGroupTypeId : Int,
        @SerializedName("htid") val homeTeamId: Int,
        @SerializedName("ht") val homeTeam: String,
        @SerializedName("atid") val awayTeamId: Int,
        @SerializedName("at") val awayTeam: String,
        @SerializedName("ed") val eventDate: String,
        @SerializedName("rl") val resultList: List<IMSportEventResult>,
        @SerializedName("rs") val relatedScores: List<IMSportRelatedScores>?,
        @SerializedName("os") val overallScore: Int?
): Serializable, Parcelable {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the
         * Parcelable framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<IMSportEvent> {
                override fun createFromParcel(parcel: Parcel): IMSportEvent {
                        // Each read consumes the next slot that writeToParcel wrote; a string read
                        // with !! throws NullPointerException if that slot held null.
                        return IMSportEvent(
                                parcel.readLong(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readLong(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                mutableListOf<IMSportEventResult>().apply {
                                        // The count written before the list sets how many results
                                        // are read, and each result reads its own fields from the
                                        // current parcel position.
                                        repeat(parcel.readInt()) {
                                                add(IMSportEventResult.createFromParcel(parcel))
                                        }
                                },
                                if (parcel.readInt() == 0) null else mutableListOf<IMSportRelatedScores>().apply {
                                        repeat(parcel.readInt()) {
                                                add(IMSportRelatedScores.CREATOR.createFromParcel(parcel))
                                        }
                                },
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<IMSportEvent?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Any new field must be added here and in createFromParcel at the same position, or every
         * later read is misaligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(eventId)
                // The run block returns Unit, which is non-null, so the elvis branch writes 0 only
                // when brEventId is null. For 5 the parcel gets 1 then 5L.
                dest.run { brEventId?.run { writeInt(1); writeLong(brEventId) } ?: writeInt(0) }
                // Stored as 1 or 0, and the reader treats any nonzero int as true.
                dest.writeInt(if (hasVisualization) 1 else 0)
                dest.writeString(sourceId)
                dest.writeString(season)
                dest.writeString(matchDay)
                dest.writeInt(eventTypeId)
                dest.writeString(eventOutrightName)
                dest.writeInt(eventSeq)
                dest.writeLong(eventGroupID)
                dest.writeInt(eventGroupTypeId)
                dest.writeInt(homeTeamId)
                dest.writeString(homeTeam)
                dest.writeInt(awayTeamId)
                dest.writeString(awayTeam)
                dest.writeString(eventDate)
                // The size goes first so the reader knows how many nested results follow, and
                // flags is passed through to each one.
                dest.writeInt(resultList.size)
                resultList.forEach {
                        it.writeToParcel(dest, flags)
                }
                // A present list writes the flag 1, then its size, then each element; a null list
                // writes only 0.
                relatedScores?.run {
                        //条件存在
                        dest.writeInt(1)
                        dest.writeInt(this.size)
                        this.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } ?: run {
                        dest.writeInt(0)
                }
                // An overallScore of 0 is written as 1 then 0 and reads back as 0, not null.
                overallScore?.run {
                        dest.writeInt(1)
                        dest.writeInt(overallScore)
                } ?: run {
                        dest.writeInt(0)
                }
        }
}
