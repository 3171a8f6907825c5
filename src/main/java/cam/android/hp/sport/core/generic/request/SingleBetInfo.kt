/*
 * Describes a single bet, with its stake, odds-change setting, chosen options, currency and
 * language, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel form a matched
 * pair that must keep the same field order.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 单关
 */
data class SingleBetInfo(
    /**
     *  注注金额
     */
    var unitStake: String = "0.0",
    var oddsChange: Int = 0,
    /**
     *  投注
     */
    var betOptionList: MutableList<BetOption>,
    var currencyId: String = "",
    var languageType: String = "",
    var thirdRemark: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unitStake)
        dest.writeInt(oddsChange)
        // The option count goes first so createFromParcel knows how many BetOption records follow;
        // for example, two options write 2 and then two records.
        dest.writeInt(betOptionList.size)
        betOptionList.forEach { it.writeToParcel(dest,flags) }
        dest.writeString(currencyId)
        dest.writeString(languageType)
        dest.writeString(thirdRemark)
    }

    companion object CREATOR : Parcelable.Creator<SingleBetInfo> {
        override fun createFromParcel(parcel: Parcel): SingleBetInfo {
            val unitStake = parcel.readString()
            val oddsChange = parcel.readInt()
            val count = parcel.readInt()
            val betOptionList = (0 until count).mapTo(ArrayList(count)){
                BetOption.createFromParcel(parcel)
            }
            val currencyId = parcel.readString()
            val languageType = parcel.readString()
            val thirdRemark = parcel.readString()
            // Only thirdRemark may be null; the other strings are asserted non-null and throw if a
            // null was written.
            return SingleBetInfo(unitStake!!,oddsChange,betOptionList,currencyId!!,languageType!!,thirdRemark)
        }

        override fun newArray(size: Int): Array<SingleBetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
