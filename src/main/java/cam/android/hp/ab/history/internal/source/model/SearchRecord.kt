/*
 * Holds one bet-history record for an expandable list, derives its display text, and passes it
 * between Android components as a Parcelable. Its detailList items become the child nodes shown
 * when the record is expanded. Before they are returned, each item is stamped with this record's
 * summary text, gameType and matchType. Display helpers choose a label and value by the numeric
 * gameType and betType codes. writeToParcel and Creator.createFromParcel must stay in the same
 * field order, because neither side writes field names.
 */
package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.ab.common.extension.decodeHtmlEntities
import cam.android.hp.ab.common.extension.insertZeroWidthSpaces
import cam.android.hp.ab.common.source.Currency
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.language.LanguageHelper

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Only gameType, gameId, id, ticketStatus and matchType are required; isClick is the one mutable
 * field and is parcelled last.
 */
data class SearchRecord(
	val betAmount: Double? = null,
	val displayBetAmount: Double? = null,
	val betType: Int? = null,
	val cashoutReturn: Double? = null,
	val cashoutStake: Double? = null,
	val displayCashoutStake: Double? = null,
	val cashoutCount: String? = null,
	val channelId: Long? = null,
	val comboType: String? = null,
	val currency: Int? = null,
	val detailList: List<DetailList>? = null,
	val deviceId: String? = null,
	val deviceType: Long? = null,
	val betResult: Int? = null,
	val earlyStatus: Long? = null,
	val expectWinAmount: Double? = null,
	val gameType: Int,
	val gameId: Int,
	val id: String,
	val loginIp: String? = null,
	val secondSettlement: Long? = null,
	val settlementAmount: Double? = null,
	val settlementId: String? = null,
	val settlementProfit: Double? = null,
	val settlementStatus: Long? = null,
	val settlementTime: Long? = null,
	val ticketStatus: Int,
	val transactionId: String? = null,
	val transactionTime: Long? = null,
	val userId: Long? = null,
	val userParentId: Long? = null,
	val userParentName: String? = null,
	val validBetAmount: Double? = null,
	val matchType:Int,
	var isClick: Boolean = false,
) : Parcelable, BaseExpandNode() {

	fun getIdText(): String {
		// Only the space character is removed; for example "AB 12 3" becomes "AB123", and tabs or
		// other whitespace stay.
		return this.id.replace(" ", "")
	}

	fun sportName(): String {
		// A betType of 1 with any gameType other than 5 gives the fixed combo label; otherwise the
		// first detail's sportName is used, or an empty string when there is no detail or no name.
		return if (this.betType == 1 && gameType != 5) {
			"串关"
		} else {
			val detail = detailList?.firstOrNull()
			val str = detail?.sportName
			if (str != null) str else ""
		}
	}

	fun isCombo(): Boolean {
		return this.betType == 1
	}

	fun getTransactionTimeText(): String {
		// transactionTime must be set before this is called, because the !! throws
		// NullPointerException when it is null.
		return TimeUtils.getFormatTime(transactionTime!!)
	}

	fun getCurrencyText(): String {
		return Currency.fromCode(currency).displayString
	}

	override val childNode: MutableList<BaseNode>?
		get() {
			// A new list is built on each read, but the detail objects are shared, so every read
			// also rewrites their summaryText, gameType and recordMatchType.
			val result = mutableListOf<BaseNode>()
			detailList?.forEach {
				it.summaryText = getDetailSummaryText()
				it.gameType = gameType
				it.recordMatchType = matchType
				result.add(it)
			}
			return result
		}

	/**
	 * 生成详情主标题摘要。
	 */
	fun getDetailSummaryText(): String {
		val list = detailList
		// An empty or null list goes through the same decode and zero-width-space step as the
		// other branches.
		if (list.isNullOrEmpty()) return "".decodeHtmlEntities().insertZeroWidthSpaces()
		val first = list.first()
		val raw = when (gameType) {
			1, 6 -> {
				if (betType == 1) {
					// For a combo, an "x" in comboType is turned into the combo character, so
					// "3x1" becomes "3串1"; the localized parlay label is used only when comboType
					// is null.
					comboType?.replace("x", "串") ?: LanguageHelper.getText("bet_parley")
				} else {
					// 普通投注：期号/联赛 + 赛事名称或盘口 + 玩法 + 赔率
					val match = first.getTextRoundNo()
					// Example: with matchType 7, matchName "A vs B", playName "Winner", oddsValue
					// 1.85 and a blank round text, the blank part is dropped and the result is "A
					// vs B Winner @ 1.85".
					val teams = if (matchType == 7 && !first.matchName.isNullOrEmpty())
						first.matchName else first.playOptionName
					val playName = first.playName
					val odds = first.oddsValue?.let { "@ $it" }
					listOf(match, teams, playName, odds).filter { !it.isNullOrBlank() }.joinToString(" ")
				}
			}
			// gameType values 2, 4 and 7 build the same localized round label followed by the
			// first detail's roundNo.
			2 -> LanguageHelper.getText("round_no") + first.roundNo
			3 -> LanguageHelper.getText("room_no") + first.matchName
			4 -> LanguageHelper.getText("round_no") + first.roundNo
			5 -> LanguageHelper.getText("multiple_no") + "|" + LanguageHelper.getText("odds_value") + " " + comboType + " @ " + first.oddsValue
			7 -> LanguageHelper.getText("round_no") + first.roundNo
			8 -> first.matchName.toString()
			else -> ""
		}
		// 名称可能含 HTML 实体，解码后再插入零宽空格
		return raw.decodeHtmlEntities().insertZeroWidthSpaces()
	}

	/**
	 * 根据游戏类型返回展示的标签与内容
	 */
	fun orderDescValue(): Triple<String, String, Boolean> {
		// The third element of the result is true only when gameType is 1 or 6 and the list is not
		// empty; every other path returns false.
		val detailsList = detailList

		if (detailsList.isNullOrEmpty()) {
			Pair("", "")
			return Triple("", "", false)
		}

		val first = detailsList.first()
		return when (gameType) {
			2 -> {
				val roundNo = first.roundNo
				// A null or empty roundNo gives an all-empty result, not a label with no value.
				if (roundNo.isNullOrEmpty()) Triple("", "", false) else Triple(
					LanguageHelper.getText("round_no"),
					roundNo,
					false
				)
			}
			3 -> {
				// The room label is used when matchName is present; otherwise the code falls back
				// to the round label with roundNo.
				if (first.matchName != null) {
					Triple(LanguageHelper.getText("room_no"), first.matchName.toString(), false)
				} else {
					Triple(LanguageHelper.getText("round_no"), first.roundNo.toString(), false)
				}
			}
			4 -> Triple(LanguageHelper.getText("round_no"), first.roundNo.toString(), false)
			5 ->{
				// Three cases are checked in order: no odds and no comboType shows the lottery
				// label with roundNo, no odds shows comboType alone, and otherwise comboType and
				// the odds formatted by StringUtils.twoDecimalPlace are joined with " @ ".
				if (first.oddsValue == null && comboType == null ) {
					Triple(LanguageHelper.getText("lottery_no"),  detailsList[0].roundNo.toString(),false)
				} else if (first.oddsValue == null){
					// This branch runs only when oddsValue is null and the first check failed, so
					// comboType is non-null here and the !! cannot throw.
					Triple(LanguageHelper.getText("multiple_no"), comboType!!,false)
				} else {
					Triple(LanguageHelper.getText("multiple_no") + "|" + LanguageHelper.getText("odds_value"), " $comboType @ " + StringUtils.twoDecimalPlace(first.oddsValue) ,false)
				}
			}
			7 -> {
				// Within gameType 7, only gameId 28 shows the odds; every other game shows the
				// round number.
				if (gameId == 28) {
					Triple(
						LanguageHelper.getText("bet_odds"),
						StringUtils.twoDecimalPlace(first.oddsValue).toString(),
						false
					)
				} else {
					Triple(LanguageHelper.getText("round_no"), first.roundNo.toString(), false)
				}
			}
			8 -> Triple(LanguageHelper.getText("match_name"), first.matchName.toString(), false)
			1, 6 -> return Triple("", "", true)
			else -> Triple("", "", false)
		}
	}

	fun isBeforeSettle(): Boolean{
		// A betResult of 7 is the only value treated as before settlement.
		return betResult == 7
	}
	fun setDetailListGameType(){
		// Copies this record's gameType into each detail without the summary and matchType that
		// childNode also sets.
		detailList?.let {
			for (i in it.indices){
				it[i].gameType = this.gameType
			}
		}
	}

	/**
	 * Zero declares that the parcel contains no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each nullable number is written as a 0 or 1 presence flag, followed by the value only
		// when the flag is 1; nullable strings are written directly with writeString.
		if (betAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(betAmount)
		}
		if (displayBetAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(displayBetAmount)
		}
		if (betType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(betType)
		}
		if (cashoutReturn == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(cashoutReturn)
		}
		if (cashoutStake == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(cashoutStake)
		}
		if (displayCashoutStake == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(displayCashoutStake)
		}
		dest.writeString(cashoutCount)
		if (channelId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(channelId)
		}
		dest.writeString(comboType)
		if (currency == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(currency)
		}
		// The list is written as a presence flag, then its size, then each item's own parcel data,
		// so DetailList must read back exactly what it writes.
		if (detailList == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(detailList.size)
			detailList.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		dest.writeString(deviceId)
		if (deviceType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(deviceType)
		}
		if (betResult == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(betResult)
		}
		if (earlyStatus == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(earlyStatus)
		}
		if (expectWinAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(expectWinAmount)
		}
		// Non-null fields are written with no flag, so the reader must not expect one for them.
		dest.writeInt(gameType)
		dest.writeInt(gameId)
		dest.writeString(id)
		dest.writeString(loginIp)
		if (secondSettlement == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(secondSettlement)
		}
		if (settlementAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(settlementAmount)
		}
		dest.writeString(settlementId)
		if (settlementProfit == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(settlementProfit)
		}
		if (settlementStatus == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(settlementStatus)
		}
		if (settlementTime == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(settlementTime)
		}
		dest.writeInt(ticketStatus)
		dest.writeString(transactionId)
		if (transactionTime == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(transactionTime)
		}
		if (userId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(userId)
		}
		if (userParentId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(userParentId)
		}
		dest.writeString(userParentName)
		if (validBetAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(validBetAmount)
		}
		dest.writeInt(matchType)
		// The Boolean is stored as an int, since it is written with writeInt rather than a Boolean
		// call.
		dest.writeInt(if (isClick) 1 else 0)
	}

	class Creator : Parcelable.Creator<SearchRecord> {
		override fun createFromParcel(parcel: Parcel): SearchRecord {
			// The named arguments are listed in the same order as the writes, and Kotlin evaluates
			// arguments in written order, so reordering them would misread every later field.
			return SearchRecord(
				betAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
				displayBetAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
				betType = if (parcel.readInt() == 0) null else parcel.readInt(),
				cashoutReturn = if (parcel.readInt() == 0) null else parcel.readDouble(),
				cashoutStake = if (parcel.readInt() == 0) null else parcel.readDouble(),
				displayCashoutStake = if (parcel.readInt() == 0) null else parcel.readDouble(),
				cashoutCount = parcel.readString(),
				channelId = if (parcel.readInt() == 0) null else parcel.readLong(),
				comboType = parcel.readString(),
				currency = if (parcel.readInt() == 0) null else parcel.readInt(),
				detailList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
					ArrayList<DetailList>(size).apply {
						// Exactly size items are read, each through DetailList.CREATOR, to match
						// the loop in writeToParcel.
						repeat(size) { add(DetailList.CREATOR.createFromParcel(parcel)) }
					}
				},
				deviceId = parcel.readString(),
				deviceType = if (parcel.readInt() == 0) null else parcel.readLong(),
				betResult = if (parcel.readInt() == 0) null else parcel.readInt(),
				earlyStatus = if (parcel.readInt() == 0) null else parcel.readLong(),
				expectWinAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
				gameType = parcel.readInt(),
				gameId = parcel.readInt(),
				id = parcel.readString()!!,
				loginIp = parcel.readString(),
				secondSettlement = if (parcel.readInt() == 0) null else parcel.readLong(),
				settlementAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
				settlementId = parcel.readString(),
				settlementProfit = if (parcel.readInt() == 0) null else parcel.readDouble(),
				settlementStatus = if (parcel.readInt() == 0) null else parcel.readLong(),
				settlementTime = if (parcel.readInt() == 0) null else parcel.readLong(),
				ticketStatus = parcel.readInt(),
				transactionId = parcel.readString(),
				transactionTime = if (parcel.readInt() == 0) null else parcel.readLong(),
				userId = if (parcel.readInt() == 0) null else parcel.readLong(),
				userParentId = if (parcel.readInt() == 0) null else parcel.readLong(),
				userParentName = parcel.readString(),
				validBetAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
				matchType = parcel.readInt(),
				isClick = parcel.readInt() != 0
			)
		}

		/**
		 * Returns an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<SearchRecord?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SearchRecord> = Creator()
	}
}
