package cam.android.hp.ab.promotion.internal.viewmodel

/**
 * 状态码转文字描述
 * 0:未达标,1:处理中,2:领取,4:处理中,6:已领取,8:未参与,10:未参与,12:已过期,14:未参与,16:未参与
 */
fun getStatusText(status: Int?): String {
    // Several codes share a label. Unlisted codes show as their raw number, and null shows as
    // "null".
    return when (status) {
        0 -> "未达标"
        1 -> "处理中"
        2 -> "领取"
        4 -> "处理中"
        6 -> "已领取"
        8 -> "未参与"
        10 -> "未参与"
        12 -> "已过期"
        14 -> "未参与"
        16 -> "未参与"
        else -> status.toString()
    }
}
