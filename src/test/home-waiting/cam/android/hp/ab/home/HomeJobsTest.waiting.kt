// Parts of HomeJobsTest that wait for routers not yet in the build.
//
// J20, launching a third-party web game from a home tile: waits for the fund router (IFundRouter's
// implementation and its RouteServiceLoader), which the logged-in home header and the game's
// balance sync need. When fund is in the build, this method goes back into
// src/test/java/cam/android/hp/ab/home/HomeJobsTest.kt (it uses that class's helpers).

    @Test
    fun tileLaunchesTheWebGameAndTheGameBecomesRecent() {
        login()
        val activity = homeTab()
        val root = activity.window.decorView
        idleUntil("hot games") { views(root, "Baccarat").isNotEmpty() }
        // the hot section's icon (the name's sibling) takes the click
        (views(root, "Baccarat").first().parent as ViewGroup).getChildAt(0).performClick()
        idleUntil("game login") { received("/cooperate/gameCenter/login").isNotEmpty() }
        assertEquals(3002L, received("/cooperate/gameCenter/login").first().num(0, "gameId"))
        idleUntil("game page") { shadowOf(activity).nextStartedActivity != null }

        val again = homeTab().window.decorView
        idleUntil("recent games") { texts(again).contains("最近常玩") }
        assertTrue(texts(again).contains("Baccarat"))
    }

// J18's World Cup entry waits for the live router (ILiveRouter.getWorldCupConfig, ab/live/internal):
// when it is in the build, these lines go back at the end of homeTabShowsBannersCategoriesAndHotGames.
//        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivWorldCup).visibility)
//        assertTrue("POST /live/worldCup/worldCupConfig" in server.requests())
