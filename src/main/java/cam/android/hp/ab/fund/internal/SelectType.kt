/*
 * Defines the two fund tabs, deposit and withdraw, each with a title, value, icon and position.
 * Both titles are looked up once when the enum initializes, and both entries share the same icon.
 */
package cam.android.hp.ab.fund.internal

import androidx.annotation.DrawableRes
import cam.android.hp.language.LanguageHelper

enum class SelectType(val title: String, val value: Int, @DrawableRes val icon: Int, val position: Int) {
    DEPOSIT(
        LanguageHelper.getText("finance_recharge"),
        0,
        cam.android.hp.ab.common.R.drawable.ic_no_data,
        0
    ),
    WITHDRAW(
        LanguageHelper.getText("finance_withdraw"),
        1,
        cam.android.hp.ab.common.R.drawable.ic_no_data,
        1
    ),
}
