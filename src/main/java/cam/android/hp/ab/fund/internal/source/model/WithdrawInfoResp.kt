/*
 * Holds the withdrawal setup sent to the client: amounts, balance, bank cards, USDT and EBPay
 * address lists, channel open flags and a list of withdrawal configs. Its helpers answer simple
 * questions about that data, such as whether any card or address exists and which Config applies
 * to a normal, large or proxy withdrawal. It implements Parcelable by hand. writeToParcel writes
 * the fields in constructor order, and Creator.createFromParcel reads them back in exactly that
 * order, so any change to one must be matched in the other. Gson maps the JSON key "config" onto
 * configList.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class WithdrawInfoResp(
    val requireAmount: BigDecimal,
    val needSms: Boolean,
    val withdrawTimes: Long,
    val mobile: String,
    val recommendAmount: List<String>?,
    val usdtRecommendAmount: List<String>?,
    val usdtList: List<CryptoInfo>?,
    val ebpayList: List<CryptoInfo>?,
    val bankWithdrawOpen: Boolean,
    val digitalOpen: Boolean,
    val ebpayOpen: Boolean,
    val withdrawCloseTitle: String?,
    val withdrawCloseContent: String?,
    val cardList: List<CardList>,
    val balance: BigDecimal,
    val name: String,
    val leftAmount: BigDecimal,
    val protocols: List<String>,
    @SerializedName("config")
    val configList: List<Config>,
    val coin: String,
    val userChannelStatus: Int,
    val withdrawRateCal: Double?,
) : Parcelable {

    fun noCard(): Boolean {
        return cardList.isEmpty()
    }

    fun noUsdtAddress(): Boolean {
        // isNullOrEmpty treats a missing usdtList the same as an empty one, so either case counts
        // as having no address.
        return usdtList.isNullOrEmpty()
    }

    fun noEbPayAddress(): Boolean {
        return ebpayList.isNullOrEmpty()
    }

    //是否允许大额提现
    fun isAllowLargeWithdraw(): Boolean {
        // Negating none gives the same result as any: true as soon as at least one config carries
        // the large-withdraw flag.
        return !configList.none { it.isLargeWithdrawConfig }
    }

    //普通提现配置
    private fun getNormalWithConfig(): Config? {
        // find returns the first matching config, or null if none matches, so callers of
        // getWithdrawConfig must handle null.
        return this.configList.find { it.isNormalWithdrawConfig }
    }

    //大额提现配置
    private fun getLargeWithConfig(): Config? {
        return this.configList.find { it.isLargeWithdrawConfig }
    }

    //提现配置
    fun getWithdrawConfig(isLarge: Boolean): Config? {
        // Only the normal and large configs can come from here; the proxy config is reached only
        // through getProxyWithConfig.
        return if (isLarge) getLargeWithConfig() else getNormalWithConfig()
    }

    //代理提现配置
    fun getProxyWithConfig(): Config? {
        return this.configList.find { it.isProxyWithdrawConfig }
    }

    //是否支持代理提现
    fun isSupportProxyWithdraw(): Boolean{
        return this.configList.any{it.isProxyWithdrawConfig}
    }

    //是否支持EBPAY提现
    fun isSupportEBPayWithdraw(): Boolean{
        // This reads only the ebpayOpen flag and does not check whether ebpayList holds any
        // address; noEbPayAddress makes that check separately.
        return ebpayOpen
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(requireAmount)
            writeInt(if (needSms) 1 else 0)
            writeLong(withdrawTimes)
            writeString(mobile)
            writeStringList(recommendAmount)
            writeStringList(usdtRecommendAmount)
            // Each nullable list is written as a marker, 0 for null or 1 for present, followed by
            // its size and elements, so null and empty lists stay distinct. For example, two USDT
            // entries write 1, 2, then the two CryptoInfo records.
            if (usdtList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(usdtList.size)
                usdtList.forEach { it.writeToParcel(parcel, flags) }
            }
            if (ebpayList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ebpayList.size)
                ebpayList.forEach { it.writeToParcel(parcel, flags) }
            }
            writeInt(if (bankWithdrawOpen) 1 else 0)
            writeInt(if (digitalOpen) 1 else 0)
            writeInt(if (ebpayOpen) 1 else 0)
            writeString(withdrawCloseTitle)
            writeString(withdrawCloseContent)
            // cardList is non-null, so it has no marker: only its size followed by each card.
            writeInt(cardList.size)
            cardList.forEach { it.writeToParcel(parcel, flags) }
            writeSerializable(balance)
            writeString(name)
            writeSerializable(leftAmount)
            writeStringList(protocols)
            writeInt(configList.size)
            configList.forEach { it.writeToParcel(parcel, flags) }
            writeString(coin)
            writeInt(userChannelStatus)
            // withdrawRateCal uses the same 0 or 1 marker, and the double follows only when the
            // marker is 1.
            if (withdrawRateCal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(withdrawRateCal)
            }
        }
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawInfoResp> {
        /**
         * Arguments are read in the same order writeToParcel wrote them, and reading one field out
         * of order shifts every field after it. The !! reads fail if the parcel holds null where a
         * non-null field is expected.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawInfoResp {
            return WithdrawInfoResp(
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // This size is the count written after the 1 marker, for example 2 when two
                    // CryptoInfo records follow.
                    val size = parcel.readInt()
                    ArrayList<CryptoInfo>(size).apply {
                        repeat(size) { add(CryptoInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<CryptoInfo>(size).apply {
                        repeat(size) { add(CryptoInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<CardList>(size).apply {
                        repeat(size) {
                            add(CardList.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { size ->
                    ArrayList<Config>(size).apply {
                        repeat(size) { add(Config.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<WithdrawInfoResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawInfoResp> = Creator()
    }

    //提现方式
    enum class WithdrawType { Fiat, USDT, EBPay }
}
