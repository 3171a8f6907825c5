/*
 * Maps integer odds-format codes to named formats; from falls back to HongKong for any unlisted
 * code, so 9 gives HongKong.
 */
package cam.android.hp.sport.core.fb

enum class FBOddsTypeEnum(val oddsType: Int) {
    Europe(1),
    HongKong(2),
    Malay(3),
    Indonesia(4),
    American(5);

    val isEurope: Boolean
        get() = oddsType == Europe.oddsType

    companion object {

        fun from(oddsType: Int): FBOddsTypeEnum {
            return FBOddsTypeEnum.values().find {
                it.oddsType == oddsType
            } ?: FBOddsTypeEnum.HongKong
        }
    }
}
