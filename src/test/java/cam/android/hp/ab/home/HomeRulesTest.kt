package cam.android.hp.ab.home

import android.content.Intent
import android.os.Parcel
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.home.game.ChildGameInfoListActivity
import cam.android.hp.ab.home.internal.api.data.GameMaintainInfo
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.api.data.IndexInfoBean
import cam.android.hp.ab.home.internal.api.data.LogoBean
import cam.android.hp.ab.home.internal.home.HomeViewModel
import cam.android.hp.ab.home.internal.home.adapter.HomeCategoryTabAdapter
import cam.android.hp.ab.home.internal.home.adapter.HomeGameSectionAdapter
import cam.android.hp.sport.core.generic.SportVendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /**
     * Marks a game as under maintenance for device type 2, which maintenanceCountsOnlyForAndroid
     * treats as Android. Device type 1 with the same status does not count.
     */
    private val maintained = GameMaintainInfo(deviceType = mutableListOf(2), status = 1)

    /**
     * A menu whose code also serves as its name, holding the given games.
     */
    private fun menu(id: Int, code: String, vararg games: GameInfoBean) = GameMenuBean(id, code, code, 0, 0, games.toList())

    @Test
    fun sportVendorsLeaveOutMaintainedGamesAndDb() {
        val vm = HomeViewModel(SavedStateHandle())
        val sport = menu(
            1, "SPORT", GameInfoBean(id = 1), GameInfoBean(id = 2, gameMaintainInfo = maintained),
            GameInfoBean(id = 2798), GameInfoBean(id = 61247), GameInfoBean(id = 77),
        )
        // Five SPORT games give only FB and SB, in that order. Game 2 drops out because it is
        // maintained, and the test name says the Db game drops out too. Without a SPORT menu the
        // result is null, not an empty list.
        assertEquals(listOf(SportVendor.FB, SportVendor.SB), vm.getAvailableSportVendor(listOf(menu(2, "Casino"), sport)))
        assertNull(vm.getAvailableSportVendor(listOf(menu(2, "Casino", GameInfoBean(id = 1)))))
    }

    @Test
    fun maintenanceCountsOnlyForAndroid() {
        assertEquals(true, GameInfoBean(gameMaintainInfo = maintained).isInMaintainStatus())
        assertEquals(false, GameInfoBean(gameMaintainInfo = GameMaintainInfo(deviceType = mutableListOf(1), status = 1)).isInMaintainStatus())
        assertEquals(false, GameInfoBean().isInMaintainStatus())
    }

    @Test
    fun labelIsTheFirstAndroidOne() {
        // The entry for device type 1 is skipped. The first entry for type 2 has indexInfo 2,
        // which maps to NEW. In the cases below, 9 maps to None and 0 maps to null.
        val game = GameInfoBean(indexInfos = listOf(IndexInfoBean(deviceType = 1, indexInfo = 3), IndexInfoBean(deviceType = 2, indexInfo = 2)))
        assertEquals(GameInfoBean.LabelEnum.NEW, game.label)
        assertEquals(GameInfoBean.LabelEnum.None, GameInfoBean(indexInfos = listOf(IndexInfoBean(deviceType = 2, indexInfo = 9))).label)
        assertNull(GameInfoBean(indexInfos = listOf(IndexInfoBean(deviceType = 2, indexInfo = 0))).label)
    }

    @Test
    fun menuSurvivesAParcel() {
        // Nested index, logo and maintenance objects are filled so that the round trip covers
        // every nested type.
        val game = GameInfoBean(
            id = 7, name = "Baccarat", channelId = 22, hasChild = true, gameMaintainInfo = maintained,
            indexInfos = listOf(IndexInfoBean(1, 7, 2, 3, null)), logoList = listOf(LogoBean(1, 7, 2, 1, 3, 0, "a.png")),
        )
        val menu = GameMenuBean(2, "Casino", "Casino", 1, 0, listOf(game, GameInfoBean(id = 8)))
        val parcel = Parcel.obtain()
        menu.writeToParcel(parcel, 0)
        // The parcel is rewound so that CREATOR reads from the start of what was written.
        parcel.setDataPosition(0)
        // Equality here compares the nested fields, so any field lost or reordered in the parcel
        // fails the test.
        assertEquals(menu, GameMenuBean.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun sectionsMapPositionsToCategories() {
        val adapter = HomeGameSectionAdapter()
        adapter.setData(
            listOf(
                menu(0, "hot", GameInfoBean(id = 1)),
                menu(2, "Casino", GameInfoBean(id = 3), GameInfoBean(id = 4), GameInfoBean(id = 5)),
                menu(4, "Slots", GameInfoBean(id = 6)),
            ),
        )
        // Worked example: games are counted with no header rows, so 1 + 3 + 1 gives 5. Casino
        // starts at 1, after hot's single game, and Slots starts at 1 + 3 = 4. Position 3 falls
        // inside Casino's range of 1 to 3, so it maps to id 2.
        assertEquals(5, adapter.itemCount)
        assertEquals(1, adapter.getSectionPosition(2))
        assertEquals(4, adapter.getSectionPosition(4))
        // An unknown category id maps to position 0, and a position past the end gives null.
        assertEquals(0, adapter.getSectionPosition(99))
        assertEquals(2, adapter.getCategoryIdAtPosition(3))
        assertEquals(0, adapter.getCategoryIdAtPosition(0))
        assertNull(adapter.getCategoryIdAtPosition(5))
    }

    @Test
    fun tabSelectionIgnoresPositionsOutsideTheList() {
        val adapter = HomeCategoryTabAdapter()
        adapter.setList(listOf(menu(0, "hot"), menu(2, "Casino"), menu(4, "Slots")))
        // Index 3 is past the last tab, which is index 2, so the selection reads 0 afterwards. A
        // valid index is kept as given.
        adapter.selectedPosition = 3
        assertEquals(0, adapter.selectedPosition)
        adapter.selectedPosition = 2
        assertEquals(2, adapter.selectedPosition)
    }

    /** The child game list's search whose request fails shows the empty state. */
    @Test
    fun aFailedSearchShowsTheEmptyState() {
        // The backend is stopped and the user logged out in the finally block, even if a wait
        // fails.
        val server = ScreenTestStart.backend()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ChildGameInfoListActivity::class.java)
                .putExtra(ChildGameInfoListActivity.BUNDLE_KEY_PARENT_GAME_ID, 3001)
                .putExtra(ChildGameInfoListActivity.BUNDLE_KEY_PARENT_GAME_NAME, "Live Casino")
            val root = Robolectric.buildActivity(ChildGameInfoListActivity::class.java, intent).setup().get().window.decorView
            // The first load must succeed before the route is replaced, so that only the search
            // request fails.
            ScreenTestStart.idleUntil("child games") { AppScreens.texts(root).contains("Speed Baccarat") }
            // The handler throws for every later request to this path, so the search gets no
            // answer and must fall back to the empty state.
            server.route("POST", "/client/cooperate/gameInfo/getChildGameInfos") { throw IllegalStateException("down") }
            root.findViewById<TextView>(R.id.etSearch).apply { text = "Dragon" }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            ScreenTestStart.idleUntil("empty state") { AppScreens.texts(root).contains("暂时没有数据可以访问") }
        } finally {
            ScreenTestStart.logOutAndStop(server)
        }
    }
}
