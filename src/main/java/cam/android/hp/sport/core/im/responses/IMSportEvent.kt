package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills the fields from the short JSON keys. The Parcel carries them by position only, so
 * writeToParcel and createFromParcel must keep one order.
 */
data class IMSportEvent(
        @SerializedName("eid") val EventId: Long,
        @SerializedName("breid") val BREventId: Long?,
        @SerializedName("hv") val HasVisualization: Boolean,
        @SerializedName("soid") val SourceId: String?,
        @SerializedName("seo") val season : String?,
        @SerializedName("md") val MatchDay : String,
        @SerializedName("etid") val EventTypeId : Int,
        @SerializedName("eon") val EventOutrightName: String?,
        @SerializedName("es") val EventSeq : Int,
        @SerializedName("egid") val EventGroupID : Long,
        @SerializedName("egtid") val EventGroupTypeId : Int,
        @SerializedName("htid") val HomeTeamId: Int,
        @SerializedName("ht") val HomeTeam: String,
        @SerializedName("atid") val AwayTeamId: Int,
        @SerializedName("at") val AwayTeam: String,
        @SerializedName("ed") val EventDate: String,
        @SerializedName("rl") val ResultList: List<IMSportEventResult>,
        @SerializedName("rs") val RelatedScores: List<IMSportRelatedScores>?,
        @SerializedName("os") val OverallScore: Int?
): Serializable, Parcelable {
        companion object CREATOR : Parcelable.Creator<IMSportEvent> {
                /**
                 * Reads fields in exactly the order writeToParcel writes them. Each nullable
                 * number has an int flag before it: 0 means null and nothing else follows, any
                 * other value means the number comes next.
                 */
                override fun createFromParcel(parcel: Parcel): IMSportEvent {
                        return IMSportEvent(
                                parcel.readLong(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readLong(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                mutableListOf<IMSportEventResult>().apply {
                                        // The element count comes first, then each element reads
                                        // its own fields, so a count of 0 gives an empty list.
                                        repeat(parcel.readInt()) {
                                                add(IMSportEventResult.createFromParcel(parcel))
                                        }
                                },
                                if (parcel.readInt() == 0) null else mutableListOf<IMSportRelatedScores>().apply {
                                        repeat(parcel.readInt()) {
                                                add(IMSportRelatedScores.createFromParcel(parcel))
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

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(EventId)
                // The run block returns Unit, which is non-null, so the elvis branch writes 0 only
                // when BREventId is null. For 5 the parcel gets 1 then 5L.
                dest.run { BREventId?.run { writeInt(1); writeLong(BREventId) } ?: writeInt(0) }
                dest.writeInt(if (HasVisualization) 1 else 0)
                dest.writeString(SourceId)
                dest.writeString(season)
                dest.writeString(MatchDay)
                dest.writeInt(EventTypeId)
                dest.writeString(EventOutrightName)
                dest.writeInt(EventSeq)
                dest.writeLong(EventGroupID)
                dest.writeInt(EventGroupTypeId)
                dest.writeInt(HomeTeamId)
                dest.writeString(HomeTeam)
                dest.writeInt(AwayTeamId)
                dest.writeString(AwayTeam)
                dest.writeString(EventDate)
                dest.writeInt(ResultList.size)
                ResultList.forEach {
                        it.writeToParcel(dest, flags)
                }
                RelatedScores?.run {
                        //条件存在
                        dest.writeInt(1)
                        dest.writeInt(this.size)
                        this.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } ?: run {
                        dest.writeInt(0)
                }
                // An OverallScore of 0 is written as 1 then 0 and reads back as 0, not null.
                OverallScore?.run {
                        dest.writeInt(1)
                        dest.writeInt(OverallScore)
                } ?: run {
                        dest.writeInt(0)
                }
        }
}
