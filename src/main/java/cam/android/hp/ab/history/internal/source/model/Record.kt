/*
 * Holds one bet-record summary row and derives its display strings: profit with a plus sign when
 * positive, a bet amount labelled as total or valid bet depending on isUnSettle, an order count,
 * and a game logo URL. The logo is the first GameInfo logo entry with deviceType 2, type 3 and the
 * Cmn language number, prefixed with the static resource URL from the config router service. The
 * record is parceled field by field, so the parcel constructor and writeToParcel must keep the
 * same order.
 */
package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.source.Currency
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.processor.router.HPRouter
import java.math.BigDecimal

/**
 * isUnSettle is the only mutable field and defaults to true; it decides whether betAmountText
 * shows displayBetAmount or validBetAmount. isLose uses BigDecimal comparison, so a profit of 0.00
 * is not a loss, and zero or negative profit gets no plus prefix.
 */
data class Record(
        val betAmount: BigDecimal,
        val displayBetAmount: Double,
        val unSettledAmount: BigDecimal,
        val currency: Int,
        val gameId: Int,
        val gameInfo: GameInfo?,
        val orders: Int,
        val profit: BigDecimal,
        val validBetAmount: BigDecimal,
        var isUnSettle: Boolean = true
) : Parcelable {

    /**
     * Arguments are read in the exact order writeToParcel writes them. The int before GameInfo is
     * a presence flag, and any nonzero value means a GameInfo follows. The last int becomes
     * isUnSettle when it is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal,
            parcel.readDouble(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.let { GameInfo.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt() != 0
    )

    /**
     * 收支金额文本
     */
    val profitText: String get() = "${if (profit.toDouble() > 0) "+" else ""}${profit.toDouble().formatBalance()}"

    /**
     * 票注文本，已結算：有效投注；未結算：總投注
     */
    val betAmountText
        get() = if (isUnSettle) {
            "${displayBetAmount.formatBalance()} 总投注"
        } else {
            "${validBetAmount.toDouble().formatBalance()} 有效投注"
        }

    /**
     * 幣值
     */
    private val currencyText get() = Currency.fromCode(currency).displayString

    /**
     * 注单文本
     */
    val betText get() = "$orders 单"

    /**
     * 遊戲 logo (CMN)
     */
    val logo
        get() = gameInfo?.let { gameInfo ->
            gameInfo.logoList?.takeIf { it.isNotEmpty() }
                    ?.find { it.deviceType == 2 && it.type == 3 && it.language == HpLanguage.Cmn.langNumber }?.logoUrl
                    ?.let { "${HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl()}/$it" }
        }

    /**
     * 判斷輸贏
     */
    val isLose get() = profit < BigDecimal(0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(betAmount)
        parcel.writeDouble(displayBetAmount)
        parcel.writeSerializable(unSettledAmount)
        parcel.writeInt(currency)
        parcel.writeInt(gameId)
        // 0 marks a missing GameInfo and nothing else is written; 1 is followed by GameInfo's own
        // fields, which the constructor's takeIf check expects.
        if (gameInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(orders)
        parcel.writeSerializable(profit)
        parcel.writeSerializable(validBetAmount)
        // The Boolean travels as 1 or 0 and is read back as "not zero".
        parcel.writeInt(if (isUnSettle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(parcel)
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
