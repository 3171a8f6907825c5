/*
 * Lists the kinds of withdrawal method a WithdrawMethod can carry as its type.
 */
package cam.android.hp.ab.fund.internal.withdraw.model

enum class WithdrawMethodType {
    FIAT,
    CRYPTO,
    PROXY,
    EBPAY,
    WECHAT,
    ALIPAY,
    QUICK_BANK_CARD,
    QUICK_ALIPAY,
    OUGODS_USDT,
    OUGODS_FLI,
}
