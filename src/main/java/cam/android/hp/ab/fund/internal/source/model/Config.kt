/*
 * Carries one withdrawal channel's limits and fee, and makes them a Parcelable so they can pass
 * between Android components. The private Parcel constructor rebuilds the object by reading the
 * fields in exactly the order writeToParcel writes them. CREATOR is what the platform calls to do
 * that. The aisleType code picks the channel kind, and getMinAmount and getMaxAmount combine it
 * with the requested withdraw type to choose a bound. When a type-specific bound is null, they
 * fall back to the fiat bound.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Config(
    val dayLimitAmount: BigDecimal,
    val dayLimitCount: Long,
    val operatorName: String,
    val coin: String,
    val aisleType: Int,
    @SerializedName("minAmount")
    val fiatMinAmount: BigDecimal,
    @SerializedName("maxAmount")
    val fiatMaxAmount: BigDecimal,
    val usdtMinAmount: BigDecimal?,
    val usdtMaxAmount: BigDecimal?,
    val ebpayMinAmount: BigDecimal?,
    val ebpayMaxAmount: BigDecimal?,
    val withdrawTimes: Int,//提现次数
    val withdrawSumAmount : BigDecimal?, //已提现总额
    val fee: Double//手续费
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel) = Config(parcel)
            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must keep the same order and types as writeToParcel, because adding or moving a field
     * in only one of them shifts every later read. Nullable BigDecimal fields come back null when
     * null was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readDouble()
    )

    /**
     * The codes 2 to 5 map to the four checks below, so any other aisleType makes all four false.
     */
    val isNormalWithdrawConfig: Boolean get() = aisleType == 2

    val isLargeWithdrawConfig: Boolean get() = aisleType == 3

    val isProxyWithdrawConfig: Boolean get() = aisleType == 4

    val isEbPayConfig: Boolean get() = aisleType == 5

    /**
     * 获取已提现金额
     */
    fun getWithdrawSumAmountSafety():BigDecimal{
        return withdrawSumAmount?:BigDecimal.ZERO
    }

    /**
     * A large-withdraw config (aisleType 3) ignores the type and returns fiatMinAmount. Otherwise
     * USDT and EBPay use their own minimum when it is set. For example, aisleType 2 with USDT and
     * a null usdtMinAmount yields fiatMinAmount.
     */
    fun getMinAmount(type: WithdrawInfoResp.WithdrawType): BigDecimal {
        if (isLargeWithdrawConfig)
            return fiatMinAmount
        return when (type) {
            WithdrawInfoResp.WithdrawType.Fiat -> fiatMinAmount
            WithdrawInfoResp.WithdrawType.USDT -> usdtMinAmount ?: fiatMinAmount
            WithdrawInfoResp.WithdrawType.EBPay -> ebpayMinAmount ?: fiatMinAmount
        }
    }

    /**
     * Applies the same choice as getMinAmount, but to the maximum bounds.
     */
    fun getMaxAmount(type: WithdrawInfoResp.WithdrawType): BigDecimal {
        if (isLargeWithdrawConfig)
            return fiatMaxAmount
        return when (type) {
            WithdrawInfoResp.WithdrawType.Fiat -> fiatMaxAmount
            WithdrawInfoResp.WithdrawType.USDT -> usdtMaxAmount ?: fiatMaxAmount
            WithdrawInfoResp.WithdrawType.EBPay -> ebpayMaxAmount ?: fiatMaxAmount
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dayLimitAmount)
        parcel.writeLong(dayLimitCount)
        parcel.writeString(operatorName)
        parcel.writeString(coin)
        parcel.writeInt(aisleType)
        parcel.writeSerializable(fiatMinAmount)
        parcel.writeSerializable(fiatMaxAmount)
        parcel.writeSerializable(usdtMinAmount)
        parcel.writeSerializable(usdtMaxAmount)
        parcel.writeSerializable(ebpayMinAmount)
        parcel.writeSerializable(ebpayMaxAmount)
        parcel.writeInt(withdrawTimes)
        parcel.writeSerializable(withdrawSumAmount)
        parcel.writeDouble(fee)
    }
}
