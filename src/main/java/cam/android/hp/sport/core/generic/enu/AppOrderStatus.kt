/*
 * Defines the app's own order states and turns numeric status codes from four external sources
 * into them, so other code works with one set of states. Each converter in the companion object is
 * a plain lookup. Codes a converter does not list fall back to a default: Created for IM and FB,
 * Confirming for SB and DB.
 */
package cam.android.hp.sport.core.generic.enu

/**
 * code is the app's own numbering, 0 to 5 in declaration order. The converters never read it, so a
 * source code can differ from the code of its result: IM code 2 maps to Confirmed, whose code is
 * 4.
 */
enum class AppOrderStatus(val code: Int) {
    /// 未确认
    Created(0),
    /// 确认中
    Confirming(1),
    /// 拒单
    Rejected(2),
    // 已取消
    Canceled(3),
    /// 已接单
    Confirmed(4),
    /// 已结算
    Settled(5);
    /**
     * Computed from the constant on each read rather than looked up through code.
     */
    val statusTitle: String get() = when(this){
        Created -> "未确认"
        Confirming -> "确认中"
        Rejected -> "已拒单"
        Canceled -> "已取消"
        Confirmed -> "已接单"
        Settled -> "已结算"
        else -> ""
    }
    companion object {
        /// Maps an IM order status code; unknown codes become Created
        fun imToAppOrderStatus(code: Int): AppOrderStatus {
            return when (code) {
                1 -> {
                    Confirming
                }
                2 -> {
                    Confirmed
                }
                3 -> {
                    Rejected
                }
                4 -> {
                    Canceled
                }
                else -> {
                    Created
                }
            }
        }
        /// Maps an SB order status code; unknown codes become Confirming
        fun sbToAppOrderStatus(status: Int): AppOrderStatus {
            // Only 0 and 1 are final outcomes here; any other SB status, such as 7, is treated as
            // still Confirming.
            return when (status) {
                0 -> {
                    Confirmed
                }
                1 -> {
                    Canceled
                }
                else -> {
                    Confirming
                }
            }
        }
        /// Maps a DB order status code; unknown codes become Confirming
        fun dbToAppOrderStatus(code: Int): AppOrderStatus {
            // Codes 0 and 1 both give Confirmed, so the original DB code cannot be recovered from
            // the result.
            return when (code) {
                0 -> {
                    Confirmed
                }
                1 -> {
                    Confirmed
                }
                2 -> {
                    Rejected
                }
                3 -> {
                    Confirming
                }
                4 -> {
                    Canceled
                }
                else -> {
                    Confirming
                }
            }
        }

        /**
         * FB codes 0 to 5 match the app codes one for one; for example, 4 gives Confirmed, whose
         * code is 4. Any other value, including a negative one, becomes Created.
         */
        fun fbToAppOrderStatus(code: Int): AppOrderStatus {
            return when (code) {
                0 -> {
                    Created
                }
                1->{
                    Confirming
                }
                2 -> {
                    Rejected
                }
                3 -> {
                    Canceled
                }
                4 -> {
                    Confirmed
                }
                5 -> {
                    Settled
                }
                else -> {
                    Created
                }
            }
        }
    }

}
