/*
 * Gives each bet placement status the integer code it carries.
 */
package cam.android.hp.sport.core.db

enum class DBPlaceBetStatusEnum(val value: Int) {
    Confirmed(0),
    Settled(1),
    Refused(2),
    Confirming(3),
    Fail(4);
}
