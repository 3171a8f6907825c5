/*
 * Lists payment channels, each with a numeric id and a display label. It adds predicates for
 * single channels and for two groups, and lookups by id or by declaration position. Ids have gaps
 * (1, 2, 7 to 24, 30 to 34, 100, 103, 104, 200, 202, 1003), so looking up by id and by ordinal
 * give different results.
 */
package cam.android.hp.ab.fund.api.router

/**
 * id is the channel number matched by ofValueId; description is a label for display.
 */
enum class PaymentMethodEnum(val id: Int, val description: String) {
    ONLINE_BANKING(1, "网银支付"),
    BANK_TRANSFER(2, "银行卡转账"),
    WECHAT_SCAN(7, "微信扫码支付"),
    ALIPAY_SCAN(8, "支付宝扫码"),
    ALIPAY_TRANSFER(9, "支付宝转账"),
    ALIPAY_POCKET(10, "支付宝小荷包"),
    WECHAT_HUB(11, "微信枢纽"),
    ALIPAY_DINGDING(12, "支付宝钉钉"),
    ALIPAY_LARGE(13, "支付宝大额"),
    ALIPAY_SMALL(14, "支付宝小额"),
    DOUYIN_REDPACKET(15, "抖音红包"),
    ALIPAY_PHONE_BILL(16, "支付宝话费"),
    WECHAT_PHONE_BILL(17, "微信话费"),
    UNIONPAY_QR(18, "云闪付"),
    ALIPAY_SMALL_SCAN(19, "支付宝小额扫码"),
    DIGITAL_RMB(20, "数字人民币"),
    WECHAT_SMALL_SCAN(21, "微信小额扫码"),
    ALIPAY_JINTIAO(22, "支付宝金条"),
    ALIPAY_MEDIUM(23, "支付宝中额"),
    ALIPAY_ULTRA_LARGE(24, "支付宝超大额"),
    K_BEAN_WALLET(30, "K豆钱包"),
    C_BEAN_WALLET(31, "C豆钱包"),
    EB_PAY(32, "电子支付"),
    MANUAL_RECHARGE(33, "人工充值"),
    INTERNAL_MANUAL_RECHARGE(34, "内部人工充值"),
    VIRTUAL_CURRENCY(100, "虚拟币支付"),
    OUGODS_USDT(103, "欧神USDT"),
    OUGODS_FLI(104, "欧神FLI"),
    QUICK_BANK_CARD(200, "极速转卡"),
    QUICK_ALIPAY(202, "极速支付宝"),
    AGENT_WITHDRAW(1003, "代理代提");

    fun isBankTransfer() = this == BANK_TRANSFER

    fun isWeChatScan() = this == WECHAT_SCAN

    fun isAliPayTransfer() = this == ALIPAY_TRANSFER

    fun isVirtualCurrency() = this == VIRTUAL_CURRENCY

    fun isEBPay() = this == EB_PAY

    fun isManualRecharge() = this == MANUAL_RECHARGE

    fun isOuGodsUSDT() = this == OUGODS_USDT

    fun isOuGodsFLI() = this == OUGODS_FLI

    fun isAgentWithdraw() = this == AGENT_WITHDRAW

    fun isQuickBankCard() = this == QUICK_BANK_CARD

    fun isQuickAlipay() = this == QUICK_ALIPAY

    /**
     * The OUGODS group is ids 103 and 104.
     */
    fun isOuGods() = isOuGodsUSDT() || isOuGodsFLI()

    /**
     * The quick group is ids 200 and 202.
     */
    fun isQuick() = isQuickBankCard() || isQuickAlipay()

    companion object {
        // Linear search over all entries; a null id or an unlisted id such as 3 returns null.
        fun ofValueId(id: Int?): PaymentMethodEnum? {
            return PaymentMethodEnum.entries.find { it.id == id }
        }

        // Works by declaration position, not id: ofValueOrdinal(2) gives WECHAT_SCAN, whose id is
        // 7. With 31 entries, valid positions run from 0 to 30.
        fun ofValueOrdinal(ordinal: Int): PaymentMethodEnum {
            return if (ordinal >= 0 && ordinal < PaymentMethodEnum.entries.size) {
                PaymentMethodEnum.entries[ordinal]
            } else {
                // Out-of-range input such as -1 or 31 falls back to the first entry,
                // ONLINE_BANKING.
                PaymentMethodEnum.entries[0]
            }
        }
    }
}
