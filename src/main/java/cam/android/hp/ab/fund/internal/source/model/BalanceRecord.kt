/*
 * Holds one fund record and derives from it the text, colour and visibility values that a detail
 * screen needs. Most display flags check isWithdrawOrTransfer, which reads transactionEnum, itself
 * mapped from type; payment checks go through paymentMethod, mapped from paymentId. The class is
 * Parcelable by hand, so writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, or values land in the wrong properties.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import cam.android.hp.ab.fund.internal.detail.TransactionType
import java.math.BigDecimal

/**
 * One fund record of /fund/userAccount/balances (deposit, withdraw, transfer, bonus, ...).
 * status: 0 in progress, 1 done, 2 failed.
 */
data class BalanceRecord(
    val amount: BigDecimal,
    val coin: String,
    val createTime: Long,
    val orderId: String,
    val status: Int,
    val subType: Int,
    val subTypeName: String,
    val type: Int,
    val updateTime: Long,
    val userId: Long,
    val paymentId: Int? = null,
    val realAmount: BigDecimal? = null,
    val digitalAmount: BigDecimal? = null,
    val fee: BigDecimal? = null,
    val bankName: String? = null,
    val cardNo: String? = null,
    val blockAddress: String? = null,
    val protocolType: String? = null,
    val aisleType: Int? = null,
    val usdtExchangeRate: String? = null,
    val quantity: Int? = null,
) : Parcelable {

    /**
     * A type value with no matching TransactionType becomes ALL instead of null.
     */
    val transactionEnum: TransactionType
        get() = TransactionType.ofValue(type) ?: TransactionType.ALL

    val paymentMethod: PaymentMethodEnum?
        get() = PaymentMethodEnum.ofValueId(paymentId)

    /**
     * Only 1 and 2 get their own colour resource; 0 and every other value share the third.
     */
    val statusColor: Int
        get() = when (status) {
            1 -> R.color.color_00BD16
            2 -> R.color.design_secondary_red_500
            else -> R.color.color_888888
        }

    val isEbPay: Boolean
        get() = paymentMethod == PaymentMethodEnum.EB_PAY

    /**
     * aisleType 2 gives the large-withdrawal label; any other value, null included, gives the
     * ordinary one.
     */
    val displayAisleType: String
        get() = if (aisleType == 2) "大额提现" else "普通提现"

    val displayFee: String
        get() = "${fee.formatBalance()} $coin"

    /**
     * Only a strictly positive fee shows. A fee of 0 has signum 0 and stays hidden, as does a null
     * fee.
     */
    val isShowFee: Boolean
        get() = isWithdrawOrTransfer() && fee != null && fee.signum() > 0

    val isShowRequestAmount: Boolean
        get() = isWithdrawOrTransfer() && realAmount != null

    val isShowWithdrawAddress: Boolean
        get() = isWithdrawOrTransfer() && !blockAddress.isNullOrEmpty()

    val isShowWithdrawBankName: Boolean
        get() = isWithdrawOrTransfer() && !bankName.isNullOrEmpty()

    val isShowWithdrawCardNumber: Boolean
        get() = isWithdrawOrTransfer() && !cardNo.isNullOrEmpty()

    /**
     * Unlike the other withdraw flags, this one excludes transfers. It also needs aisleType, which
     * displayAisleType turns into a label.
     */
    val isShowWithdrawMethod: Boolean
        get() = transactionEnum == TransactionType.WITHDRAW && aisleType != null

    /**
     * A null paymentMethod makes the let chain null, and the == true comparison turns that into
     * false.
     */
    fun isDigital(): Boolean = paymentMethod?.let { it.isVirtualCurrency() || it.isOuGods() } == true

    fun isWeChatPay(): Boolean = paymentMethod?.isWeChatScan() == true

    fun isWithdrawOrTransfer(): Boolean =
        transactionEnum == TransactionType.WITHDRAW || transactionEnum == TransactionType.TRANSFER

    fun formatTime(): String = TimeUtils.getFormatDate(createTime)

    fun formatCreateTime(): String = TimeUtils.getFormatDate(createTime)

    /**
     * The sign comes from the type, not from amount. A withdraw of 100 gives "-" before the
     * formatted 100, and a deposit gives "+".
     */
    fun fundAmt(): String = (if (isWithdrawOrTransfer()) "-" else "+") + amount.formatBalance()

    fun fundAmtWithCoin(): String = "${fundAmt()} $coin"

    /**
     * Falls back to amount when realAmount is null.
     */
    fun fundRealAmt(): String = "${(realAmount ?: amount).formatBalance()} $coin"

    fun fundDigitalAmt(): String = digitalAmount.formatBalance()

    /**
     * Any status outside 0 to 2 gives an empty string.
     */
    fun fundStatus(): String = when (status) {
        0 -> "处理中"
        1 -> "成功"
        2 -> "失败"
        else -> ""
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable Ints use writeValue and nullable BigDecimals use writeSerializable, so a null
     * survives the trip. The order here is the read order in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        dest.writeString(coin)
        dest.writeLong(createTime)
        dest.writeString(orderId)
        dest.writeInt(status)
        dest.writeInt(subType)
        dest.writeString(subTypeName)
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeLong(userId)
        dest.writeValue(paymentId)
        dest.writeSerializable(realAmount)
        dest.writeSerializable(digitalAmount)
        dest.writeSerializable(fee)
        dest.writeString(bankName)
        dest.writeString(cardNo)
        dest.writeString(blockAddress)
        dest.writeString(protocolType)
        dest.writeValue(aisleType)
        dest.writeString(usdtExchangeRate)
        dest.writeValue(quantity)
    }

    /**
     * The !! reads match the non-null constructor types; a null string in those positions throws
     * NullPointerException.
     */
    class Creator : Parcelable.Creator<BalanceRecord> {
        override fun createFromParcel(parcel: Parcel): BalanceRecord = BalanceRecord(
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
        )

        override fun newArray(size: Int): Array<BalanceRecord?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceRecord> = Creator()
    }
}
