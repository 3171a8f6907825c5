/*
 * Holds one bet selection waiting to be placed: match, market and odds data, stake limits, the
 * typed stake and a vendor. It also checks whether the selection can go into a single or a series
 * bet. The object is passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must write and read the same fields in the same fixed order. Only the
 * constructor properties travel through the parcel and count toward equals and hashCode. The four
 * flags declared in the class body fall back to their defaults after unparceling and are ignored
 * when comparing bets.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import cam.android.hp.sport.core.generic.SportVendor
import java.math.BigDecimal

/**
 * Because equals and hashCode are written out below, the data class uses them instead of
 * generating its own. copy, componentN and toString are still generated from the constructor
 * properties. sportVendor has no default, so every construction site must supply it.
 */
data class AppMarketPendingBet(
    var id: String = "",
    var matchTitle: String = "",
    var homeTeam: String = "",
    var awayTeam: String = "",
    var selectFullTeamName: String = "",
    var selectSimpleTeamName: String = "",
    var playId: String = "-1",
    var playName: String = "",
    var listPlayName: String = "",
    var score: String = "",
    var leagueName: String = "",
    var point: String = "",
    var odd: Double = 0.0,
    var isClose: Boolean = false,// 是否封盘
    var matchId: String = "",
    var sportId: Int = 0,// 球种
    var isLiving: Boolean = false,// 是否是实况
    var marketId: String = "",
    var isCanMultiple: Boolean = true,// 是否能参与串关
    var isChampion: Boolean = false,// 是否是冠军
    var isFollowOrder: Boolean = false,// 是否是跟单
    var maxBetAmount: String = "0",
    var minBetAmount: String = "0",
    var investAmount: String? = null,
    var betResult: PlaceBetResultResponse? = null, //投注结果
    var startTime: String = "",// 开赛时间
    var selectionType: String? = null,
    var orderId: String? = null,// 订单ID
    var isFromBetRecord : Boolean = false,
    var periodId:Int = 1,
    var betTypeSelectionId:Int = 1,
    var market:Int = 1,
    var specifiers : String? = null,
    var outrightTeamId : Int = 0,
    var betTypeId:Int = 0,
    var wagerSelectionId:Long = 0L,
    var selectionName:String = "",
    var pid:String = "",
    var hn:Int? = null,
    var dbOdd:Long = 0L,
    var matchType:Int = 1,
    var mhid:String? = "",
    var maid:String? = "",
    var isDbCanMultiple:Boolean = true,

    var sportVendor: SportVendor,
    var isError: Boolean = false
) : Parcelable {
    // The flags declared here sit outside the constructor. They are not parcelled, not copied by
    // copy() and not compared. A bet read back from a parcel always starts with isHandicapChanged
    // false, isSelect false, showStatusTitle true and hasSameMatchBet false.
    var isHandicapChanged: Boolean = false// 是否盘口赔率改变
    var isSelect: Boolean = false
    var showStatusTitle: Boolean = true
    var hasSameMatchBet:Boolean? = false

    // 投注金额大于0、在最小与最大限额之间且未封盘时才可单关投注
    fun singleReadyBet(): Boolean {
        // A null, empty or non-numeric stake becomes zero and fails on the next line. For example,
        // investAmount "abc" returns false.
        val amount = investAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (amount <= BigDecimal.ZERO) return false
        val minBetAmount = minBetAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val maxBetAmount = maxBetAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The default limits "0" fail here. A bet whose limits were never filled in can never be
        // ready for a single bet.
        if (minBetAmount <= BigDecimal.ZERO || maxBetAmount <= BigDecimal.ZERO) return false
        // The range is inclusive and uses BigDecimal compareTo, which ignores scale. With min "10"
        // and max "500", a stake of "10.00" passes and "500.01" fails.
        if (!isClose && amount in minBetAmount..maxBetAmount) return true
        return false
    }

    fun supportSeries(): Boolean {
        return maxBetAmount.toDouble() >= 0.0 &&
                minBetAmount.toDouble() >= 0.0 &&
                isCanMultiple &&
                !isClose
    }

    // Same limit and close checks as supportSeries, without the isCanMultiple requirement.
    // Anything that supports series therefore also supports single.
    fun supportSingle(): Boolean {
        return maxBetAmount.toDouble() >= 0.0 &&
                minBetAmount.toDouble() >= 0.0 &&
                !isClose
    }

    fun isOddValid(odd: String): Boolean {
        if (TextUtils.isEmpty(odd)){
            return false
        }
        if (isClose){
            return false
        }
        return odd.toDouble() >= 0.01
    }

    // The companion is named CREATOR, so Kotlin emits a static CREATOR field on the class. That
    // field is what Android's Parcel looks up when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<AppMarketPendingBet> {
        override fun createFromParcel(parcel: Parcel): AppMarketPendingBet {
            // Arguments are positional and must be read in exactly the order writeToParcel writes
            // them. Adding, removing or reordering a field on one side only shifts every later
            // read onto the wrong value. The !! reads match fields that are never null when
            // written. The nullable ones (investAmount, selectionType, orderId, specifiers, mhid,
            // maid) are read without !! so null survives the round trip.
            return AppMarketPendingBet(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else PlaceBetResultResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                SportVendor.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AppMarketPendingBet?> {
            return arrayOfNulls(size)
        }
    }
    // Zero means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int = 0

    // Booleans are written as 1 or 0 ints, and the reader turns any nonzero int back into true.
    // Nullable strings go through writeString, which carries null itself. Non-null strings are
    // read back with !!.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(matchTitle)
        dest.writeString(homeTeam)
        dest.writeString(awayTeam)
        dest.writeString(selectFullTeamName)
        dest.writeString(selectSimpleTeamName)
        dest.writeString(playId)
        dest.writeString(playName)
        dest.writeString(listPlayName)
        dest.writeString(score)
        dest.writeString(leagueName)
        dest.writeString(point)
        dest.writeDouble(odd)
        dest.writeInt(if (isClose) 1 else 0)
        dest.writeString(matchId)
        dest.writeInt(sportId)
        dest.writeInt(if (isLiving) 1 else 0)
        dest.writeString(marketId)
        dest.writeInt(if (isCanMultiple) 1 else 0)
        dest.writeInt(if (isChampion) 1 else 0)
        dest.writeInt(if (isFollowOrder) 1 else 0)
        dest.writeString(maxBetAmount)
        dest.writeString(minBetAmount)
        dest.writeString(investAmount)
        // Writes a 1 or 0 presence flag before the nested payload. The reader checks this flag
        // before calling PlaceBetResultResponse.CREATOR. Without the flag, a null result could not
        // be told apart from the next field.
        betResult.let {
            if (it == null) {
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(startTime)
        dest.writeString(selectionType)
        dest.writeString(orderId)
        dest.writeInt(if (isFromBetRecord) 1 else 0)
        dest.writeInt(periodId)
        dest.writeInt(betTypeSelectionId)
        dest.writeInt(market)
        dest.writeString(specifiers)
        dest.writeInt(outrightTeamId)
        dest.writeInt(betTypeId)
        dest.writeLong(wagerSelectionId)
        dest.writeString(selectionName)
        dest.writeString(pid)
        // A nullable Int cannot go through writeInt directly, so a presence flag comes first and
        // the value follows only when it is present. This matches the reader's "if readInt() == 0
        // null else readInt()".
        hn.let {
            if (it == null) {
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                // In this branch it is already non-null, so takeIf always passes and exactly one
                // int is written after the flag.
                it.takeIf { it != null }?.let { hnValue -> dest.writeInt(hnValue) }
            }
        }
        dest.writeLong(dbOdd)
        dest.writeInt(matchType)
        dest.writeString(mhid)
        dest.writeString(maid)
        dest.writeInt(if (isDbCanMultiple) 1 else 0)
        // Written inline with no presence flag, because sportVendor is non-null. The reader calls
        // SportVendor.CREATOR at this same position, so the two classes' parcel formats must stay
        // compatible.
        sportVendor.writeToParcel(dest, flags)
        dest.writeInt(if (isError) 1 else 0)


    }

    // Compares every constructor property and none of the body flags. Two bets that differ only in
    // isSelect or isHandicapChanged are equal. This affects list contains, indexOf and set or map
    // lookups.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppMarketPendingBet) return false
        if (id != other.id) return false
        if (matchTitle != other.matchTitle) return false
        if (homeTeam != other.homeTeam) return false
        if (awayTeam != other.awayTeam) return false
        if (selectFullTeamName != other.selectFullTeamName) return false
        if (selectSimpleTeamName != other.selectSimpleTeamName) return false
        if (playId != other.playId) return false
        if (playName != other.playName) return false
        if (listPlayName != other.listPlayName) return false
        if (score != other.score) return false
        if (leagueName != other.leagueName) return false
        if (point != other.point) return false
        // Double compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with Double hashCode, so equal objects keep equal hashes.
        if (odd.compareTo(other.odd) != 0) return false
        if (isClose != other.isClose) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (isLiving != other.isLiving) return false
        if (marketId != other.marketId) return false
        if (isCanMultiple != other.isCanMultiple) return false
        if (isChampion != other.isChampion) return false
        if (isFollowOrder != other.isFollowOrder) return false
        if (maxBetAmount != other.maxBetAmount) return false
        if (minBetAmount != other.minBetAmount) return false
        if (investAmount != other.investAmount) return false
        if (betResult != other.betResult) return false
        if (startTime != other.startTime) return false
        if (selectionType != other.selectionType) return false
        if (orderId != other.orderId) return false
        if (isFromBetRecord != other.isFromBetRecord) return false
        if (periodId != other.periodId) return false
        if (betTypeSelectionId != other.betTypeSelectionId) return false
        if (market != other.market) return false
        if (specifiers != other.specifiers) return false
        if (outrightTeamId != other.outrightTeamId) return false
        if (betTypeId != other.betTypeId) return false
        if (wagerSelectionId != other.wagerSelectionId) return false
        if (selectionName != other.selectionName) return false
        if (pid != other.pid) return false
        if (hn != other.hn) return false
        if (dbOdd != other.dbOdd) return false
        if (matchType != other.matchType) return false
        if (mhid != other.mhid) return false
        if (maid != other.maid) return false
        if (isDbCanMultiple != other.isDbCanMultiple) return false
        if (sportVendor != other.sportVendor) return false
        if (isError != other.isError) return false

        return true
    }

    // Combines the same properties equals compares, in the 31-multiplier style, with a nullable
    // property contributing 0. Any property added to or removed from equals must be changed here
    // too.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + matchTitle.hashCode()
        result = 31 * result + homeTeam.hashCode()
        result = 31 * result + awayTeam.hashCode()
        result = 31 * result + selectFullTeamName.hashCode()
        result = 31 * result + selectSimpleTeamName.hashCode()
        result = 31 * result + playId.hashCode()
        result = 31 * result + playName.hashCode()
        result = 31 * result + listPlayName.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + leagueName.hashCode()
        result = 31 * result + point.hashCode()
        // Boxed Double hashCode is based on the bit pattern. That matches the compareTo test in
        // equals: 0.0 and -0.0 hash differently and are also unequal there.
        result = 31 * result + odd.hashCode()
        result = 31 * result + isClose.hashCode()
        result = 31 * result + matchId.hashCode()
        // Int properties are added as their own value, since an Int's hash is itself.
        result = 31 * result + sportId
        result = 31 * result + isLiving.hashCode()
        result = 31 * result + marketId.hashCode()
        result = 31 * result + isCanMultiple.hashCode()
        result = 31 * result + isChampion.hashCode()
        result = 31 * result + isFollowOrder.hashCode()
        result = 31 * result + maxBetAmount.hashCode()
        result = 31 * result + minBetAmount.hashCode()
        result = 31 * result + (investAmount?.hashCode() ?: 0)
        result = 31 * result + (betResult?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (selectionType?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + isFromBetRecord.hashCode()
        result = 31 * result + periodId
        result = 31 * result + betTypeSelectionId
        result = 31 * result + market
        result = 31 * result + (specifiers?.hashCode() ?: 0)
        result = 31 * result + outrightTeamId
        result = 31 * result + betTypeId
        result = 31 * result + wagerSelectionId.hashCode()
        result = 31 * result + selectionName.hashCode()
        result = 31 * result + pid.hashCode()
        // A null hn and a missing betResult both contribute 0, so nulls do not break the hash.
        result = 31 * result + (hn?.hashCode() ?: 0)
        result = 31 * result + dbOdd.hashCode()
        result = 31 * result + matchType
        result = 31 * result + (mhid?.hashCode() ?: 0)
        result = 31 * result + (maid?.hashCode() ?: 0)
        result = 31 * result + isDbCanMultiple.hashCode()
        // Relies on SportVendor's own equals and hashCode being consistent with each other.
        result = 31 * result + sportVendor.hashCode()
        result = 31 * result + isError.hashCode()
        return result
    }



}
