package cam.android.hp.ab.promotion

import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.source.model.processShowShortCondition
import cam.android.hp.ab.promotion.internal.source.model.processVipLevels
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the promotion pages rest on: which native page a link opens, how VIP levels read. */
@RunWith(RobolectricTestRunner::class)
class PromotionRulesTest {

    @Test
    fun nativePromotionIsChosenByTheLinksLastSegment() {
        // A full link with a trailing slash still resolves, so the trailing slash is ignored and
        // the last real segment decides.
        assertEquals(NativePromotion.SpinWheelBonus, NativePromotion.from("https://h5.example/promo/promo-details/spinWheelBonus/"))
        assertEquals(NativePromotion.FirstDeposit, NativePromotion.from("firstDeposit"))
        assertNull(NativePromotion.from("weekendBonus"))
        // A blank string matches no page, just as an unknown name like weekendBonus does.
        assertNull(NativePromotion.from(" "))
        // firstDeposit sits inside this path but is not its last segment, so the link is not
        // treated as native.
        assertFalse(NativePromotion.isSupportNativePromotion("/promo/promo-details/firstDeposit/extra"))
    }

    @Test
    fun vipLevelsReadAsARangeOnlyWhenConsecutive() {
        // The levels come unsorted (3, 1, 2) and are sorted first, so 1, 2, 3 form a run and read
        // as VIP1-VIP3.
        assertEquals("VIP1-VIP3", processVipLevels(false, listOf(3, 1, 2)))
        assertEquals("VIP1, VIP3", processVipLevels(null, listOf(3, 1)))
        // When the first argument is true, the levels are ignored, even gapped ones like 1 and 3.
        assertEquals("所有会员", processVipLevels(true, listOf(1, 3)))
        assertEquals("无数据", processVipLevels(false, emptyList()))
        // With long-term set, the gap between levels 1 and 3 turns the flag off; 1 and 2 turn it
        // on.
        assertFalse(processShowShortCondition(CryptoFirstDepositConfigResp(isLongTerm = true, levels = listOf(1, 3))))
        assertTrue(processShowShortCondition(CryptoFirstDepositConfigResp(isLongTerm = true, levels = listOf(1, 2))))
    }
}
