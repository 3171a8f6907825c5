/*
 * Integer codes for bet selections; Home1/Home2 and Away1/Away2 share codes 5 and 6.
 */
package cam.android.hp.sport.core.im

enum class IMSelectionType(val value: Int) {
    Home(1),
    Away(2),
    Over(3),
    Under(4),
    Odd(10),// 单
    Even(11),
    Home1(5),
    Away1(6),
    Draw(7),
    Home2(5),
    Away2(6),
    Home3(8),
    Away3(9),
}
