/*
 * Turns a register time held as epoch milliseconds into a two-line date and time in the default
 * locale. Any text that is not a number is returned unchanged.
 */
@file:JvmName("InviteRecordAdapterKt")

package cam.android.hp.ab.promotion.internal.adapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 格式化注册时间：转换为 yyyy/MM/dd\nHH:mm:ss 格式
 */
internal fun formatInviteTime(time: String?): String {
    if (time.isNullOrEmpty()) return ""
    
    try {
        // An empty or null input gave "" above. Here any non-numeric string is handed back as it
        // is.
        val timestamp = time.toLongOrNull() ?: return time
        val date = Date(timestamp)
        val format = SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss", Locale.getDefault())
        return format.format(date)
    } catch (e: Exception) {
        // 如果解析失败，返回原字符串
        return time
    }
}
