/*
 * Describes the limits and usage of one withdrawal channel and lets it cross a Parcel. Three
 * predicates test the channel code in aisleType. Amounts travel as serialized BigDecimal objects
 * and counts as ints, and the Creator must read them back in the exact write order.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@NoKeepKotlin
data class WithdrawConfig(
    /**
     * 通道类型 2-常规通道 3-大额通道 4-代理通道
     */ val aisleType: Int,
    val configName: String,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val splitMaxAmount: String,
    /**
     * 单日提款限额
     */
    val dayLimitAmount: BigDecimal,
    /**
     * 单日提款次数上限
     */
    val dayLimitCount: Int,
    /**
     * 累计提款金额
     */
    val withdrawSumAmount: BigDecimal,
    /**
     * 累计提款次数
     */
    val withdrawTimes: Int,
    val fee: String?
) : Parcelable {

    /**
     * Each predicate checks one code, so a value other than 2, 3 or 4 makes all three return
     * false.
     */
    fun isNormalWithdraw(): Boolean {
        return aisleType == 2
    }

    fun isLargeWithdraw(): Boolean {
        return aisleType == 3
    }

    fun isProxyWithdraw(): Boolean {
        return aisleType == 4
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aisleType)
        parcel.writeString(configName)
        // BigDecimal has no Parcel primitive, so it goes through Java serialization and is cast
        // back on read.
        parcel.writeSerializable(minAmount)
        parcel.writeSerializable(maxAmount)
        // splitMaxAmount is a String, so it is written with writeString and read with readString.
        parcel.writeString(splitMaxAmount)
        parcel.writeSerializable(dayLimitAmount)
        parcel.writeInt(dayLimitCount)
        parcel.writeSerializable(withdrawSumAmount)
        parcel.writeInt(withdrawTimes)
        parcel.writeString(fee)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawConfig> {
        override fun createFromParcel(parcel: Parcel): WithdrawConfig {
            // Each readSerializable result is cast to BigDecimal. A null there throws, so every
            // amount must be written non-null.
            return WithdrawConfig(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WithdrawConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawConfig> = Creator()
    }
}
