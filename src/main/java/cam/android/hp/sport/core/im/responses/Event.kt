package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.im.IMTimeType

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.TimeZone

data class Event(
    @SerializedName("hs") val HomeScore: String?,
    @SerializedName("as")  val AwayScore: String?,
    @SerializedName("hrc") val HomeRedCard: Int?,
    @SerializedName("arc") val AwayRedCard: Int?,
    @SerializedName("ht") val HomeTeam: String,
    @SerializedName("at") val AwayTeam: String,
    @SerializedName("atid") val AwayTeamId: Int,
    @SerializedName("breid") val BREventId: Int,
    @SerializedName("co") val Competition: Competition,

    @SerializedName("ed") val EventDate: String,
    @SerializedName("egid") val EventGroupId: Int,
    @SerializedName("egtid") val EventGroupTypeId: Int,
    @SerializedName("eid") val EventId: Int,
    @SerializedName("esid") val EventStatusId: Int,
    @SerializedName("ei") val ExtraInfo: String?,
    @SerializedName("gtid") val GroundTypeId: Int,
    @SerializedName("has") val HasStatistic: Boolean,
    @SerializedName("hv") val HasVisualization: Boolean,
    @SerializedName("htid") val HomeTeamId: Int,
    @SerializedName("ibto") val IsBetTradeOpen: Boolean,
    @SerializedName("if") val IsFavourite: Boolean,
    @SerializedName("il") val IsLive: Boolean,
    @SerializedName("ip") val IsPopular: Boolean,
    @SerializedName("ls") val LiveStreaming: Int,
    @SerializedName("m") val Market: Int,
    @SerializedName("md") val MatchDay: Int,
    @SerializedName("op") val OpenParlay: Boolean,
    @SerializedName("on") val OrderNumber: Int,
    @SerializedName("rbt") val RBTime: String?,
    var SportId: Int,
    @SerializedName("rbts") val RBTimeStatus: Int,
    @SerializedName("rs") val RelatedScores: List<RelatedScore>?,
    @SerializedName("seo") val Season: Int,
    @SerializedName("soid") val SourceId: String?,
    @SerializedName("tmc") val TotalMarketlineCount: Int?,
    @SerializedName("mls") val MarketLines: List<MarketLine>

) : Parcelable {
    fun isGoingLive(): Boolean{
        return Market == 3
    }

    // Returns the text after the first space in RBTime, e.g. "XX 35:12" gives "35:12". It returns
    // "" when RBTime is null, has no space, or starts with one.
    fun getTimeStringInplay(): String {
        return try {
            var i = RBTime?.indexOf(" ") ?: 0
            if(i > 0) {
                i += 1
                RBTime?.substring(i, RBTime.length)?:""
            } else ""

        } catch (t: Throwable){ "" }
    }

    // "35:12" gives 35*60+12 = 2112. An empty or non-numeric part makes toInt throw, so the result
    // falls back to 0.
    fun getTimeIntInPlay(): Int {
        val arr = getTimeStringInplay()?.split(":")
        return try {
            ((arr?.getOrNull(0) ?: "0").toInt()) * 60 + ((arr?.getOrNull(1) ?: "0").toInt())
        } catch (t: Throwable){ 0 }
    }

    // EventDate is a local time followed by a 6-char offset such as "+08:00". Without fractions it
    // is 19+6=25 chars. Anything longer takes the fractional pattern. Empty input or a parse
    // failure returns 0.
    fun getStartTime(): Long {
        return try {
            if (this.EventDate.isEmpty()) return 0
            val eventDate = this.EventDate.substring(0, this.EventDate.length - 6)
            val tz = this.EventDate.substring(this.EventDate.length - 6, this.EventDate.length)
            val sdf : SimpleDateFormat
            sdf = if (this.EventDate.length > 25) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSSSS")
            }else{
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            }

            // The offset is turned into an ID such as "GMT+08:00", so the parsed time is read in
            // that zone rather than the device zone.
            sdf.timeZone = TimeZone.getTimeZone("GMT$tz")
            sdf.parse(eventDate).time
        } catch (e: Throwable) {
            0
        }
    }
    // The first two chars of RBTime are the type code. With no space, only a 2-char RBTime is
    // looked up. A null RBTime, or an unknown code, falls back to "进行中".
    fun getRMTimeType(): String {
        val index = RBTime?.indexOf(" ")
        if(index == -1 && RBTime?.length != 2){
            return "进行中"
        }
        val type = RBTime?.substring(0,2)?.let { IMTimeType.getTimeType(it)?.desc }
        var result: String
        result = if (type == null) "进行中" else type
        return result
    }

    // Takes the first m:ss found anywhere in RBTime, so "XX 45:07" gives 45*60+7 = 2707. It
    // returns null when nothing matches.
    fun getRMTime(): Int? {
        if(RBTime.isNullOrEmpty()) return null
        return try {
            val s: CharSequence = RBTime!!

            // 匹配 分:秒，分钟为 1~2 位数字，秒为 2 位数字
            val regex = Regex("(\\d{1,2}):(\\d{2})")

            // 查找第一个匹配项
            val matchResult: MatchResult? = regex.find(s, 0)

            val minute = matchResult?.groups?.get(1)?.value?.toIntOrNull() ?: return null
            val second = matchResult.groups?.get(2)?.value?.toIntOrNull() ?: return null
            minute * 60 + second

        }catch(t: Exception){ SportSdk.logError("IM", "Event-getRMTime-error:${t.localizedMessage}");null }
    }


    // Returns null for an empty ExtraInfo or for JSON that fails to parse.
    fun getExtraInfo(): IExtraInfo? = try {
        takeIf {
            !ExtraInfo.isNullOrEmpty()
        }?.let {
            ExtraInfo?.let {
                GsonUtils.fromJson(it, IExtraInfo::class.java)
            }
        }
    } catch (t: Throwable) {
        null
    }

    override fun describeContents(): Int = 0

    // Field order here must match createFromParcel exactly, since the parcel holds values only and
    // no keys. Nullable Ints and lists are written as a 0/1 presence flag, followed by the value
    // only when the flag is 1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(HomeScore)
        parcel.writeString(AwayScore)
        if (HomeRedCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(HomeRedCard)
        }
        if (AwayRedCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(AwayRedCard)
        }
        parcel.writeString(HomeTeam)
        parcel.writeString(AwayTeam)
        parcel.writeInt(AwayTeamId)
        parcel.writeInt(BREventId)
        // Competition is written inline with no class name, so the reader must call
        // Competition.CREATOR directly instead of readParcelable.
        this.Competition.writeToParcel(parcel, flags)
        parcel.writeString(EventDate)
        parcel.writeInt(EventGroupId)
        parcel.writeInt(EventGroupTypeId)
        parcel.writeInt(EventId)
        parcel.writeInt(EventStatusId)
        parcel.writeString(ExtraInfo)
        parcel.writeInt(GroundTypeId)
        parcel.writeInt(if (HasStatistic) 1 else 0)
        parcel.writeInt(if (HasVisualization) 1 else 0)
        parcel.writeInt(HomeTeamId)
        parcel.writeInt(if (IsBetTradeOpen) 1 else 0)
        parcel.writeInt(if (IsFavourite) 1 else 0)
        parcel.writeInt(if (IsLive) 1 else 0)
        parcel.writeInt(if (IsPopular) 1 else 0)
        parcel.writeInt(LiveStreaming)
        parcel.writeInt(Market)
        parcel.writeInt(MatchDay)
        parcel.writeInt(if (OpenParlay) 1 else 0)
        parcel.writeInt(OrderNumber)
        parcel.writeString(RBTime)
        parcel.writeInt(SportId)
        parcel.writeInt(RBTimeStatus)
        if (RelatedScores == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(RelatedScores.size)
            RelatedScores.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(Season)
        parcel.writeString(SourceId)
        if (TotalMarketlineCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(TotalMarketlineCount)
        }
        // MarketLines is non-null, so it gets no presence flag: just the count, then each item.
        parcel.writeInt(MarketLines.size)
        MarketLines.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<Event> {
        /**
         * Reads must follow the exact order of writeToParcel. One missed presence flag shifts
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): Event{
            val HomeScore = parcel.readString()
            val AwayScore = parcel.readString()
            val HomeRedCard = if(parcel.readInt() == 0)null else parcel.readInt()
            val AwayRedCard = if(parcel.readInt() == 0) null else parcel.readInt()
            val HomeTeam = parcel.readString()
            val AwayTeam = parcel.readString()
            val AwayTeamId = parcel.readInt()
            val BREventId = parcel.readInt()
            val competition = Competition.CREATOR.createFromParcel(parcel)
            val EventDate = parcel.readString()
            val EventGroupId = parcel.readInt()
            val EventGroupTypeId = parcel.readInt()
            val EventId = parcel.readInt()
            val EventStatusId = parcel.readInt()
            val ExtraInfo = parcel.readString()
            val GroundTypeId = parcel.readInt()
            val HasStatistic = parcel.readInt() != 0
            val HasVisualization = parcel.readInt() != 0
            val HomeTeamId = parcel.readInt()
            val IsBetTradeOpen = parcel.readInt() != 0
            val IsFavourite = parcel.readInt() != 0
            val IsLive = parcel.readInt() != 0
            val IsPopular = parcel.readInt() != 0
            val LiveStreaming = parcel.readInt()
            val Market = parcel.readInt()
            val MatchDay = parcel.readInt()
            val OpenParlay = parcel.readInt() != 0
            val OrderNumber = parcel.readInt()
            val RBTime = parcel.readString()
            val SportId = parcel.readInt()
            val RBTimeStatus = parcel.readInt()
            val arrNulFlag = parcel.readInt()
            val RelatedScores = if (arrNulFlag == 0) null else {
                val arrCount = parcel.readInt()
                val arr = ArrayList<RelatedScore>(arrCount)
                for(i in 0 until arrCount){
                    arr.add(RelatedScore.CREATOR.createFromParcel(parcel))
                }
                arr
            }
            val Season = parcel.readInt()
            val SourceId = parcel.readString()
            val TotalMarketlineCount = if(parcel.readInt() != 0) parcel.readInt() else null
            val arrMLSCount = parcel.readInt()
            val MarketLines = ArrayList<MarketLine>(arrMLSCount).apply {
                    for(i in 0 until arrMLSCount){
                        add(MarketLine.CREATOR.createFromParcel(parcel))
                    }

                }
            // HomeTeam, AwayTeam and EventDate are always written from non-null fields, so the !!
            // only throws if the parcel came from elsewhere.
            return Event(HomeScore, AwayScore, HomeRedCard, AwayRedCard, HomeTeam!!, AwayTeam!!, AwayTeamId, BREventId,
                competition, EventDate!!, EventGroupId, EventGroupTypeId, EventId, EventStatusId,
                ExtraInfo, GroundTypeId, HasStatistic, HasVisualization, HomeTeamId, IsBetTradeOpen, IsFavourite,
                IsLive, IsPopular, LiveStreaming, Market, MatchDay, OpenParlay, OrderNumber,
                RBTime, SportId, RBTimeStatus, RelatedScores, Season, SourceId, TotalMarketlineCount,
                MarketLines)
        }

        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)

    }
}
