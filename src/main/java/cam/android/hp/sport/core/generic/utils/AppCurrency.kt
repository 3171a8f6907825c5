/*
 * Integer IDs for the currencies the app handles. They are compile-time constants inlined wherever
 * they are used, so a changed value needs its callers recompiled.
 */
package cam.android.hp.sport.core.generic.utils

object AppCurrency {
    const val RMB = 1
    const val USD = 2
    const val EUR = 3
    const val GBP = 4
    const val HKD = 5
    const val TWD = 6
    const val MYR = 7
    const val SGD = 8
    const val THB = 9
    const val VND = 10
    const val KRW = 11
    const val JPY = 12
    const val PHP = 13
    const val IDR = 14
    const val INR = 15
    const val AUD = 16
    /**
     * From here on the IDs are sparse and out of order (USDT 200, CHF 41), so they cannot be
     * treated as a dense range or an array index.
     */
    const val CAN = 50
    const val USDT = 200
    const val CHF = 41
    const val MXN = 49
    const val BRL = 82
    const val BND = 46
    const val RUB = 55
    const val CZK = 57
    const val SEK = 53
    const val DKK = 52
    const val NOK = 54
    const val PLN = 56
    const val RON = 58
    const val AED = 90
    const val KES = 79
    const val BDT = 97
    const val KHR = 71
    const val MMK = 70
    const val LIR = 73
    const val LAK = 93  //老挝基普
    const val NPR = 123  //尼泊尔卢比
    const val PKR = 121  //巴基斯坦卢比
    const val KZT = 122  //哈萨克斯坦坚戈
    const val TND = 133  //突尼斯第纳尔
    const val ZMW = 134  //赞比亚克瓦查
    const val TZS = 135  //坦桑尼亚先令
}
