/*
 * Lists the five bottom tabs with position, title, Lottie raw animation and off-state drawable;
 * BottomWrapper maps tab positions onto this declaration order.
 */
package cam.android.hp.ab.main.model

import cam.android.hp.ab.R

enum class BottomNav(
    val index: Int,
    val title: String,
    val anim: Int,
    val src: Int
) {
    TAB_ONE(0, "首页", R.raw.tab_home, R.drawable.ic_tab_home_off),
    TAB_TWO(1, "广场", R.raw.tab_hall, R.drawable.ic_tab_hall_off),
    TAB_THREE(2, "体育", R.raw.tab_sport, R.drawable.ic_tab_sport_off),
    TAB_FOUR(3, "注单", R.raw.tab_record, R.drawable.ic_tab_record_off),
    TAB_FIVE(4, "我的", R.raw.tab_profile, R.drawable.ic_tab_profile_off)
}
