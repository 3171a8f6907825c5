/*
 * Describes each kind of payout address a user can bind: its numeric code, pay type, how many may
 * be added, the validation-type strings for binding and deleting, and the tips shown to the user.
 * Callers get an entry by code through ofValueCode, which returns null for an unknown code, or by
 * list position through ofValueOrdinal. toWithdrawalTabString gives each entry's withdrawal tab
 * label.
 */
package cam.android.hp.ab.user.api.router.source

/**
 * Each maximum matches the count written in its addTips text, for example 3 for BANK, so change
 * both together. Codes skip values (1001, 1002, 1004), so find entries by code, not by arithmetic.
 */
enum class AddressEnum (
    val code: Int,
    val payType: Int,
    val addTips: String,
    val maximum: Int,
    val deleteValidateType: String,
    val bindValidateType: String,
    val deleteTips: String,
    val addToTips: String
) {
    /**
     * 银行卡
     */
    BANK(
        code = 1001,
        payType = 2,
        addTips = "最多可添加3张银行卡",
        maximum = 3,
        deleteValidateType = "deleteBankCard",
        bindValidateType = "bindBankCard",
        deleteTips = "银行卡地址删除成功",
        addToTips = "银行卡添加成功"
    ),

    /**
     * 数字货币
     */
    CRYPTO(
        code = 1002,
        payType = 100,
        addTips = "最多可添加1个地址",
        maximum = 1,
        deleteValidateType = "deleteUSDT",
        bindValidateType = "bindUSDT",
        deleteTips = "USDT地址删除成功",
        addToTips = "USDT地址添加成功"
    ),

    /**
     * 数字钱包
     */
    EB_PAY(
        code = 1004,
        payType = 32,
        addTips = "最多可添加2个地址",
        maximum = 2,
        deleteValidateType = "deleteDigitalWallet",
        bindValidateType = "bindDigitalWallet",
        deleteTips = "EBpay地址删除成功",
        addToTips = "EBpay地址添加成功"
    ),

    /**
     * 支付宝转账
     */
    ALI_PAY(
        code = 1005,
        payType = 9,
        addTips = "最多可添加2个地址",
        maximum = 2,
        deleteValidateType = "deleteAlipayTransfer",
        bindValidateType = "bindAlipayTransferAddress",
        deleteTips = "支付宝地址删除成功",
        addToTips = "支付宝地址添加成功"
    ),

    /**
     * 微信扫码
     */
    WECHAT_PAY(
        code = 1006,
        payType = 7,
        addTips = "最多可添加2个地址",
        maximum = 2,
        deleteValidateType = "deleteWechatScan",
        bindValidateType = "bindWechatScanAddress",
        deleteTips = "微信地址删除成功",
        addToTips = "微信地址添加成功"
    ),

    /**
     * 欧神支付
     */
    OU_SHEN_PAY(
        code = 1008,
        payType = 103,
        addTips = "最多可添加2个地址",
        maximum = 2,
        deleteValidateType = "deleteOushen",
        bindValidateType = "bindOushenAddress",
        deleteTips = "欧神地址删除成功",
        addToTips = "欧神地址添加成功"
    );

    /**
     * 转换为提现Tab列表的TabString
     */
    fun toWithdrawalTabString(): String {
        // This when has no else branch, so a new entry will not compile until it gets a label
        // here.
        return when (this) {
            BANK -> "银行卡"
            CRYPTO -> "USDT"
            EB_PAY -> "EBpay"
            ALI_PAY -> "支付宝"
            WECHAT_PAY -> "微信"
            OU_SHEN_PAY -> "欧神"
        }
    }

    /**
     * Any out-of-range position falls back to entries[0], which is BANK: both -1 and 6 give BANK.
     * Reordering the entries changes that fallback and which entry each position returns.
     */
    companion object {
        /**
         * 根据Code获取对应实例
         */
        fun ofValueCode(code: Int): AddressEnum? = entries.find { it.code == code }

        /**
         * 根据position获取对应实例，越界时返回第一个
         */
        fun ofValueOrdinal(ordinal: Int): AddressEnum =
            if (ordinal >= 0 && ordinal < entries.size) entries[ordinal] else entries[0]
    }
}
