/*
 * Holds a withdrawal request and carries it between Android components through a Parcel. Callers
 * set aisleType with setLargeWithdraw or setProxyWithdraw, and fill the matching id field with
 * setWithdrawId from a WithdrawWay and its WithdrawBindInfo. writeToParcel and the Parcel
 * constructor share one field order, and each nullable number is sent as a 1 or 0 presence flag,
 * with the value following only after a 1.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.extension.orFalse
import java.math.BigDecimal

/**
 * By default every id is null and aisleType is 2, the same value setLargeWithdraw(false) gives.
 */
data class WithdrawReq(
    var coin: String? = "",
    var amount: BigDecimal = BigDecimal.ZERO,
    var cardId: Long? = null,
    var code: String = "",
    var usdtId: Long? = null,
    var digitalWalletId: Long? = null,
    var wechatId: String? = null,
    var alipayId: String? = null,
    var paymentId: Int? = null,
    var aisleType: Int = 2,
    var oushenId: Long? = null
) : Parcelable {

    /**
     * Whichever setter runs last decides aisleType, so passing false here turns a proxy value of 4
     * back into 2.
     */
    fun setLargeWithdraw(isLargeWithdraw: Boolean) {
        aisleType = if (isLargeWithdraw) 3 else 2
    }

    fun setProxyWithdraw() {
        aisleType = 4
    }

    /**
     * Only the first matching payment method is applied, and a null or unmatched method changes
     * nothing. Earlier ids are not cleared, so two calls with different ways can leave two ids
     * set. Some methods share a field, and the Alipay and WeChat ids are stored as text, so cardId
     * 42 becomes "42".
     */
    fun setWithdrawId(withdrawWay: WithdrawWay, bindInfo: WithdrawBindInfo) {
        when {
            withdrawWay.paymentMethod?.isBankTransfer().orFalse() -> {
                cardId = bindInfo.cardId
            }
            withdrawWay.paymentMethod?.isVirtualCurrency().orFalse() -> {
                usdtId = bindInfo.cardId
            }
            withdrawWay.paymentMethod?.isEBPay().orFalse() -> {
                digitalWalletId = bindInfo.cardId
            }
            withdrawWay.paymentMethod?.isAliPayTransfer().orFalse() -> {
                alipayId = "${bindInfo.cardId}"
            }
            withdrawWay.paymentMethod?.isWeChatScan().orFalse() -> {
                wechatId = "${bindInfo.cardId}"
            }
            withdrawWay.paymentMethod?.isQuickBankCard().orFalse() -> {
                cardId = bindInfo.cardId
            }
            withdrawWay.paymentMethod?.isQuickAlipay().orFalse() -> {
                alipayId = "${bindInfo.cardId}"
            }
            withdrawWay.paymentMethod?.isOuGodsUSDT().orFalse() -> {
                oushenId = bindInfo.cardId
            }
            withdrawWay.paymentMethod?.isOuGodsFLI().orFalse() -> {
                oushenId = bindInfo.cardId
            }
        }
    }

    /**
     * A 0 flag gives null without reading a value, so moving a field here or in writeToParcel
     * alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeSerializable(amount)
        cardId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(code)
        usdtId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        digitalWalletId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(wechatId)
        parcel.writeString(alipayId)
        paymentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(aisleType)
        oushenId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawReq> {
        override fun createFromParcel(parcel: Parcel): WithdrawReq {
            return WithdrawReq(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawReq?> {
            return arrayOfNulls(size)
        }
    }
}
