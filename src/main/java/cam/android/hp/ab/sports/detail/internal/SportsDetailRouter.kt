/*
 * Implements ISportsDetailRouter by forwarding each call to a static launcher on the matching
 * activity, passing the arguments through unchanged. The class has no fields, and init and
 * clearData are empty, so no state is shared and calls need no particular order. Each launch
 * depends only on the Context and parameters the caller supplies.
 */
package cam.android.hp.ab.sports.detail.internal

import android.content.Context

import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.live.LiveDetailEntrySource
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailActivity
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailActivity
import cam.android.hp.ab.sports.detail.internal.sports.matchresult.MatchResultDetailActivity
import cam.android.hp.router.route.Router
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.champion.LeagueModel

@Router(module = "sports-detail")
internal class SportsDetailRouter : ISportsDetailRouter {

    override fun init() {}

    override fun clearData() {}

    override fun launchSportsDetailActivity(context: Context, sportDetailParam: SportDetailParam) {
        SportDetailV2Activity.launch(context, sportDetailParam)
    }

    /**
     * This differs from launchSportsDetailActivity only in also handing over backSportDetailParam,
     * the page to return to.
     */
    override fun launchSportsDetailActivityWithBackward(
        context: Context,
        sportDetailParam: SportDetailParam,
        backSportDetailParam: SportDetailParam
    ) {
        SportDetailV2Activity.launchWithBackward(context, sportDetailParam, backSportDetailParam)
    }

    /**
     * An override cannot declare its own default, so entrySource keeps the interface default.
     * Callers that omit it therefore get LIVE_PLAZA.
     */
    override fun launchLiveDetailActivity(
        context: Context,
        liveId: Long,
        pageKind: LiveDetailPageKind,
        entrySource: LiveDetailEntrySource
    ) {
        LiveDetailActivity.start(context, liveId, pageKind, entrySource)
    }

    /**
     * Despite the different prefix, this works like the other methods and just forwards the
     * LeagueModel to ChampionDetailActivity.launch.
     */
    override fun toSportsChampionActivity(context: Context, model: LeagueModel) {
        ChampionDetailActivity.launch(context, model)
    }

    /**
     * The MatchResultVO is forwarded as-is, so the router adds no checks on it.
     */
    override fun launchMatchResultDetailActivity(context: Context, data: MatchResultVO) {
        MatchResultDetailActivity.launch(context, data)
    }
}
