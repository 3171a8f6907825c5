/*
 * Lists the odds display formats with a numeric code and name, and converts them to and from the
 * codes used by FB, SB, IM and SABA. Only Europe and HongKong have FB and SB codes, and the IM and
 * SABA readers each use their own numbering. transformOddsPrice converts a price between formats
 * in two steps. It first reduces the price to the form that HongKong uses unchanged, then expands
 * that value into the target format.
 */
package cam.android.hp.sport.core.generic.enu

import cam.android.hp.sport.core.fb.FBOddsTypeEnum
import cam.android.hp.sport.core.generic.utils.MathHelper
import cam.android.hp.sport.core.sb.SBOddsTypeEnum

enum class AppOddsTypeEnum(val oddsType: Int, val oddsTypeName: String) {
    UnKnow(0, "未知"),
    Europe(1, "欧洲盘"),
    HongKong(2, "香港盘"),
    Malay(3, "马来盘"),
    Indo(4, "印尼盘"),
    American(5, "美式盘");

    /**
     * Malay, Indo, American and UnKnow have no FB code and return -1.
     */
    fun toFB(): Int {
        return when (this) {
            Europe -> FBOddsTypeEnum.Europe.oddsType
            HongKong -> FBOddsTypeEnum.HongKong.oddsType
            else -> -1
        }
    }

    /**
     * Same rule as toFB: anything other than Europe or HongKong returns -1.
     */
    fun toSB(): Int {
        return when (this) {
            Europe -> SBOddsTypeEnum.Europe.oddsType
            HongKong -> SBOddsTypeEnum.HongKong.oddsType
            else -> -1
        }
    }

    companion object {

        /**
         * A code with no match, for example 9, gives UnKnow.
         */
        public fun from(oddsType: Int): AppOddsTypeEnum {
            return values().filter { it.oddsType == oddsType }.firstOrNull() ?: UnKnow
        }

        /**
         * 盘口类型 1:Malay(马来盘) 2:HongKong(香港盘) 3:Europe(欧洲盘) 4:Indo(印尼盘) 6:America(美式盘) 其他:Unknow(未知)
         */
        public fun fromIM(imOddsType: Int): AppOddsTypeEnum {
            // This numbering differs from oddsType: Malay and Europe swap places (IM 1 and 3), and
            // 5 falls to UnKnow.
            return when (imOddsType) {
                1 -> Malay
                2 -> HongKong
                3 -> Europe
                4 -> Indo
                6 -> American
                else -> UnKnow
            }
        }

        /**
         * SABA投注返回盘口
         * 1 马来盘
         * 2 香港盘
         * 3 欧洲盘
         * 4 印尼盘
         * 5 美式盘
         * 0 未知
         */
        public fun fromSABA(sabaOddTypeId: Int): AppOddsTypeEnum {
            // Matches the IM numbering for 1 to 4 but uses 5, not 6, for American.
            return when (sabaOddTypeId) {
                0 -> UnKnow
                1 -> Malay
                2 -> HongKong
                3 -> Europe
                4 -> Indo
                5 -> American
                else -> UnKnow
            }
        }

        public fun transformOddsPrice(oddType: AppOddsTypeEnum, price: Double, targetOddType: AppOddsTypeEnum): Double {
            // When both formats are the same, the price is returned untouched, without the
            // two-step round trip.
            if (oddType == targetOddType) return price;

            var originPrice = price
            // Step one reduces the price to the HongKong form. HongKong and UnKnow are treated as
            // already in it.
            when (oddType) {
                Malay ->
                    if (price < 0.0) {
                        // A negative Malay price is inverted, so -0.8 becomes 1.25. Positive Malay
                        // prices are left as they are.
                        originPrice = 1 / -originPrice
                    }

                HongKong, UnKnow -> {
                }

                // Europe 1.5 becomes 0.5.
                Europe -> originPrice = MathHelper.subtract(originPrice, 1.0)

                Indo -> {
                    if (price < 0.0) {
                        originPrice = 1 / -originPrice
                    }
                }

                // American +150 becomes 1.5, and -200 becomes 0.5.
                American -> if (price >= 0.0) {
                    originPrice = price / 100
                } else {
                    originPrice = 100 / -originPrice
                }
            }

            // Step two expands the HongKong-form value. Any branch that does not return falls
            // through to return the value as it is.
            when (targetOddType) {
                // Values below 1.0 are kept, so 0.5 stays 0.5, while 1.25 becomes -0.8.
                Malay ->
                    if (originPrice >= 1.0) {
                        return -(1 / originPrice)
                    }

                HongKong, UnKnow -> {
                }

                Europe -> return MathHelper.add(originPrice, 1.0)

                // Mirror of Malay: 1.25 is kept, and 0.5 becomes -2.0.
                Indo ->
                    if (originPrice < 1.0) {
                        return -(1 / originPrice)
                    }

                // Undoes the American input step: 1.5 gives 150, and 0.5 gives -200.
                American ->
                    if (originPrice >= 1.0) {
                        return originPrice * 100
                    } else {
                        return -100 / originPrice
                    }
            }
            // Reached for HongKong, UnKnow, and Malay or Indo values that the checks above left
            // alone.
            return originPrice
        }


    }
}
