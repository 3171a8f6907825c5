/*
 * Describes one withdrawal channel and passes it between Android components as a Parcelable. The
 * numeric type resolves to a PaymentMethodEnum, and that result decides whether the channel is
 * offered as a withdrawal method. The config list is searched for the large, normal or proxy
 * config. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because the parcel stores values by position only.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Being a data class, equality and hashCode compare every constructor property, including the
 * lists.
 */
data class WithdrawWay(
    val type: Int,
    val name: String, // 渠道名称
    val logo: String? = null, // 渠道 logo
    val protocols: List<String>?, // 协议列表
    val withdrawRateCal: BigDecimal,
    val quickAmounts: List<String>, // 快捷提款金额选项
    val recommendAmount: List<BigDecimal>?, // 推荐提现金额
    val configs: List<WithdrawConfig>?,
    val bindInfos: List<WithdrawBindInfo>?,
) : Parcelable {

    // 根据通路 ID 获取支付方式，未知 ID 时记录日志并返回 null
    val paymentMethod: PaymentMethodEnum?
        get() {
            // The getter runs on each access, so an unknown type is logged again every time
            // paymentMethod is read.
            return PaymentMethodEnum.ofValueId(type) ?: run {
                LogUtils.error(this, "Unknown paymentId: $type")
                null
            }
        }

    // 是否为可用提现方式
    fun isAvailableWithdrawMethod(): Boolean {
        // An unknown type yields null, which is not in the set, so the result is false.
        return paymentMethod in setOf(
            PaymentMethodEnum.BANK_TRANSFER, // 网银
            PaymentMethodEnum.WECHAT_SCAN,
            PaymentMethodEnum.ALIPAY_TRANSFER, // 支付宝转账
            PaymentMethodEnum.EB_PAY,
            PaymentMethodEnum.VIRTUAL_CURRENCY, // 數字货币
            PaymentMethodEnum.OUGODS_USDT,
            PaymentMethodEnum.OUGODS_FLI, // Ougods Fli
            PaymentMethodEnum.QUICK_BANK_CARD, // 快捷(網銀)
            PaymentMethodEnum.QUICK_ALIPAY, // 快捷支付宝
            PaymentMethodEnum.AGENT_WITHDRAW, // 代理提款
        )
    }

    // 是否允许大额提现
    fun isAllowLargeWithdraw(): Boolean = configs?.any { it.isLargeWithdraw() } == true

    // 获取大额提现配置
    fun getLargeWithdrawConfig(): WithdrawConfig? = configs?.firstOrNull { it.isLargeWithdraw() } ?: null

    // 获取普通提现配置
    fun getNormalWithdrawConfig(): WithdrawConfig? = configs?.firstOrNull { it.isNormalWithdraw() } ?: null

    // 获取代客提现配置
    fun getProxyWithdrawConfig(): WithdrawConfig? = configs?.firstOrNull { it.isProxyWithdraw() } ?: null

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(type)
            writeString(name)
            writeString(logo)
            writeStringList(protocols)
            // BigDecimal is written as a Serializable and cast back on read.
            writeSerializable(withdrawRateCal)
            writeStringList(quickAmounts)
            // A non-null list writes 1, then its size, then its items, and null writes a single 0.
            // For example, two amounts write 1, 2, a, b, while an empty list writes 1, 0, so empty
            // and null stay distinct.
            recommendAmount?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { writeSerializable(it) }
            } ?: writeInt(0)
            configs?.let {
                writeInt(1)
                writeInt(it.size)
                // Each config writes itself inline into the same parcel, at the position where
                // createFromParcel reads it back.
                it.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
            bindInfos?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(this, flags) }
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<WithdrawWay> {
        override fun createFromParcel(parcel: Parcel): WithdrawWay {
            with(parcel) {
                // Arguments are read positionally in the write order. The !! on name and
                // quickAmounts throws if those values were null in the parcel.
                return WithdrawWay(
                    readInt(),
                    readString()!!,
                    readString(),
                    createStringArrayList(),
                    readSerializable() as BigDecimal,
                    createStringArrayList()!!,
                    if (readInt() == 0) null
                    else readInt().let { count ->
                        ArrayList<BigDecimal>(count).apply {
                            repeat(count) { add(readSerializable() as BigDecimal) }
                        }
                    },
                    if (readInt() == 0) null
                    else readInt().let { count ->
                        ArrayList<WithdrawConfig>(count).apply {
                            // this@with names the parcel, because inside apply the receiver is the
                            // ArrayList.
                            repeat(count) { add(WithdrawConfig.CREATOR.createFromParcel(this@with)) }
                        }
                    },
                    if (readInt() == 0) null
                    else readInt().let { count ->
                        ArrayList<WithdrawBindInfo>(count).apply {
                            repeat(count) { add(WithdrawBindInfo.CREATOR.createFromParcel(this@with)) }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<WithdrawWay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawWay> = Creator()
    }
}
