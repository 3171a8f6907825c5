/*
 * Match states are keyed by integer code. Their declaration order does not match the code order.
 */
package cam.android.hp.sport.core.db

enum class DBMatchStatusEnum(val value: Int) {
    Ended(3),
    Postpone(7),
    Interrupted(10),
    Cancelled(5),
    Live(1),
    NoStarted(0)
}
