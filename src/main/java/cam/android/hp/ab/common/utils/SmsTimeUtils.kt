/*
 * Returns the minutes left in a 30-minute window as a string; once the window has expired,
 * including on the first call, a new one starts.
 */
package cam.android.hp.ab.common.utils

/**
 * 短信发送剩余等待时间计算（分钟）
 *
 */
object SmsTimeUtils {

    private var lastTime = 0L

    fun getRestTime(): String {
        val elapsedMinutes = (System.currentTimeMillis() - lastTime) / 60000
        if (elapsedMinutes >= 30) {
            lastTime = System.currentTimeMillis()
            return "30"
        }
        return (30 - elapsedMinutes).toString()
    }

}
