/*
 * Holds one wager record that Gson fills from short JSON keys, and passes it between Android
 * components as a Parcelable. The parcel constructor must read fields in exactly the order that
 * writeToParcel writes them. Nullable numbers are written as a 0/1 flag, followed by the value
 * only when the flag is 1. The item list is written as a count followed by that many serialized
 * items. winAmount chooses between a buy-back result and the reported win/loss, and settleAmount
 * adds the stake back onto it.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.utils.MathHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Wager(
        @SerializedName("wid") val wagerId: String,
        @SerializedName("wcdt") val wagerCreationDateTime: String,
        @SerializedName("mc") val memberCode: String,
        @SerializedName("isa") val inputtedStakeAmount: Double,
        @SerializedName("mwla") val memberWinLossAmount: Double,
        @SerializedName("ou") val outcome: Int?,
        @SerializedName("ot") val oddsType: Int,
        @SerializedName("wat") val wagerType: Int,
        @SerializedName("bp") val bettingPlatform: String?,
        @SerializedName("bcs") val betConfirmationStatus: Int,
        @SerializedName("bcr") val betCancelReason: Int,
        @SerializedName("bss") val betSettlementStatus: Int,
        @SerializedName("br") val betResettled: Int,
        @SerializedName("bts") val betTradeStatus: Int,
        @SerializedName("btsdt") val betTradeSuccessDateTime: String?,
        @SerializedName("prid") val pricingId: String?,
        @SerializedName("bbp") val buyBackPricing: Double?,
        @SerializedName("btbba") val betTradeBuyBackAmount: Double?,
        @SerializedName("noc") val noOfCombination: Int,
        @SerializedName("combs") val comboSelection: Int,
        @SerializedName("pp") val potentialPayout: Double,
        @SerializedName("cas") val canSell: Boolean,
        @SerializedName("sdt") val settlementDateTime: String?,
        @SerializedName("wil") val wagerItemList: List<SWagerItem>) : Serializable, Parcelable {

    /**
     * The suppression covers the item list, which is rebuilt as a list of Serializable and cast to
     * List<SWagerItem> without checking its elements.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString(),
            mutableListOf<Serializable?>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(parcel.readSerializable())
                }
            } as List<SWagerItem>)

    // A traded (bought back) wager wins the buy-back amount minus the stake.
    val winAmount: Double
        get() {
            // The buy-back path applies only when the trade status is 1 and a buy-back amount
            // exists; every other case uses memberWinLossAmount. Example: a buy-back of 120.0 on a
            // stake of 100.0 gives 20.0.
            val winAmount = if (betTradeStatus == 1 && betTradeBuyBackAmount != null) {
                try {
                    MathHelper.subtract(betTradeBuyBackAmount, inputtedStakeAmount)
                } catch (e: Exception) {
                    // If MathHelper.subtract throws, the difference falls back to plain Double
                    // subtraction.
                    betTradeBuyBackAmount - inputtedStakeAmount
                }
            } else {
                memberWinLossAmount
            }
            return winAmount
        }

    /**
     * Example: a stake of 100.0 with a win of 20.0 settles at 120.0, while a loss of -100.0
     * settles at 0.0.
     */
    val settleAmount: Double
        get() = inputtedStakeAmount + winAmount

    override fun describeContents(): Int {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(wagerId)
            writeString(wagerCreationDateTime)
            writeString(memberCode)
            writeDouble(inputtedStakeAmount)
            writeDouble(memberWinLossAmount)
            if (outcome == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(outcome)
            }
            writeInt(oddsType)
            writeInt(wagerType)
            writeString(bettingPlatform)
            writeInt(betConfirmationStatus)
            writeInt(betCancelReason)
            writeInt(betSettlementStatus)
            writeInt(betResettled)
            writeInt(betTradeStatus)
            writeString(betTradeSuccessDateTime)
            writeString(pricingId)
            // Both buy-back fields use the same flag-then-value layout, so a null is read back as
            // null rather than 0.0.
            if (buyBackPricing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(buyBackPricing)
            }
            if (betTradeBuyBackAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(betTradeBuyBackAmount)
            }
            writeInt(noOfCombination)
            writeInt(comboSelection)
            writeDouble(potentialPayout)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (canSell) 1 else 0)
            writeString(settlementDateTime)
            // The size goes before the items so that the reader knows how many readSerializable
            // calls to make.
            writeInt(wagerItemList.size)
            wagerItemList.forEach {
                writeSerializable(it)
            }
        }
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. This companion
     * supplies it and delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Wager> {
        override fun createFromParcel(parcel: Parcel): Wager {
            return Wager(parcel)
        }

        override fun newArray(size: Int): Array<Wager?> {
            return arrayOfNulls(size)
        }
    }
}
