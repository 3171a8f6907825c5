/*
 * Checks how AppOddsTypeEnum converts a price from one odds format to another, and how it maps
 * numeric vendor codes to app odds types. Doubles are compared within 1e-9.
 */
package cam.android.hp.sport.core.generic.enu

import org.junit.Assert.assertEquals
import org.junit.Test

class OddsTypeConversionTest {

    private fun convert(from: AppOddsTypeEnum, price: Double, to: AppOddsTypeEnum) =
        AppOddsTypeEnum.transformOddsPrice(from, price, to)

    @Test
    fun pricesGoThroughHongKongIntoTheTargetType() {
        // Decimal 1.8 includes the stake, so the Hong Kong price is 1.8 - 1 = 0.8.
        assertEquals(0.8, convert(AppOddsTypeEnum.Europe, 1.8, AppOddsTypeEnum.HongKong), 1e-9)
        // Hong Kong 0.8 is below 1, so the American price is -100 / 0.8 = -125.
        assertEquals(-125.0, convert(AppOddsTypeEnum.Europe, 1.8, AppOddsTypeEnum.American), 1e-9)
        // a negative Malay price -p is HK 1/p
        assertEquals(2.25, convert(AppOddsTypeEnum.Malay, -0.8, AppOddsTypeEnum.Europe), 1e-9)
        // HK of 1 or more is negative in Malay, below 1 negative in Indo
        assertEquals(-0.8, convert(AppOddsTypeEnum.HongKong, 1.25, AppOddsTypeEnum.Malay), 1e-9)
        assertEquals(-1.25, convert(AppOddsTypeEnum.HongKong, 0.8, AppOddsTypeEnum.Indo), 1e-9)
        // A positive American price is the Hong Kong price times 100, so 150 / 100 = 1.5.
        assertEquals(1.5, convert(AppOddsTypeEnum.American, 150.0, AppOddsTypeEnum.HongKong), 1e-9)
        // the same type is returned untouched
        assertEquals(1.234567, convert(AppOddsTypeEnum.Indo, 1.234567, AppOddsTypeEnum.Indo), 0.0)
    }

    @Test
    fun vendorCodesMapToTheAppTypes() {
        // IM and SABA number the same type differently: American is 6 in IM and 5 in SABA. An IM
        // code with no mapping, such as 5, gives UnKnow.
        assertEquals(AppOddsTypeEnum.Malay, AppOddsTypeEnum.fromIM(1))
        assertEquals(AppOddsTypeEnum.Europe, AppOddsTypeEnum.fromIM(3))
        assertEquals(AppOddsTypeEnum.American, AppOddsTypeEnum.fromIM(6))
        assertEquals(AppOddsTypeEnum.UnKnow, AppOddsTypeEnum.fromIM(5))
        assertEquals(AppOddsTypeEnum.American, AppOddsTypeEnum.fromSABA(5))
        assertEquals(AppOddsTypeEnum.HongKong, AppOddsTypeEnum.from(2))
    }
}
