/*
 * Selects FundInsufficientDialog's subtitle: remaining amount for AMT, used-up text otherwise.
 */
package cam.android.hp.ab.fund.internal.dialog

enum class Insufficient{
    AMT,LIMITATION
}
