package cam.android.hp.ab.live

import android.content.Intent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.look
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.tapText
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.video.FullVideoActivity
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.home.internal.home.HomeFragment
import cam.android.hp.ab.live.internal.hall.HallFragment
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailActivity
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.sports.chat.gift.InsufficientBalanceDialog
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.live.internal.R as L
import cam.android.hp.ab.sports.detail.internal.R as D

/**
 * From the main screen's tab 1: the live plaza (J52), the anchor list (J53) and an anchor's profile (J54), a live
 * room with its video (J55) and its chat and gifts (J56).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class LiveJobsTest {

    @Test
    fun thePlazaItsSubTabsAndTheWorldCupScheduleAlsoFromTheHomeEntry() {
        val main = AppScreens.loggedIn()
        main.tab(0)
        // the entry shows once the World Cup config has come
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        check(idleUntil { home.findViewById<View>(L.id.ivWorldCup).isShown }) { "no World Cup entry: ${texts(home)}" }
        home.tap(L.id.ivWorldCup)
        // MainActivity is singleTask: the running screen takes the intent the entry started
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        showsWhen(main, "World Cup tab", "1/16决赛", "待定")
        // the schedule of the day chosen first: the seeded matches that start that day
        check(idleUntil { main.texts().any { it in setOf("Arsenal", "Liverpool", "Lakers", "Warriors", "Ha Noi FC") } }) { "${main.texts()}" }
        val worldCupPage = main.supportFragmentManager.fragments.first { it is HallFragment }
            .childFragmentManager.findFragmentByTag("hall_world_cup")!!
        // the live card plays the match room placed on the World Cup page that the page picked, its match under the player
        val rooms = androidx.lifecycle.ViewModelProvider(worldCupPage)[cam.android.hp.ab.live.internal.worldcup.WorldCupViewModel::class.java]
        check(idleUntil { rooms.uiState.value.liveItems.isNotEmpty() })
        assertEquals(listOf(7001L), rooms.uiState.value.liveItems.map { it.id })
        check(idleUntil { main.texts().any { it.startsWith("LIVE") && it.contains("/static/live/7001") } }) { "${main.texts()}" }
        val card = { texts(worldCupPage.requireView().findViewById(L.id.layoutMatch)) }
        val cardLive = { card().let { it.containsAll(listOf("Arsenal", "Chelsea", "1-0")) && it.any { t -> t.startsWith("上半场-") } } }
        check(idleUntil { cardLive() }) { "card: ${card()}" }
        main.screenshot("live_world_cup")
        val worldCup = worldCupPage.requireView()
        val (scroll, dates) = worldCup.findViewById<View>(L.id.nestedScrollView) to worldCup.findViewById<View>(L.id.rvDate)
        val (top, datesTop) = IntArray(2).also { scroll.getLocationInWindow(it) } to IntArray(2).also { dates.getLocationInWindow(it) }
        scroll.scrollBy(0, datesTop[1] - top[1])
        AppScreens.idle()
        main.screenshot("live_world_cup_schedule")
        // the day of the live match, today: its row keeps its half, clock and score when the schedule polls FB (every 10 s)
        AppScreens.tapText(worldCup, java.text.SimpleDateFormat("M月d日", java.util.Locale.US).format(java.util.Date()))
        val row = {
            AppScreens.all(worldCup).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .filter { AppScreens.viewWithText(it, "Arsenal") != null }.minByOrNull { AppScreens.all(it).size }
        }
        val live = { row()?.let { texts(it) }?.let { it.any { t -> t.startsWith("上半场-") } && "1-0" in it } == true }
        check(idleUntil { live() }) { "${texts(worldCup)}" }
        val polls = { AppScreens.server.requests().count { it == "POST /v1/match/getList" } }
        val before = polls()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && polls() == before) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        check(polls() > before) { "no poll: ${AppScreens.server.requests()}" }
        idleUntil(2_000) { false } // the poll's answer reaches the schedule
        check(live()) { "after the poll: ${texts(worldCup)}" }
        check(cardLive()) { "card after the poll: ${card()}" } // the card's match is polled with the schedule's
        main.screenshot("live_world_cup_live_row")

        main.tap(L.id.leftClickArea)
        showsWhen(main, "live list", "Arsenal vs Chelsea", "Lakers vs Celtics", "赛事 2", "其他 1")
        // Cora's upcoming match looks followed once its follow is tapped (tapped again: the anchor list's test follows Cora), the follow tab chosen
        val matches = main.findViewById<androidx.recyclerview.widget.RecyclerView>(L.id.rvMatch)
        val follow = { (0 until matches.childCount).map { matches.getChildAt(it) }.first { "Cora" in texts(it) }.findViewById<View>(L.id.ivFollow) }
        val unfollowed = follow().look()
        follow().performClick()
        check(idleUntil { follow().look() != unfollowed }) { "the match's follow looks the same followed" }
        follow().performClick()
        check(idleUntil { follow().look() == unfollowed })
        val followTab = (matches.parent as View).findViewById<View>(L.id.ivFollow)
        val notChosen = followTab.look()
        followTab.performClick()
        AppScreens.idle()
        check(followTab.look() != notChosen) { "the follow tab looks the same chosen" }
        tapText(main.window.decorView, "其他 1")
        showsWhen(main, "other lives", "Friday music night")
        main.screenshot("live_plaza")
        main.tap(L.id.rightClickArea)
        showsWhen(main, "World Cup tab again", "1/16决赛")
        // the live card opens its match page with the room's anchor, whose header plays the room as the card does
        val cardMatch = main.supportFragmentManager.fragments.first { it is HallFragment }.childFragmentManager
            .findFragmentByTag("hall_world_cup")!!.requireView().findViewById<View>(L.id.layoutMatch)
        // the page's anchors come within its first second, as over a quick network: its clock waits for them, moved by a frame
        // only where a message waits for one
        ShadowChoreographer.setPaused(true)
        generateSequence(cardMatch) { it.parent as? View }.first { it is androidx.cardview.widget.CardView }.performClick()
        AppScreens.idle()
        val match = next(SportDetailV2Activity::class.java)
        check(idleUntil {
            if (heldBehindAFrame()) shadowOf(android.os.Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            SportDetailRepository.anchors.isNotEmpty()
        }) { "no anchors: ${AppScreens.server.requests()}" }
        ShadowChoreographer.setPaused(false)
        // the match shows once its anchors have come; a second after the page opened, its header plays the anchor's live
        check(idleUntil { "Arsenal" in match.texts() }) { "${match.texts()}" }
        val header = { texts(match.findViewById(D.id.multimedia)) }
        check(idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); header().any { it.startsWith("LIVE") && it.contains("/static/live/7001") } }) { "header: ${header()} ${match.texts()}" }
        match.screenshot("live_world_cup_match")
        // the header's player shows across the page at 16:9, its video view filling it
        val headerPlayer = match.findViewById<View>(D.id.playerView)
        val (width, video) = match.window.decorView.width to headerPlayer.findViewById<View>(C.id.video_view)
        check(headerPlayer.isShown) { "the header's player is hidden" }
        assertEquals(listOf(width, width * 9 / 16, width, width * 9 / 16), listOf(headerPlayer.width, headerPlayer.height, video.width, video.height))
        // the header's chat toggle looks other once it turns the chat's new messages off (then on again)
        (video.parent as View).performClick()
        AppScreens.idle()
        headerPlayer.findViewById<View>(C.id.ivChat).looksOtherOnceToggled("chat toggle")
        // a second anchor, Dora, gets a room on the match: picked under the player's 选择主播 while Anna's plays, the header plays Dora's
        val seeded = AppScreens.server.seed().getAsJsonObject("live")
        val dora = com.google.gson.JsonParser.parseString("""{"id": 9004, "name": "Dora", "label": "足球", "intro": "Derby nights", "followers": 10}""")
        val doraRoom = com.google.gson.JsonParser.parseString("""{"id": 7005, "anchorId": 9004, "liveType": 1, "status": 1, "title": "Dora's derby", "eventId": 900001, "eventName": "Arsenal vs Chelsea", "leagueName": "Premier League"}""")
        seeded.getAsJsonArray("anchors").add(dora)
        seeded.getAsJsonArray("rooms").add(doraRoom)
        try {
            headerPlayer.tap(C.id.llLive)
            val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
            check(idleUntil { dialog()?.let { AppScreens.viewWithText(it, "Dora's derby") } != null }) { "no Dora's room to choose: ${dialog()?.let { texts(it) }}" }
            var row = AppScreens.viewWithText(dialog()!!, "Dora's derby") as View
            while (row.findViewById<View>(D.id.tvGo) == null) row = row.parent as View
            row.tap(D.id.tvGo)
            check(idleUntil { header().any { it.startsWith("LIVE") && it.contains("/static/live/7005") } }) { "header after the pick: ${header()}" }
            match.screenshot("live_world_cup_match_picked")
        } finally {
            seeded.getAsJsonArray("anchors").remove(dora)
            seeded.getAsJsonArray("rooms").remove(doraRoom)
        }
    }

    @Test
    fun aRoomFromThePlazaPlaysItsStreamBesideItsChatAndFullScreen() {
        val room = openRoomFromThePlaza()
        val player = room.findViewById<View>(D.id.liveDetailPlayerView)
        showsWhen(room, "stream", "Bella", "Friday music night")
        assertTrue(room.texts().toString(), room.texts().any { it.startsWith("LIVE") && it.contains("/static/live/7002") })
        val chat = room.findViewById<View>(D.id.flChatHost)
        assertTrue(player.width > 0 && player.height > 0 && chat.width > 0 && chat.height > 0)
        val (at, chatAt) = IntArray(2).also { player.getLocationInWindow(it) } to IntArray(2).also { chat.getLocationInWindow(it) }
        assertTrue("the chat shows under the player", chatAt[1] >= at[1] + player.height)
        // the room's chat is the live's IM group
        check(idleUntil { LocalIMServer.isMember(AppScreens.server.account("tester01").id.toString(), "live_7002") })
        room.screenshot("live_room")

        // the sound toggle looks other muted (tapped again: the setting is kept)
        player.findViewById<View>(C.id.ivSound).looksOtherOnceToggled("sound toggle")
        player.findViewById<View>(C.id.video_view).parent.let { (it as View).performClick() }
        AppScreens.idle()
        // full screen with the phone held sideways: the player fills the window, its close and sound icons show
        assertNotNull("full screen declared", room.packageManager.resolveActivity(Intent(room, FullVideoActivity::class.java), 0))
        RuntimeEnvironment.setQualifiers("+land")
        player.tap(C.id.ivFullScreen)
        val full = next(FullVideoActivity::class.java)
        check(idleUntil { full.texts().any { it.startsWith("LIVE") && it.contains("/static/live/7002") } }) { "${full.texts()}" }
        full.screenshot("live_full_screen")
        val (window, video) = full.window.decorView to full.findViewById<View>(C.id.video_view)
        assertTrue(window.width > window.height)
        assertEquals(window.width to window.height, video.width to video.height)
        for (icon in listOf(C.id.ivClose, C.id.ivSound).map { full.findViewById<android.widget.ImageView>(it) })
            assertTrue(icon.width > 0 && icon.height > 0 && icon.drawable != null)
    }

    @Test
    fun chatMessagesShowAnEmptyOneIsRefusedAndGiftsArePaidOrAskForADeposit() {
        val room = openRoomFromThePlaza()
        check(idleUntil { room.findViewById<View>(D.id.tv_gift).visibility == View.VISIBLE }) { "chat not ready" }
        chatSendsTwoMessagesAndRefusesAnEmptyOne(room, "hello room")
        // a custom message that isn't JSON, from another member on their own IM client, is skipped and the chat goes on
        val other = LocalIMServer.newClient()
        other.login("9001", "sig-9001", object : V2TIMCallback { override fun onSuccess() {}; override fun onError(code: Int, desc: String) {} })
        LocalIMServer.joinGroup("9001", "live_7002")
        val im = LocalIMServer.messageManagerOf(other)
        for (m in listOf(im.createCustomMessage("not json".toByteArray()), im.createTextMessage("after junk"))) im.sendMessage(m, null, "live_7002", 2, true, null, null)
        check(idleUntil { room.texts().any { it.contains("after junk") } }) { "after junk not shown: ${room.texts()}" }
        room.screenshot("live_chat")

        val account = AppScreens.server.account("tester01")
        val before = account.balance
        val rose = giftDialog(room, "Rose")
        rose.tap(D.id.tv_send)
        check(idleUntil { account.balance == before - 10.0 }) { "balance ${account.balance}" }

        val rocket = giftDialog(room, "Rocket")
        repeat((account.balance / 1000).toInt()) { rocket.tap(D.id.tv_plus) }
        rocket.screenshot("live_gift")
        rocket.tap(D.id.tv_send)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is InsufficientBalanceDialog })
        assertEquals(before - 10.0, account.balance, 0.0)
        val short = ShadowDialog.getLatestDialog()
        short.window!!.decorView.screenshot("live_gift_insufficient")
        short.findViewById<View>(D.id.tv_recharge).performClick()
        AppScreens.idle()
        next(FundActivity::class.java)
    }

    @Test
    fun theAnchorListFromThePlazaFollowsAnAnchor() {
        val list = openAnchorListFromThePlaza()
        showsWhen(list, "anchors", "Anna", "Bella", "Cora")
        val cora = list.findViewById<androidx.recyclerview.widget.RecyclerView>(L.id.rvAnchorList).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { "Cora" in texts(it) }
        }
        val before = follows(9003).size // the plaza's test may have followed and unfollowed Cora
        cora.tap(L.id.tvFollowed)
        check(idleUntil { follows(9003).size > before })
        assertEquals(1L, follows(9003).last().num(-1, "status"))
    }

    @Test
    fun anAnchorsProfileShowsTheDetailAndMomentsAndFollows() {
        val list = openAnchorListFromThePlaza()
        showsWhen(list, "anchors", "Anna")
        tapText(list.window.decorView, "Anna")
        val profile = next(cam.android.hp.ab.live.internal.anchor.profile.AnchorProfileActivity::class.java)
        showsWhen(profile, "profile", "Anna", "Big derby tonight", "+关注", "120", "足球", "解说")
        profile.screenshot("live_anchor_profile")
        profile.tap(L.id.tvFollow)
        showsWhen(profile, "followed", "已关注")
        assertEquals(1L, follows(9001).single().num(-1, "status"))
    }

    private fun follows(anchorId: Long) =
        AppScreens.server.received().filter { it.path == "/live/anchor/follow" && it.num(0, "anchorId") == anchorId }

    private fun openAnchorListFromThePlaza(): cam.android.hp.ab.live.internal.anchor.list.AnchorListActivity {
        val main = AppScreens.loggedIn()
        main.tab(1)
        showsWhen(main, "plaza", "Anna")
        main.tap(L.id.tvAllAnchor)
        return next(cam.android.hp.ab.live.internal.anchor.list.AnchorListActivity::class.java)
    }

    private fun openRoomFromThePlaza(): LiveDetailActivity {
        val main = AppScreens.loggedIn()
        main.tab(1)
        showsWhen(main, "plaza", "其他 1")
        tapText(main.window.decorView, "其他 1")
        // the card's cover opens its room
        val others = main.findViewById<View>(L.id.rvOther)
        check(idleUntil { AppScreens.viewWithText(others, "Friday music night") != null }) { "${texts(others)}" }
        var card = AppScreens.viewWithText(others, "Friday music night") as View
        while (card.findViewById<View>(L.id.ivCover) == null) card = card.parent as View
        card.tap(L.id.ivCover)
        return next(LiveDetailActivity::class.java)
    }

    /** Opens the gift dialog from the input bar and picks [gift] once the list has loaded. */
    private fun giftDialog(room: LiveDetailActivity, gift: String): View {
        room.tap(D.id.tv_gift)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val balance = dialog.findViewById<android.widget.TextView>(D.id.tv_balance)
        check(idleUntil { AppScreens.viewWithText(dialog, gift) != null && balance.text != "--" }) { "no $gift in ${texts(dialog)}" }
        tapText(dialog, gift)
        return dialog
    }

    /**
     * A message for the main thread is held behind a drawing that a paused choreographer leaves waiting (a device draws it
     * within the frame).
     */
    private fun heldBehindAFrame(): Boolean {
        val queue = android.os.Looper.getMainLooper().queue
        val now = android.os.SystemClock.uptimeMillis()
        val next = android.os.Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        return synchronized(queue) {
            val head = android.os.MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(queue) as android.os.Message?
            head != null && head.target == null &&
                generateSequence(next.get(head) as android.os.Message?) { next.get(it) as android.os.Message? }.any { !it.isAsynchronous && it.`when` <= now }
        }
    }

    private fun showsWhen(activity: android.app.Activity, what: String, vararg wanted: String) =
        check(idleUntil { activity.texts().containsAll(wanted.toList()) }) { "$what: ${activity.texts()}" }
}

/** A player's toggle looks other once tapped; it is tapped back past its debounce, so the setting is as before. */
private fun View.looksOtherOnceToggled(what: String) {
    val before = look()
    performClick()
    check(look() != before) { "the $what looks the same toggled" }
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    performClick()
}

/** The chat on [screen] (a live room's, a match's chat tab): two messages sent show; an empty one adds no row. */
internal fun chatSendsTwoMessagesAndRefusesAnEmptyOne(screen: android.app.Activity, first: String) {
    val messages = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(D.id.rvChat)
    // as a user, send once the input bar takes taps: the room's chat group has come and is joined (ChatFragment.enableInputBar)
    check(idleUntil { screen.findViewById<View>(D.id.fl_send).isClickable }) { "input bar not enabled: ${screen.texts()}" }
    for (text in listOf(first, "second message")) {
        screen.findViewById<android.widget.EditText>(D.id.et_msg).setText(text)
        screen.tap(D.id.fl_send)
        check(idleUntil { screen.texts().any { it.contains(text) } }) { "$text not shown: ${screen.texts()}" }
    }
    val shown = messages.adapter!!.itemCount
    screen.tap(D.id.fl_send)
    idleUntil(500) { false }
    assertEquals(shown, messages.adapter!!.itemCount)
}
