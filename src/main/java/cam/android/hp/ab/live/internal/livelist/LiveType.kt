/*
 * Maps the integer live-type codes 1 to 5 to named kinds, and fromType returns null for any
 * unknown code.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * 直播类型枚举
 */
enum class LiveType(val type: Int) {
    MATCH(1),          // 比赛
    NON_MATCH(2),      // 非比赛
    THIRD_LIVE(3),     // 第三方赛事
    ENTERTAINMENT(4),  // 娱乐
    WITHDRAW(5);       // 提现
    
    companion object {
        /**
         * Searches every constant in order, so a code such as 0 or 6 finds no match and gives
         * null.
         */
        fun fromType(type: Int): LiveType? {
            return values().find { it.type == type }
        }
    }
}
