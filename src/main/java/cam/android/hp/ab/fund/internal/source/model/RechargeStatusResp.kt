package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import cam.android.hp.language.LanguageHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat

data class RechargeStatusResp(
    val paymentId: Int? = null,
    val amount: Int,
    val bankInfo: BankInfo?,
    val confirmStatus: Int,
    val digitalInfo: DigitalInfo?,
    val existRecharge: Boolean,
    val expiredDate: Long,
    val orderId: String,
    val paymentName: String,
    val coin: String,
    val showType: Int,
    val status: Int,
    val digitalAmount: String?,
    val payName: String?,
    val createTime: Long,
) : Parcelable {
    /**
     * A null paymentId returns null without logging. Only a non-null id with no matching enum is
     * logged, and it still returns null.
     */
    val paymentMethod: PaymentMethodEnum? get() {
        val pme = PaymentMethodEnum.ofValueId(paymentId)
        if (pme == null && paymentId != null) {
            LogUtils.error(this, "Unknown paymentId: $paymentId")
        }
        return pme
    }

    /**
     * showType 2 selects the digital branch in the getReal* accessors below. Every other value
     * falls back to bankInfo.
     */
    fun digitalRecharge(): Boolean {
        return showType == 2
    }

    fun formatAmt(): String {
        return StringUtils.formatString(amount.toString())
    }

    fun formatCoin(): String {
        return StringUtils.formatString(amount.toString())
    }

    fun getRealOwner(): String {
        return if (digitalRecharge()) {
            digitalInfo?.owner ?: ""
        } else {
            bankInfo?.owner ?: ""
        }
    }

    fun getRealAccountName(): String {
        return if (digitalRecharge()) {
            digitalInfo?.protocol ?: ""
        } else {
            bankInfo?.bankcardName ?: ""
        }
    }

    fun getRealAccount(): String {
        return if (digitalRecharge()) {
            digitalInfo?.blockAddress ?: ""
        } else {
            bankInfo?.bankcardNo ?: ""
        }
    }

    /**
     * For digital recharges, the id comes from digitalInfo, not the top-level orderId. A missing
     * digitalInfo gives "".
     */
    fun getRealOrderId(): String {
        return if (digitalRecharge()) {
            digitalInfo?.orderId ?: ""
        } else {
            orderId
        }
    }

    fun getProtocol(): String {
        return digitalInfo?.protocol ?: ""
    }

    /**
     * createTime is passed as a Number, so it is formatted as epoch milliseconds in the default
     * time zone. For example, 0 gives "1970-01-01 00:00:00" under UTC. A new formatter is built on
     * each call because SimpleDateFormat is not thread-safe.
     */
    fun formatTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(createTime)
    }

    /**
     * The result is true when either the bank QR code or the digital block address is non-empty.
     * It is false only when both are null or empty.
     */
    fun showQrcode(): Boolean {
        val bcQrcode = bankInfo?.qrCode
        val diQrCode = digitalInfo?.blockAddress
        if (bcQrcode.isNullOrEmpty() && diQrCode.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Only showType 1 or 2 shows the button. Any other value hides it.
     */
    fun showRechargeBtn(): Boolean {
        return showType == 1 || showType == 2
    }

    /**
     * Any status outside 0..6 yields an empty string.
     */
    fun orderState(): String {
        return when (status) {
            0 -> {
                "充值进行中"
            }

            1 -> {
                LanguageHelper.getText("finance_order_pay_success")
            }

            2 -> {
                LanguageHelper.getText("finance_order_timeout_cancel")
            }

            3 -> {
                LanguageHelper.getText("finance_order_member_cancel")
            }

            4 -> {
                LanguageHelper.getText("finance_order_review")
            }

            5 -> {
                LanguageHelper.getText("finance_order_review_pass")
            }

            6 -> {
                LanguageHelper.getText("finance_order_review_failed")
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel field for field. Each nullable field is preceded by
     * an int flag (0 = null, 1 = present), and its value is written only when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (paymentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentId)
        }
        dest.writeInt(amount)
        if (bankInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(confirmStatus)
        if (digitalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            digitalInfo.writeToParcel(dest, flags)
        }
        // A Boolean is stored as an int: 1 for true, 0 for false. On read, any non-zero value
        // becomes true.
        dest.writeInt(if (existRecharge) 1 else 0)
        dest.writeLong(expiredDate)
        dest.writeString(orderId)
        dest.writeString(paymentName)
        dest.writeString(coin)
        dest.writeInt(showType)
        dest.writeInt(status)
        dest.writeString(digitalAmount)
        dest.writeString(payName)
        dest.writeLong(createTime)
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android's
     * Parcelable lookup requires. The nested types use the same pattern.
     */
    companion object CREATOR : Parcelable.Creator<RechargeStatusResp> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): RechargeStatusResp {
            // Reads must follow writeToParcel's order exactly. Arguments are evaluated in source
            // order, so the flag read comes before its value read. The !! reads rely on the
            // non-null fields having been written as non-null strings.
            return RechargeStatusResp(
                paymentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                amount = parcel.readInt(),
                bankInfo = if (parcel.readInt() == 0) null else BankInfo.CREATOR.createFromParcel(parcel),
                confirmStatus = parcel.readInt(),
                digitalInfo = if (parcel.readInt() == 0) null else DigitalInfo.CREATOR.createFromParcel(parcel),
                existRecharge = parcel.readInt() != 0,
                expiredDate = parcel.readLong(),
                orderId = parcel.readString()!!,
                paymentName = parcel.readString()!!,
                coin = parcel.readString()!!,
                showType = parcel.readInt(),
                status = parcel.readInt(),
                digitalAmount = parcel.readString(),
                payName = parcel.readString(),
                createTime = parcel.readLong()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<RechargeStatusResp?> {
            return arrayOfNulls(size)
        }
    }

    data class BankInfo(
        val bankcardBranch: String,
        val bankcardName: String,
        val bankcardNo: String,
        val keyword: String,
        val owner: String,
        val qrCode: String,
        val qrCodeUrl: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order must match BankInfo.createFromParcel. qrCodeUrl is the only field that may
         * be null, which writeString accepts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bankcardBranch)
            dest.writeString(bankcardName)
            dest.writeString(bankcardNo)
            dest.writeString(keyword)
            dest.writeString(owner)
            dest.writeString(qrCode)
            dest.writeString(qrCodeUrl)
        }

        companion object CREATOR : Parcelable.Creator<BankInfo> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): BankInfo {
                return BankInfo(
                    bankcardBranch = parcel.readString()!!,
                    bankcardName = parcel.readString()!!,
                    bankcardNo = parcel.readString()!!,
                    keyword = parcel.readString()!!,
                    owner = parcel.readString()!!,
                    qrCode = parcel.readString()!!,
                    qrCodeUrl = parcel.readString()
                )
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<BankInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The digital counterpart of BankInfo. The parent object reads protocol, blockAddress, owner
     * and orderId from here when showType is 2.
     */
    data class DigitalInfo(
        val orderId: String,
        val amount: Int,
        val blockAddress: String,
        val digitalAmount: String,
        val keyword: String,
        val owner: String,
        val protocol: String,
        val rate: BigDecimal?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order must match DigitalInfo.createFromParcel. rate goes through
         * writeSerializable, which accepts null, and readSerializable returns it as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(orderId)
            dest.writeInt(amount)
            dest.writeString(blockAddress)
            dest.writeString(digitalAmount)
            dest.writeString(keyword)
            dest.writeString(owner)
            dest.writeString(protocol)
            dest.writeSerializable(rate)
        }

        companion object CREATOR : Parcelable.Creator<DigitalInfo> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): DigitalInfo {
                return DigitalInfo(
                    orderId = parcel.readString()!!,
                    amount = parcel.readInt(),
                    blockAddress = parcel.readString()!!,
                    digitalAmount = parcel.readString()!!,
                    keyword = parcel.readString()!!,
                    owner = parcel.readString()!!,
                    protocol = parcel.readString()!!,
                    rate = parcel.readSerializable() as BigDecimal?
                )
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<DigitalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
