/*
 * Checks sport rules that need no screen: how odds are shown under the stored odds type, how the
 * chosen vendor falls back when vendors are under maintenance, and the vendor of an outright bet
 * built from DB data.
 */
package cam.android.hp.ab.common

import cam.android.hp.ab.common.extension.getOdds
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.sport.core.db.response.DBChampionHl
import cam.android.hp.sport.core.db.response.DBChampionMatchesPB
import cam.android.hp.sport.core.db.response.DBChampionOl
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.common.core.AppManager
import cam.android.hp.sport.core.sb.utils.SBBetUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SportRulesTest {

    @Before
    fun init() {
        // Robolectric gives each test a new application, so AppManager is handed it again before
        // every test.
        AppManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun hongKongOddsDropTheStakeExceptForSeriesAndOtherIMPlays() {
        // The odds type is a stored setting that getOdds reads, so it is set before each group of
        // checks.
        SportSettingCache.saveOddsTypeEnum(AppOddsTypeEnum.HongKong)
        // Hong Kong odds drop the stake: 1.85 becomes 0.85; a series bet keeps 1.85.
        assertEquals("0.85", getOdds(SportVendor.FB, "1", 1.85))
        assertEquals("1.85", getOdds(SportVendor.FB, "1", 1.85, series = true))
        // For IM the play type decides: "2" drops the stake, "3" keeps 1.85.
        assertEquals("0.85", getOdds(SportVendor.IM, "2", 1.85))
        assertEquals("1.85", getOdds(SportVendor.IM, "3", 1.85))
        // Zero odds show as "0" rather than a negative value.
        assertEquals("0", getOdds(SportVendor.FB, "1", 0.0))
        SportSettingCache.saveOddsTypeEnum(AppOddsTypeEnum.Europe)
        assertEquals("1.85", getOdds(SportVendor.FB, "1", 1.85))
    }

    @Test
    fun sportMaintainFallsBackToTheFirstOpenVendor() {
        // IM is not among the open vendors, so the first open one, FB, is chosen.
        sportVendor.value = SportVendor.IM
        checkSportMaintain(listOf(SportVendor.FB, SportVendor.SB))
        assertEquals(SportVendor.FB, sportVendor.value)
        // The current FB is still open, so it stays, even though DB is first in the list.
        checkSportMaintain(listOf(SportVendor.DB, SportVendor.FB))
        assertEquals(SportVendor.FB, sportVendor.value)
        // With no open vendor the current choice is kept.
        checkSportMaintain(emptyList())
        assertEquals(SportVendor.FB, sportVendor.value)
        // Runs anything posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOutrightBetBuiltFromDbDataIsADbBet() {
        val gson = Gson()
        val match = gson.fromJson("""{"csid":"1","onTn":"Premier League winner","mid":"800001"}""", DBChampionMatchesPB::class.java)
        val line = gson.fromJson("""{"hpid":"7","hps":"Winner","hid":"8000011","hn":1}""", DBChampionHl::class.java)
        val option = gson.fromJson("""{"oid":"80000111","os":1,"ov":250000}""", DBChampionOl::class.java)
        // Built by SBBetUtil, the bet must still carry the DB vendor from the data it came from.
        val bet = SBBetUtil.buildChampionBetEvent(match, line, option)
        assertEquals(SportVendor.DB, bet.sportVendor)
        // its odds read as shown: 250000 is 2.5
        assertEquals(2.5, bet.odd, 0.0)
    }
}
