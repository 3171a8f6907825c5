/*
 * Holds one bet selection's odds, stake limits, entered stake and series settings, and works out
 * whether the stake is ready and what it would win. writeToParcel writes every field in
 * constructor order, with a 0/1 flag before the optional betResult. CREATOR reads the fields back
 * by position in that same order, so adding or reordering a field means changing both methods
 * together.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.utils.toSafeDouble

import java.math.BigDecimal.ZERO

/**
 * investReady parses investAmount, minBetAmount and maxBetAmount as BigDecimal, and any unparsable
 * text counts as zero. It needs a positive stake inside the inclusive min..max range. With min
 * "10", max "500" and stake "50" it passes. A stake of "abc" becomes 0 and fails. An unparsable
 * max turns the range into 10..0, which holds no value.
 */
data class AppBetInfoBean(
    var odd: Double = 0.0,
    var maxBetAmount: String = "0",
    var minBetAmount: String = "0",
    //输入的投入金额
    var investAmount: String = "",
    var seriesMulti: Int = 0,
    //玩法名称
    var playName: String = "",
    //几串1
    var seriesNum: Int = 0,
    var matchId: String = "",
    var sportId: Int = 0,
    var isSelect: Boolean = false,
    var betResult: PlaceBetResultResponse? = null,
    var seriesType: String = "1",//串关
    var selectionType: Int = 0,
    var sn:Int = 0,
    var orderId:String = "",//订单id
    var comboSelection:Int = 0,
) :
    Parcelable {

    /**
     * 投注金额是否已经输入准备好，投注了
     */
    fun investReady() = (investAmount.toBigDecimalOrNull() ?: ZERO) > ZERO && ((minBetAmount.toBigDecimalOrNull()?: ZERO)..(maxBetAmount.toBigDecimalOrNull() ?: ZERO)).contains( (investAmount.toBigDecimalOrNull() ?: ZERO))

    /**
     * 获取该投注项的可赢金额
     */
    fun getWinAmount(sportVendor: SportVendor): Double {
        // IM subtracts 1 from the odd, and every other vendor subtracts seriesMulti, which
        // defaults to 0. With odd 2.5 and a stake of 100, IM gives 150 and the default seriesMulti
        // gives 250.
        return if (sportVendor == SportVendor.IM) {
            (odd -1) * investAmount.toSafeDouble()
        } else {
            (odd - seriesMulti) * investAmount.toSafeDouble()
        }
    }

    /**
     * Clears only the selection and the stake; odds, limits and betResult keep their values.
     */
    fun reset() {
        isSelect = false
        investAmount = ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(odd)
        parcel.writeString(maxBetAmount)
        parcel.writeString(minBetAmount)
        parcel.writeString(investAmount)
        parcel.writeInt(seriesMulti)
        parcel.writeString(playName)
        parcel.writeInt(seriesNum)
        parcel.writeString(matchId)
        parcel.writeInt(sportId)
        parcel.writeInt(if (isSelect) 1 else 0)
        // 0 marks a missing betResult, 1 is followed by its contents
        val betResult = betResult
        // The property is read into a local first because a mutable var cannot be smart-cast to
        // non-null after the check.
        if (betResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            betResult.writeToParcel(parcel, flags)
        }
        parcel.writeString(seriesType)
        parcel.writeInt(selectionType)
        parcel.writeInt(sn)
        parcel.writeString(orderId)
        parcel.writeInt(comboSelection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppBetInfoBean> {
        override fun createFromParcel(parcel: Parcel): AppBetInfoBean {
            // Reads must follow the writeToParcel order exactly, and each readString()!! throws if
            // a null string arrives.
            return AppBetInfoBean(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PlaceBetResultResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppBetInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}
