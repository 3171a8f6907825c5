/*
 * Supplies display resources for bet history. The sealed type declares lookups from sport codes,
 * outcome codes, status codes and order records to drawables, colours and labels, and FBSport is
 * its only implementation here. Each lookup is a when mapping with an else branch, so an unknown
 * code still yields a resource. Labels come from LanguageHelper keys, except a few fixed literals.
 * getPreSettleResult produces the same outcome codes that getSportSettleResult consumes, so the
 * two can be chained for an order that has no final result yet.
 */
package cam.android.hp.ab.history.internal.utils

import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.source.model.SearchRecord
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import java.math.BigDecimal
import unnamed.toSafeDouble

sealed class BetSportType {

    abstract fun getSportOrderIcon(type: Int): Int

    abstract fun getSportParleyResult(record: BetOrderRecord): Pair<Int, String>

    abstract fun getPreSettleResult(betOrderRecord: BetOrderRecord): Int

    abstract fun sportType(searchRecord: SearchRecord): Pair<Int, String>

    /**
     * The result triple is icon, colour, label.
     */
    abstract fun getSportSettleResult(type: Int): Triple<Int, Int, String>

    abstract fun getSportOrderDetailIcon(type: String): Int

    abstract fun getSportTypeName(type: Int): String

    /**
     * The result triple is icon, label, colour, which is a different order from
     * getSportSettleResult.
     */
    abstract fun getSportOrderStatus(type: Int):Triple<Int, String, Int>

    abstract fun profitTextColor(type: Int): Int

    abstract fun orderResultTextColor(type:Int):Int

    object FBSport : BetSportType() {

        /**
         * FBSport returns an empty name for every code.
         */
        override fun getSportTypeName(type: Int): String = ""

        /**
         * The sport id is converted from the FB numbering to the app-wide enum, and that enum's
         * drawable extension supplies the icon.
         */
        override fun getSportOrderIcon(type: Int): Int {

            // 适配 FB 运动种类
            return AppSportIdEnum.fromFB(type).getDrawableRes()
        }

        override fun getSportOrderDetailIcon(type: String): Int {
            // Keys are FB sport code strings. Golf, an empty code and any unknown code all share
            // the generic other icon, and BeachSoccer reuses the soccer icon.
            return when(type) {
                "SPORTS_Tennis" -> R.drawable.icon_blue_order_tennis
                "SPORTS_Soccer" -> R.drawable.icon_blue_sport_soccer
                "SPORTS_Basketball" -> R.drawable.icon_blue_order_basketball
                "SPORTS_Baseball" -> R.drawable.icon_blue_order_baseball
                "SPORTS_Boxing" -> R.drawable.icon_blue_order_boxing
                "SPORTS_Badminton" -> R.drawable.icon_blue_order_badminton
                "SPORTS_TableTennis" -> R.drawable.icon_blue_order_table_tennis
                "SPORTS_BeachVolleyball" -> R.drawable.icon_blue_order_beach_volleyball
                "SPORTS_Handball" -> R.drawable.icon_blue_order_handball
                "SPORTS_Hockey" -> R.drawable.icon_blue_order_ice_hockey
                "SPORTS_Golf" -> R.drawable.icon_blue_order_other
                "SPORTS_Rugby" -> R.drawable.icon_blue_order_ruby
                "SPORTS_Snooker" -> R.drawable.icon_blue_order_snooker
                "SPORTS_Volleyball" -> R.drawable.icon_blue_order_volleyball
                "SPORTS_BeachSoccer" -> R.drawable.icon_blue_sport_soccer
                "SPORTS_Shooting" -> R.drawable.icon_blue_order_esport
                else -> R.drawable.icon_blue_order_other
            }
        }

        override fun getSportSettleResult(type: Int): Triple<Int, Int, String> {
            // Going by the drawables, codes map to win, equal, half win, lose, half lose, no
            // result and cancel. Wins are coloured red and losses grey. Codes 5, 6 and 0 use fixed
            // labels, and the else branch pairs the no-result icon with the cancel label.
            return when(type) {

                4 -> {
                    Triple(R.drawable.icon_result_win, cam.android.hp.ab.common.R.color.color_FF0000, LanguageHelper.getText("win"))
                }

                2 -> {
                    Triple(R.drawable.icon_result_equal, cam.android.hp.ab.common.R.color.color_268AE0, LanguageHelper.getText("sport_order_equal"))
                }

                5 -> {
                    Triple(R.drawable.icon_result_half_win, cam.android.hp.ab.common.R.color.color_FF0000, "赢半")
                }

                3 -> {
                    Triple(R.drawable.icon_result_lose, cam.android.hp.ab.common.R.color.color_888888, LanguageHelper.getText("lose"))
                }

                6 -> {
                    Triple(R.drawable.icon_result_half_lose, cam.android.hp.ab.common.R.color.color_888888, "输半")
                }

                0 -> {
                    Triple(R.drawable.icon_no_result, cam.android.hp.ab.common.R.color.color_797979, "无结果")
                }

                7 -> {
                    Triple(R.drawable.icon_result_cancel, cam.android.hp.ab.common.R.color.color_797979, LanguageHelper.getText("cancel"))
                }

                else -> {
                    Triple(R.drawable.icon_no_result, cam.android.hp.ab.common.R.color.color_797979, LanguageHelper.getText("cancel"))
                }
            }
        }

        override fun getSportOrderStatus(type: Int):Triple<Int, String, Int>  {
            // Statuses 2 and 3 and any unknown code share the cancel triple, matching
            // BetResourceManager, which also treats statuses 2 and 3 as cancelled.
            return when(type) {

                0 -> {
                    Triple(R.drawable.icon_order_created , LanguageHelper.getText("bet_order_create_success"), cam.android.hp.ab.common.R.color.design_theme_blue)
                }

                1 -> {
                    Triple(R.drawable.icon_order_confrim_ing, LanguageHelper.getText("bet_result_confirming"), cam.android.hp.ab.common.R.color.color_00BD16)
                }

                4 -> {
                    Triple(R.drawable.icon_order_confirm, LanguageHelper.getText("bet_order_received"), cam.android.hp.ab.common.R.color.color_888888)
                }

                2, 3 -> {
                    Triple(R.drawable.icon_order_cancel, LanguageHelper.getText("bet_order_cancel"), cam.android.hp.ab.common.R.color.design_text_secondary_color)
                }

                5 -> {
                    Triple(R.drawable.icon_order_settle, LanguageHelper.getText("bet_order_settled"), cam.android.hp.ab.common.R.color.design_prompt_error)
                }

                else -> Triple(R.drawable.icon_order_cancel, LanguageHelper.getText("bet_order_cancel"), cam.android.hp.ab.common.R.color.design_text_secondary_color)
            }
        }

        override fun profitTextColor(type: Int): Int {
            // Expects a sign value such as a compareTo result. 1 gives red, -1 gives green, and 0
            // or anything else gives the neutral grey.
            return when(type) {

                1 -> {
                    cam.android.hp.ab.common.R.color.color_FF0000
                }

                0 -> {
                    cam.android.hp.ab.common.R.color.color_808089
                }

               -1 -> {
                    cam.android.hp.ab.common.R.color.color_00BD16
                }

                else -> cam.android.hp.ab.common.R.color.color_808089
            }
        }

        override fun orderResultTextColor(type:Int):Int{
            // Codes 2 and 5 share one colour, as do codes 3 and 4. Any code outside 0 to 7 gets
            // the same colour as code 0.
            return when(type) {
                0 -> cam.android.hp.ab.common.R.color.color_1E1E1E
                1 -> cam.android.hp.ab.common.R.color.color_D3B100
                2 -> cam.android.hp.ab.common.R.color.order_5fc253
                3 -> cam.android.hp.ab.common.R.color.order_eb6665
                4 -> cam.android.hp.ab.common.R.color.order_eb6665
                5 -> cam.android.hp.ab.common.R.color.order_5fc253
                6 -> cam.android.hp.ab.common.R.color.color_BDBDBD
                7 -> cam.android.hp.ab.common.R.color.color_00C3C9
                else -> cam.android.hp.ab.common.R.color.color_1E1E1E
            }
        }

        override fun sportType(searchRecord: SearchRecord): Pair<Int, String> {
            // The icon is built first and the label second, each with the same combo, then
            // champion, then first-detail precedence. The two branches must be changed together.
            return if(searchRecord.isCombo()) {
                // 串关
                R.drawable.icon_order_combo
            } else {
                // Only the first detail line picks the icon. A null list or null sportCode becomes
                // an empty string, which falls through to the other icon.
                when (searchRecord.matchType) {
                    // 冠军
                    7 -> R.drawable.icon_order_champion
                    // 默认
                    else -> getSportOrderDetailIcon("${searchRecord.detailList?.firstOrNull()?.sportCode ?: ""}")
                }
            } to searchRecord.let {
                when (it.isCombo()) {
                    // 串关
                    true -> {
                        LanguageHelper.getText("bet_parley")
                    }
                    else -> {
                        when (it.matchType) {
                            // 冠军
                            7 -> {
                                LanguageHelper.getText("time_type_champion")
                            }
                            // 默认
                            else -> {
                                // With no details the label is an empty string.
                                it.detailList?.firstOrNull()?.sportName ?: ""
                            }
                        }
                    }
                }
            }
        }

        override fun getSportParleyResult(record: BetOrderRecord): Pair<Int, String> {
            // Example: a settleAmount of 150 against a betAmount of 100 compares to 1 and gives
            // win. A null settleAmount compares as 0 and shows equal.
            val receiveCompare = record.settleAmount?.let { BigDecimal(it).compareTo(BigDecimal(record.betAmount)) } ?: 0

            return when {

                // 盈利
                receiveCompare > 0 -> R.drawable.icon_result_win to LanguageHelper.getText("win")
                // 亏损
                receiveCompare < 0 -> R.drawable.icon_result_lose to LanguageHelper.getText("sport_order_lose")
                // 平
                receiveCompare == 0 -> R.drawable.icon_result_equal to LanguageHelper.getText("sport_order_equal")
                // 无结果
                else -> R.drawable.icon_result_cancel to LanguageHelper.getText("sport_order_no_result")
            }
        }

        override fun getPreSettleResult(betOrderRecord: BetOrderRecord): Int {
            val winAmount = betOrderRecord.winAmount
            // A winAmount of 12.5 gives code 4, -3 gives code 3, and exactly zero gives code 2.
            // getSportSettleResult renders these codes as win, lose and equal.
            return if (winAmount.toSafeDouble() > 0.0) {
                4
            } else if (winAmount.toSafeDouble() < 0.0) {
                3
            } else {
                2
            }
        }

    }
}
