package cam.android.hp.ab.sports.detail.api

import android.content.Context

import cam.android.hp.ab.sports.detail.api.live.LiveDetailEntrySource
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.processor.router.IRouter
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.champion.LeagueModel

/**
 * 体育详情模块对外接口
 */
interface ISportsDetailRouter : IRouter {

    /**
     * 启动体育详情 Activity
     * @param context  上下文
     * @param sportDetailParam    体育详情启动参数
     */
    fun launchSportsDetailActivity(context: Context, sportDetailParam: SportDetailParam)

    /**
     * 启动体育详情 Activity 并指定回退目标页
     * @param context  上下文
     * @param sportDetailParam  目标页参数
     * @param backSportDetailParam    回退时的目标参数
     */
    fun launchSportsDetailActivityWithBackward(
        context: Context,
        sportDetailParam: SportDetailParam,
        backSportDetailParam: SportDetailParam
    )

    /**
     * 启动直播详情 Activity
     * @param liveId 直播 ID
     * @param pageKind 直播详情类型
     * @param entrySource 入口来源，默认 LIVE_PLAZA
     */
    fun launchLiveDetailActivity(
        context: Context,
        liveId: Long,
        pageKind: LiveDetailPageKind,
        entrySource: LiveDetailEntrySource = LiveDetailEntrySource.LIVE_PLAZA
    )

    /**
     * Opens champion detail for the given league; named "to" but forwards just like the launch
     * methods.
     */
    fun toSportsChampionActivity(context: Context, model: LeagueModel)
    /**
     * Opens the match result detail screen for the given result data.
     */
    fun launchMatchResultDetailActivity(context: Context, data: MatchResultVO)
}
