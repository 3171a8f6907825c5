/*
 * Names the two kinds of pre-settlement price, which are parcelled by constant name.
 */
package cam.android.hp.sport.core.generic.bet

enum class PreSettlePriceType {
    PriceUnit, FullPrice
}
