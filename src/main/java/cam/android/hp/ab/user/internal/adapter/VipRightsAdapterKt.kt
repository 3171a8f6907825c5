/*
 * Maps a nullable status code to the apply button label; any unmapped code, or null, shows as its
 * own text.
 */
package cam.android.hp.ab.user.internal.adapter

fun Int?.getStatusText(): String {
    return when (this) {
        0 -> "未达标"
        1 -> "领取中"
        2 -> "立即领取"
        4 -> "处理中"
        6 -> "已领取"
        8 -> "未参与"
        10 -> "未参与"
        12 -> "已过期"
        14 -> "未参与"
        16 -> "未参与"
        else -> this.toString()
    }
}
