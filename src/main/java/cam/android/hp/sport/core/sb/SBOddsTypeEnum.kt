/*
 * Maps odds-format codes to entries; from falls back to HongKong for any code other than 3.
 */
package cam.android.hp.sport.core.sb

enum class SBOddsTypeEnum (val oddsType: Int) {
    Europe(3),//欧盘
    HongKong(2);//港盘

    companion object {
        fun from(oddsType: Int): SBOddsTypeEnum {
            return SBOddsTypeEnum.values().firstOrNull { it.oddsType == oddsType} ?: HongKong
        }
    }
}
