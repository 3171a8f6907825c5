/*
 * Holds one sporting event that Gson decodes from short JSON keys, and turns its raw text fields
 * into numbers and labels the app can use. rbTime feeds the in-play helpers: getTimeStringInplay
 * strips the leading code, getTimeIntInPlay turns the rest into seconds, getRMTimeType looks the
 * code up through IMTimeType, and getRMTime scans for m:ss on its own. getStartTime reads
 * eventDate and its trailing offset as epoch millis, and getExtraInfo parses extraInfo as JSON.
 * writeToParcel and the CREATOR companion must handle the fields in the same order, with a 0/1
 * flag before each nullable number or list.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.im.IMTimeType

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * sportId is the only var, so it is the one field that can change after construction; Competition,
 * RelatedScore and MarketLine values are written into the same parcel as this event.
 */
data class Event(
    @SerializedName("hs") val homeScore: String?,
    @SerializedName("as")  val awayScore: String?,
    @SerializedName("hrc") val homeRedCard: Int?,
    @SerializedName("arc") val awayRedCard: Int?,
    @SerializedName("ht") val homeTeam: String,
    @SerializedName("at") val awayTeam: String,
    @SerializedName("atid") val awayTeamId: Int,
    @SerializedName("breid") val brEventId: Int,
    @SerializedName("co") val competition: Competition,

    @SerializedName("ed") val eventDate: String,
    @SerializedName("egid") val eventGroupId: Int,
    @SerializedName("egtid") val eventGroupTypeId: Int,
    @SerializedName("eid") val eventId: Int,
    @SerializedName("esid") val eventStatusId: Int,
    @SerializedName("ei") val extraInfo: String?,
    @SerializedName("gtid") val groundTypeId: Int,
    @SerializedName("has") val hasStatistic: Boolean,
    @SerializedName("hv") val hasVisualization: Boolean,
    @SerializedName("htid") val homeTeamId: Int,
    @SerializedName("ibto") val isBetTradeOpen: Boolean,
    @SerializedName("if") val isFavourite: Boolean,
    @SerializedName("il") val isLive: Boolean,
    @SerializedName("ip") val isPopular: Boolean,
    @SerializedName("ls") val liveStreaming: Int,
    @SerializedName("m") val market: Int,
    @SerializedName("md") val matchDay: Int,
    @SerializedName("op") val openParlay: Boolean,
    @SerializedName("on") val orderNumber: Int,
    @SerializedName("rbt") val rbTime: String?,
    @SerializedName("SportId") var sportId: Int,
    @SerializedName("rbts") val rbTimeStatus: Int,
    @SerializedName("rs") val relatedScores: List<RelatedScore>?,
    @SerializedName("seo") val season: Int,
    @SerializedName("soid") val sourceId: String?,
    @SerializedName("tmc") val totalMarketlineCount: Int?,
    @SerializedName("mls") val marketLines: List<MarketLine>

) : Parcelable {
    fun isGoingLive(): Boolean{
        // True only when market is exactly 3; no other value counts.
        return market == 3
    }

    // Returns the text after the first space in rbTime, e.g. "XX 35:12" gives "35:12". It returns
    // "" when rbTime is null, has no space, or starts with one.
    fun getTimeStringInplay(): String {
        return try {
            // A null rbTime gives 0 and an rbTime with no space gives -1, so both go to the
            // empty-string branch.
            var i = rbTime?.indexOf(" ") ?: 0
            if(i > 0) {
                i += 1
                rbTime?.substring(i, rbTime.length)?:""
            } else ""

        } catch (t: Throwable){ "" }
    }

    fun getTimeIntInPlay(): Int {
        // "35:12" splits into ["35","12"], giving 35*60+12 = 2112. A missing seconds part counts
        // as "0", so "35" gives 2100. An empty string splits into [""], whose toInt throws, so the
        // catch returns 0.
        val arr = getTimeStringInplay()?.split(":")
        return try {
            ((arr?.getOrNull(0) ?: "0").toInt()) * 60 + ((arr?.getOrNull(1) ?: "0").toInt())
        } catch (t: Throwable){ 0 }
    }

    // eventDate is a local time followed by a 6-char offset such as "+08:00". Without fractions it
    // is 19+6=25 chars. Anything longer takes the fractional pattern. Empty input or a parse
    // failure returns 0.
    fun getStartTime(): Long {
        return try {
            // This return leaves the whole function, not just the try expression.
            if (this.eventDate.isEmpty()) return 0
            // For "yyyy-MM-ddTHH:mm:ss+08:00" this keeps the 19-char local part, and the next line
            // keeps "+08:00".
            val eventDate = this.eventDate.substring(0, this.eventDate.length - 6)
            val tz = this.eventDate.substring(this.eventDate.length - 6, this.eventDate.length)
            val sdf : SimpleDateFormat
            sdf = if (this.eventDate.length > 25) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS")
            }else{
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            }

            // "GMT+08:00" is a custom zone ID that TimeZone understands; an offset it cannot read
            // makes getTimeZone fall back to GMT, not fail.
            sdf.timeZone = TimeZone.getTimeZone("GMT$tz")
            // take(23) keeps at most 19 chars plus a dot and three fraction digits, so
            // "…ss.1234567" is parsed as "…ss.123" and longer fractions are cut rather than
            // misread as extra milliseconds.
            sdf.parse(eventDate.take(23)).time
        } catch (e: Throwable) {
            0
        }
    }
    // The first two chars of rbTime are the type code. With no space, only a 2-char rbTime is
    // looked up. A null rbTime, or an unknown code, falls back to "进行中".
    fun getRMTimeType(): String {
        val index = rbTime?.indexOf(" ")
        // A null rbTime gives a null index, which is not -1, so it skips this test and reaches the
        // lookup below, which then falls back.
        if(index == -1 && rbTime?.length != 2){
            return "进行中"
        }
        // getTimeType may return null for an unknown code; only its desc is used.
        val type = rbTime?.substring(0,2)?.let { IMTimeType.getTimeType(it)?.desc }
        return if (type == null) "进行中" else type
    }

    // Takes the first m:ss found anywhere in rbTime, so "XX 45:07" gives 45*60+7 = 2707. It
    // returns null when nothing matches.
    fun getRMTime(): Int? {
        if(rbTime.isNullOrEmpty()) return null
        return try {
            val s: CharSequence = rbTime!!

            // 匹配 分:秒，分钟为 1~2 位数字，秒为 2 位数字
            val regex = Regex("(\\d{1,2}):(\\d{2})")

            // 查找第一个匹配项
            val matchResult: MatchResult? = regex.find(s, 0)

            // If nothing matched, matchResult is null, the chain yields null and the function
            // returns null. Because find scans forward, "123:45" matches "23:45" and gives
            // 23*60+45 = 1425.
            val minute = matchResult?.groups?.get(1)?.value?.toIntOrNull() ?: return null
            // matchResult is known to be non-null here. Seconds are not range-checked, so "10:75"
            // gives 675.
            val second = matchResult.groups?.get(2)?.value?.toIntOrNull() ?: return null
            minute * 60 + second

        }catch(t: Exception){ SportSdk.logError("IM", "Event-getRMTime-error:${t.localizedMessage}");null }
    }


    // Returns null for an empty extraInfo or for JSON that fails to parse.
    fun getExtraInfo(): IExtraInfo? = try {
        // takeIf on the Event itself only gates on extraInfo; the inner let reads the field again
        // to pass a non-null string to Gson.
        takeIf {
            !extraInfo.isNullOrEmpty()
        }?.let {
            extraInfo?.let {
                GsonUtils.fromJson(it, IExtraInfo::class.java)
            }
        }
    } catch (t: Throwable) {
        null
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // The write order below is the wire format; createFromParcel reads the same fields in the same
    // order, so adding, removing or moving a field must change both.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeScore)
        parcel.writeString(awayScore)
        // Nullable Ints are written as a flag, 0 for null or 1, and the value follows only when
        // the flag is 1.
        if (homeRedCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(homeRedCard)
        }
        if (awayRedCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(awayRedCard)
        }
        parcel.writeString(homeTeam)
        parcel.writeString(awayTeam)
        parcel.writeInt(awayTeamId)
        parcel.writeInt(brEventId)
        // competition is written inline through its own writeToParcel, so no class name is stored,
        // and the reader must call Competition.CREATOR at the same point.
        this.competition.writeToParcel(parcel, flags)
        parcel.writeString(eventDate)
        parcel.writeInt(eventGroupId)
        parcel.writeInt(eventGroupTypeId)
        parcel.writeInt(eventId)
        parcel.writeInt(eventStatusId)
        parcel.writeString(extraInfo)
        parcel.writeInt(groundTypeId)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (hasStatistic) 1 else 0)
        parcel.writeInt(if (hasVisualization) 1 else 0)
        parcel.writeInt(homeTeamId)
        parcel.writeInt(if (isBetTradeOpen) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(if (isPopular) 1 else 0)
        parcel.writeInt(liveStreaming)
        parcel.writeInt(market)
        parcel.writeInt(matchDay)
        parcel.writeInt(if (openParlay) 1 else 0)
        parcel.writeInt(orderNumber)
        parcel.writeString(rbTime)
        parcel.writeInt(sportId)
        parcel.writeInt(rbTimeStatus)
        // A null list writes only the flag 0; an empty list writes 1 then size 0, so it reads back
        // as an empty list and not as null.
        if (relatedScores == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(relatedScores.size)
            relatedScores.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(season)
        parcel.writeString(sourceId)
        if (totalMarketlineCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalMarketlineCount)
        }
        // marketLines is non-null, so it gets no presence flag: just the count, then each item.
        parcel.writeInt(marketLines.size)
        marketLines.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    // Naming the companion CREATOR gives Event the static CREATOR field that Parcelable readers
    // look up.
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event{
            val homeScore = parcel.readString()
            val awayScore = parcel.readString()
            // The flag is read first, and the value is read only when the flag is not 0, matching
            // the writer's flag-then-value layout.
            val homeRedCard = if(parcel.readInt() == 0)null else parcel.readInt()
            val awayRedCard = if(parcel.readInt() == 0) null else parcel.readInt()
            val homeTeam = parcel.readString()
            val awayTeam = parcel.readString()
            val awayTeamId = parcel.readInt()
            val brEventId = parcel.readInt()
            val competition = Competition.CREATOR.createFromParcel(parcel)
            val eventDate = parcel.readString()
            val eventGroupId = parcel.readInt()
            val eventGroupTypeId = parcel.readInt()
            val eventId = parcel.readInt()
            val eventStatusId = parcel.readInt()
            val extraInfo = parcel.readString()
            val groundTypeId = parcel.readInt()
            val hasStatistic = parcel.readInt() != 0
            val hasVisualization = parcel.readInt() != 0
            val homeTeamId = parcel.readInt()
            val isBetTradeOpen = parcel.readInt() != 0
            val isFavourite = parcel.readInt() != 0
            val isLive = parcel.readInt() != 0
            val isPopular = parcel.readInt() != 0
            val liveStreaming = parcel.readInt()
            val market = parcel.readInt()
            val matchDay = parcel.readInt()
            val openParlay = parcel.readInt() != 0
            val orderNumber = parcel.readInt()
            val rbTime = parcel.readString()
            val sportId = parcel.readInt()
            val rbTimeStatus = parcel.readInt()
            val arrNulFlag = parcel.readInt()
            // Each RelatedScore is read with its CREATOR, in the same order the writer wrote them,
            // after the count.
            val relatedScores = if (arrNulFlag == 0) null else {
                val arrCount = parcel.readInt()
                val arr = ArrayList<RelatedScore>(arrCount)
                for(i in 0 until arrCount){
                    arr.add(RelatedScore.CREATOR.createFromParcel(parcel))
                }
                arr
            }
            val season = parcel.readInt()
            val sourceId = parcel.readString()
            // This test is written the other way round from the red-card reads above, but it means
            // the same thing: a non-zero flag means a value follows.
            val totalMarketlineCount = if(parcel.readInt() != 0) parcel.readInt() else null
            // There is no presence flag here, matching the writer, so this int is the count
            // itself.
            val arrMLSCount = parcel.readInt()
            val marketLines = ArrayList<MarketLine>(arrMLSCount).apply {
                    for(i in 0 until arrMLSCount){
                        add(MarketLine.CREATOR.createFromParcel(parcel))
                    }

                }
            // homeTeam, awayTeam and eventDate are always written from non-null fields, so the !!
            // only throws if the parcel came from elsewhere.
            return Event(homeScore, awayScore, homeRedCard, awayRedCard, homeTeam!!, awayTeam!!, awayTeamId, brEventId,
                competition, eventDate!!, eventGroupId, eventGroupTypeId, eventId, eventStatusId,
                extraInfo, groundTypeId, hasStatistic, hasVisualization, homeTeamId, isBetTradeOpen, isFavourite,
                isLive, isPopular, liveStreaming, market, matchDay, openParlay, orderNumber,
                rbTime, sportId, rbTimeStatus, relatedScores, season, sourceId, totalMarketlineCount,
                marketLines)
        }

        /**
         * Returns an array of nulls that the Parcelable framework fills when it reads arrays of
         * events.
         */
        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)

    }
}
