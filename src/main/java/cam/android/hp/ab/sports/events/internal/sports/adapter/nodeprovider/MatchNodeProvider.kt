/*
 * Binds one match row of a node-based sports list: scores, cards, teams, media badges, the soccer
 * or basketball extra-score line, a favourite toggle and a snapping horizontal pager of bet
 * markets. Attached view holders are tracked in viewHolderList, and a single coroutine started by
 * the first live match ticks once a second, advancing every entry of processTimeMap and redrawing
 * the clock of each attached row whose tvTime tag holds a live MatchVO. In large-font mode each
 * card shows one market group, and the chosen group index is mirrored into the parent league node
 * so its header can refresh. In small mode each card pairs two groups. The pager positions are
 * provider-wide fields shared by every row, and cleanup stops the ticker and drops all tracked
 * state.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.dialog.SportFontMode
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.common.extension.safeZero
import cam.android.hp.ab.common.extension.toTimeString
import cam.android.hp.ab.common.sport.getBeginTimeString
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.isVisible
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.events.internal.databinding.ItemMatchBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.LargeFontBetTypeAdapter
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportBetTypeAdapter
import cam.android.hp.ab.sports.events.internal.sports.adapter.SportListAdapter
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.sports.events.internal.sports.utils.Translator
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.awayCornerCardCount
import cam.android.hp.sport.core.generic.match.awayOTCornerCardCount
import cam.android.hp.sport.core.generic.match.awayRedCardCount
import cam.android.hp.sport.core.generic.match.awayScore
import cam.android.hp.sport.core.generic.match.awayYellowCardCount
import cam.android.hp.sport.core.generic.match.homeCornerCardCount
import cam.android.hp.sport.core.generic.match.homeOTCornerCardCount
import cam.android.hp.sport.core.generic.match.homeRedCardCount
import cam.android.hp.sport.core.generic.match.homeScore
import cam.android.hp.sport.core.generic.match.homeYellowCardCount
import cam.android.hp.sport.core.generic.match.scoreFull
import cam.android.hp.sport.core.generic.match.scoreHalf
import cam.android.hp.sport.core.generic.match.scoreOT
import cam.android.hp.sport.core.generic.match.scorePenalty
import cam.android.hp.sport.core.generic.match.smallScore
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * lifecycleScope hosts both the clock ticker and the favourite database writes, and matchPlayType
 * is handed to both bet adapters and to the detail screen.
 */
internal class MatchNodeProvider(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val matchPlayType: AppMatchPlayTypeEnum? = null,
) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = ITEM_TYPE_MATCH

    override val layoutId: Int
        get() = cam.android.hp.ab.sports.events.internal.R.layout.item_match

    /**
     * Read on every convert, so a change only shows in rows bound afterwards. LARGE selects bigger
     * text sizes and the one-group-per-card pager.
     */
    var fontMode: SportFontMode = SportFontMode.SMALL

    // 小字模式下 vpBetTypes 当前页
    var currentVpPosition: Int = 0

    /**
     * Index into the at most three large-font market groups. It is shared by all rows, so a swipe
     * in one row decides the page restored in every row bound later. An out-of-range value is
     * replaced by the handicap default in convert.
     */
    var currentLargeFontVpPosition: Int = 0


    // 比赛计时任务
    private var job: Job? = null


    /**
     * Holders are added on attach and removed on detach. The ticker redraws only these holders,
     * and scrollLeagueMatchesToPosition searches them in attach order, not screen order.
     */
    val viewHolderList = mutableListOf<BaseViewHolder>()

    /**
     * Maps matchId to elapsed seconds, or to null for a match that is not live. Convert seeds the
     * value and the ticker advances it. Entries are removed only by cleanup.
     */
    val processTimeMap = mutableMapOf<String, Int?>()


    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        viewHolderList.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        viewHolderList.remove(holder)
    }

    /**
     * Excluded matches show only the period label with no running seconds. For example, IM
     * basketball is excluded, IM soccer is not, and any vendor's EFootball is excluded.
     */
    private fun isClockExcluded(matchVO: MatchVO): Boolean =
        (matchVO.sportVendor == SportVendor.IM && matchVO.sportIdEnum != AppSportIdEnum.Soccer) || matchVO.sportIdEnum == AppSportIdEnum.EBasketball || matchVO.sportIdEnum == AppSportIdEnum.EFootball

    /**
     * A single ticker serves all rows. The matchVO passed here only decides whether the ticker may
     * start and supplies the clockType.tick step that is then applied to every match.
     */
    private fun startTimer(matchVO: MatchVO) {
        // IM 只有 Soccer 才有读秒，电竞不计时
        if (isClockExcluded(matchVO)) return
        // While a ticker runs, later calls return here, so the tick step of the first match that
        // started it stays in force.
        if (job?.isActive == true) return
        // In a cancelled scope, launch would give a job that never runs its body, so the skip is
        // logged instead.
        if (!lifecycleScope.isActive) {
            LogUtils.error("MatchNodeProvider", "lifecycleScope is not active")
            return
        }

        // With no game clock there is no tick step, so no ticker starts.
        val gameClock = matchVO.gameClock ?: return

        // A LifecycleCoroutineScope runs on the main thread, so the loop can write to views
        // directly. It ends only when the job is cancelled, at the delay suspension point.
        job = lifecycleScope.launch {
            for (i in 0 until Int.MAX_VALUE) {
                viewHolderList.forEach {
                    val binding = ItemMatchBinding.bind(it.itemView)

                    // Convert sets this tag only for live matches. A null tag means the recycled
                    // view now shows a non-live match.
                    val vo = binding.tvTime.tag as? MatchVO ?: return@forEach
                    if (isClockExcluded(vo)) return@forEach
                    // A clock that is not recording keeps its current text, but the map value for
                    // that match still advances below.
                    if (vo.gameClock?.isRecordTime == false) return@forEach

                    // A null value here means the match was bound as not live, so its text is left
                    // alone.
                    val processTime = processTimeMap[vo.matchId]
                    processTime?.let { pt ->
                        updateProcessTime(binding, vo, pt)
                    }
                }

                // Only values of existing keys are replaced, which is not a structural change, so
                // assigning during iteration is allowed. Null values stay null. Example: 125 with
                // a tick of 1 becomes 126 and is drawn on the next pass.
                processTimeMap.forEach { entry ->
                    processTimeMap[entry.key] = entry.value?.let { it + gameClock.clockType.tick }
                }

                // Rows are redrawn before the increment, so the first pass shows the seeded value
                // unchanged.
                delay(1000)
            }
        }
    }

    /**
     * Binds any node. Only a SportSecondNode gets the row content, and other nodes only get the
     * tag.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The node is stored as the itemView tag so that the favourite callback and
        // scrollLeagueMatchesToPosition can tell which node a recycled view currently shows.
        helper.itemView.tag = item

        val binding = ItemMatchBinding.bind(helper.itemView)
        if (item is SportSecondNode) {
            val matchNode = item
            val matchVo = item.matchVO

            // 进行中显示比分，否则隐藏
            val isGoingLive = matchVo.isGoingLive
            // Scores are shown only while the match is live.
            if (isGoingLive) {
                binding.tvScore1.visibility = View.VISIBLE
                binding.tvScore2.visibility = View.VISIBLE
            } else {
                binding.tvScore1.visibility = View.GONE
                binding.tvScore2.visibility = View.GONE
            }

            // 收藏
            binding.ivFavourite.isSelected = matchVo.isFavouriteMatch
            // The listener is replaced on every bind, so it always captures the current item,
            // matchVo and holder.
            binding.ivFavourite.setOnClickListener {
                checkLoginWithLoginDialog(context) {
                    // The icon is flipped before the write finishes, so the user gets instant
                    // feedback.
                    val targetFavouriteStatue = !binding.ivFavourite.isSelected
                    binding.ivFavourite.isSelected = targetFavouriteStatue
                    // After the write, the icon is reset to the model flag. If the write failed or
                    // no user id was found, the flag is unchanged and the icon reverts. The
                    // identity check skips this when the view has been rebound to another node
                    // meanwhile.
                    lifecycleScope.launch {
                        toggleFavouriteSport(targetFavouriteStatue, matchVo, helper)
                        if (helper.itemView.tag === item) binding.ivFavourite.isSelected = matchVo.isFavouriteMatch
                    }
                }
            }

            // 时间
            if (matchVo.isGoingLive) {
                // The clock text is seeded at once from the server's seconds. A null value shows
                // only the period label.
                updateProcessTime(binding, matchVo, matchVo.gameClock?.second)
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                // The tag marks this row as live for the ticker.
                binding.tvTime.tag = matchVo
                // Every rebind resets the elapsed time to the server's seconds, dropping ticks
                // counted since the previous bind.
                processTimeMap[matchVo.matchId] = matchVo.gameClock?.second

                startTimer(matchVo)
            } else {
                // The tag and the map value are cleared so the ticker cannot overwrite the begin
                // time after this view is recycled from a live match.
                binding.tvTime.tag = null
                processTimeMap[matchVo.matchId] = null
                binding.tvTime.text = matchVo.getBeginTimeString()
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
            }
            binding.tvTime.textSize = if (fontMode == SportFontMode.LARGE) 14f else 12f

            // 让球统计
            val handicapStatistics = matchVo.handicapStatistics
            // With a null statistic the view is hidden, so the text set next is not seen.
            binding.tvHandicapStatistics.visibleOrGone(handicapStatistics != null)
            binding.tvHandicapStatistics.text = "$handicapStatistics+"
            binding.tvHandicapStatistics.textSize = if (fontMode == SportFontMode.LARGE) 14f else 12f

            // 比分
            binding.tvScore1.text = "${matchVo.homeScore()}"
            binding.tvScore2.text = "${matchVo.awayScore()}"

            // 发球
            when (matchVo.servingSideEnum) {
                AppServingSideEnum.Home -> {
                    binding.ivTeam1ServeTheBall.visible()
                    binding.ivTeam2ServeTheBall.gone()
                }

                AppServingSideEnum.Away -> {
                    binding.ivTeam1ServeTheBall.gone()
                    binding.ivTeam2ServeTheBall.visible()
                }

                else -> {
                    binding.ivTeam1ServeTheBall.gone()
                    binding.ivTeam2ServeTheBall.gone()
                }
            }

            // 球队
            val teams = matchVo.teamVOList
            // The first and last teams are taken as home and away. A single team appears on both
            // sides, and an empty list gives placeholders and blank names.
            val team1 = teams.firstOrNull()
            val team2 = teams.lastOrNull()
            binding.ivTeamLogo1.setImageUrl(team1?.logoUrl, R.drawable.ic_sport_place_holder)
            binding.ivTeamLogo2.setImageUrl(team2?.logoUrl, R.drawable.ic_sport_place_holder)
            binding.tvTeamName1.text = team1?.teamName ?: ""
            binding.tvTeamName1.textSize = if (fontMode == SportFontMode.LARGE) 16f else 14f
            binding.tvTeamName2.text = team2?.teamName ?: ""
            binding.tvTeamName2.textSize = if (fontMode == SportFontMode.LARGE) 16f else 14f

            // 红黄牌
            val redCard1 = matchVo.homeRedCardCount()
            val yellowCard1 = matchVo.homeYellowCardCount()
            // Each card badge appears only when its count, passed through safeZero, is above 0.
            val isShowRedCard1 = redCard1.safeZero > 0
            val isShowYellowCard1 = yellowCard1.safeZero > 0

            val redCard2 = matchVo.awayRedCardCount()
            val yellowCard2 = matchVo.awayYellowCardCount()
            val isShowRedCard2 = redCard2.safeZero > 0
            val isShowYellowCard2 = yellowCard2.safeZero > 0

            binding.stvRedCard1.visibleOrGone(isShowRedCard1)
            binding.stvRedCard1.text = "${redCard1.safeZero}"
            binding.stvRedCard2.visibleOrGone(isShowRedCard2)
            binding.stvRedCard2.text = "${redCard2.safeZero}"
            binding.stvYellowCard1.visibleOrGone(isShowYellowCard1)
            binding.stvYellowCard1.text = "${yellowCard1.safeZero}"
            binding.stvYellowCard2.visibleOrGone(isShowYellowCard2)
            binding.stvYellowCard2.text = "${yellowCard2.safeZero}"

            val includeSportScoreItem = binding.includeSportScoreItem
            // The live badge depends on the live router returning at least one anchor for this
            // matchId.
            val isShowLive = HPRouter.service(ILiveRouter::class.java).getAnchors(matchVo.matchId).isNotEmpty()
            val isShowPlay = matchVo.mediaLinkVo?.have.checkTrue()
            val isShowPlayFlash = matchVo.animationList?.isNotEmpty().checkTrue()
            includeSportScoreItem.ivLive.visibleOrGone(isShowLive)
            includeSportScoreItem.ivPlay.visibleOrGone(isShowPlay)
            includeSportScoreItem.ivPlay.visibleOrGone(isShowPlay)
            includeSportScoreItem.ivSoccerAnimation.visibleOrGone(isShowPlayFlash)
            includeSportScoreItem.ivNeutralGround.visibleOrGone(matchVo.isNeutral)

            // Every sport except Basketball and EBasketball uses the soccer-style line of
            // half-time score and corners, and hides the basketball period scores.
            if (matchVo.sportIdEnum != AppSportIdEnum.Basketball && matchVo.sportIdEnum != AppSportIdEnum.EBasketball) {
                includeSportScoreItem.tvSmallScore.gone()
                val corners1 = matchVo.homeCornerCardCount()
                val corners2 = matchVo.awayCornerCardCount()
                val otCorners1 = matchVo.homeOTCornerCardCount()
                val otCorners2 = matchVo.awayOTCornerCardCount()

                // FB 角球、半场、加时、点球
                if (matchVo.sportVendor == SportVendor.FB) {
                    // A penalty layout is chosen by the process being in penalty time or by any
                    // non-empty penalty score.
                    val isShowPenalty = matchVo.process is MatchProcess.PenaltyTime || matchVo.scorePenalty().isNullOrEmpty().not()
                    // && binds tighter than ||, so this reads as (not penalty and OT in progress)
                    // or OT half time or a non-empty OT score. Because it is only tested after the
                    // penalty case fails, any OT state or OT score selects the overtime layout.
                    val isShowOT = (!isShowPenalty &&
                            matchVo.process is MatchProcess.OTInProgress || matchVo.process is MatchProcess.OTHalfTime) || matchVo.scoreOT().isNullOrEmpty().not()
                    val fullScore = matchVo.scoreFull()
                    // In the penalty layout, the half-time slot shows the full-time score and the
                    // corner slot is reused for the overtime score, each with its own icon.
                    if (isShowPenalty) {
                        includeSportScoreItem.tvSoccerHalfTimeScore.visibleOrGone(!fullScore.isNullOrEmpty())
                        includeSportScoreItem.tvSoccerHalfTimeScore.setText(fullScore)
                        includeSportScoreItem.tvSoccerHalfTimeScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_full_time,
                            0, 0, 0,
                        )
                        val otFullScore = matchVo.scoreOT()
                        includeSportScoreItem.tvSoccerCornerNumber.visibleOrGone(!otFullScore.isNullOrEmpty())
                        includeSportScoreItem.tvSoccerCornerNumber.setText(otFullScore)
                        includeSportScoreItem.tvSoccerCornerNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_overtime,
                            0, 0, 0,
                        )
                    } else if (isShowOT) {
                        // In the overtime layout, the half-time slot shows the full-time score and
                        // the corner slot shows the overtime corners.
                        includeSportScoreItem.tvSoccerHalfTimeScore.visibleOrGone(!fullScore.isNullOrEmpty())
                        includeSportScoreItem.tvSoccerHalfTimeScore.setText(fullScore)
                        includeSportScoreItem.tvSoccerHalfTimeScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_full_time,
                            0, 0, 0,
                        )
                        // Overtime corners are shown only when both sides report a value.
                        val isShowCornerNumber = otCorners1 != null && otCorners2 != null
                        includeSportScoreItem.tvSoccerCornerNumber.visibleOrGone(isShowCornerNumber)
                        if (isShowCornerNumber) {
                            includeSportScoreItem.tvSoccerCornerNumber.text =
                                "${otCorners1.safeZero}-${otCorners2.safeZero}"
                        }
                    } else {
                        // In the regular FB layout, the slots show the half-time score and the
                        // full-time corners, each with its own icon.
                        val halfScore = matchVo.scoreHalf()
                        includeSportScoreItem.tvSoccerHalfTimeScore.visibleOrGone(!halfScore.isNullOrEmpty())
                        includeSportScoreItem.tvSoccerHalfTimeScore.setText(halfScore)
                        includeSportScoreItem.tvSoccerHalfTimeScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_half_time_score,
                            0, 0, 0,
                        )
                        val fbIsShowCornerNumber = corners1 != null && corners2 != null
                        includeSportScoreItem.tvSoccerCornerNumber.visibleOrGone(fbIsShowCornerNumber)
                        // The corner text is written even when the view is hidden because a count
                        // is missing.
                        includeSportScoreItem.tvSoccerCornerNumber.text =
                            "${corners1.safeZero}-${corners2.safeZero}"
                        includeSportScoreItem.tvSoccerCornerNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_corner_number,
                            0, 0, 0,
                        )
                    }
                } else {
                    // 非 FB：角球、半场
                    val isShowCornerNumber = corners1 != null && corners2 != null
                    // Non-FB vendors get corners and the half-time score without changing the slot
                    // icons.
                    includeSportScoreItem.tvSoccerCornerNumber.visibleOrGone(isShowCornerNumber)
                    includeSportScoreItem.tvSoccerCornerNumber.text = "${corners1.safeZero}-${corners2.safeZero}"

                    val halfScore = matchVo.scoreHalf()
                    includeSportScoreItem.tvSoccerHalfTimeScore.visibleOrGone(!halfScore.isNullOrEmpty())
                    includeSportScoreItem.tvSoccerHalfTimeScore.setText(halfScore)
                }
            } else {
                // 篮球小节比分
                matchVo.smallScore()?.let {
                    includeSportScoreItem.tvSmallScore.visible()
                    // The flag checks whether the time label written earlier in this bind starts
                    // with "加". The time block must stay above this line, or the previous row's
                    // label would be tested.
                    includeSportScoreItem.tvSmallScore.text = Translator.convertBasketballScore(context, it, binding.tvTime.text.startsWith("加"))
                } ?: run {
                    includeSportScoreItem.tvSmallScore.gone()
                }
                includeSportScoreItem.tvSoccerCornerNumber.gone()
                includeSportScoreItem.tvSoccerHalfTimeScore.gone()
            }

            // 盘口
            val betMap = LinkedHashMap<String, MutableList<AppMarketPendingBet>>()
            // Markets are grouped by listPlayName in first-seen order. For example, names X, Y, X
            // give {X: [first, third], Y: [second]}.
            val matchGames = matchVo.matchGameVOList
            for (game in matchGames) {
                val listName = game.listPlayName
                betMap.getOrPut(listName) { mutableListOf() }.add(game)
            }

            val isLargeFont = fontMode == SportFontMode.LARGE
            if (isLargeFont) {
                // The first three group names are pushed to the parent league node for use as
                // header titles.
                val topNames = betMap.keys.toList().take(3)
                updateParentLeagueHandicapNames(matchNode, topNames)
            }
            if (isLargeFont) {
                // 大字：手动注册 snap helper，让横向滚动保持"一屏一 card、真翻页吸附"效果
                val betEntries = betMap.entries.toList().take(3)
                // The snap helper is attached only once per view. PagerSnapHelper installs itself
                // as the fling listener, and attaching another helper while one is set throws
                // IllegalStateException.
                if (binding.vpBetTypes.onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(binding.vpBetTypes)
                }
                // card 宽度固定为 62dp*2=124dp
                val cardLp = binding.vpBetTypes.layoutParams
                // The width is 124dp in pixels. At density 3.0 this is 372px.
                cardLp.width = (62 * 2 * context.resources.displayMetrics.density).toInt()
                binding.vpBetTypes.layoutParams = cardLp
                // 无限滚动：从 centerStartPosition 起点近似循环
                val betAdapter = binding.vpBetTypes.adapter.let { existingAdapter ->
                    if (existingAdapter is LargeFontBetTypeAdapter) {
                        // An existing large-font adapter is reused with new data. A new one is
                        // built on first bind or when the view last held the small-font adapter. A
                        // reused adapter keeps the vendor and play type it was created with.
                        existingAdapter.apply {
                            setList(betEntries)
                        }
                    } else {
                        LargeFontBetTypeAdapter(matchVo.sportVendor, matchPlayType).apply {
                            setList(betEntries)
                            binding.vpBetTypes.adapter = this
                        }
                    }
                }
                // The stored index is kept only if it fits this row's groups. Otherwise the first
                // group whose name contains 让球 or 让分 is chosen, else 1 when there are two or more
                // groups, else 0, and the result is saved back. Example: groups [独赢, 让球, 大小] with
                // a stored 5 give 1. Empty groups always give 0.
                val restoredHandicapPosition = if (currentLargeFontVpPosition !in betEntries.indices) {
                    val handicapIndex = betEntries.indexOfFirst { it.key.contains("让球") || it.key.contains("让分") }
                    (if (handicapIndex >= 0) handicapIndex else if (betEntries.size > 1) 1 else 0)
                        .also { currentLargeFontVpPosition = it }
                } else {
                    currentLargeFontVpPosition
                }
                // The league node's position is set directly here, with no header refresh.
                findParentLeague(matchNode)?.currentHandicapPosition = restoredHandicapPosition
                // The scroll goes to the adapter's centre start plus the index, so the row starts
                // away from both ends of its item range.
                binding.vpBetTypes.scrollToPosition(
                    betAdapter.getCenterStartPosition() + restoredHandicapPosition
                )
                (binding.vpBetTypes.tag as? RecyclerView.OnScrollListener)?.let {
                    // The view tag holds this row's previous listener. Removing it keeps a
                    // recycled view from stacking one listener per bind.
                    binding.vpBetTypes.removeOnScrollListener(it)
                    binding.vpBetTypes.tag = null
                }
                // Runs when a fling or drag settles. It maps the snapped adapter position back to
                // a group index and shares it.
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                            val snap = recyclerView.onFlingListener as? PagerSnapHelper ?: return
                            val snapView = snap.findSnapView(lm) ?: return
                            val rawPosition = lm.getPosition(snapView)
                            // Example: with 3 groups, raw position 1001 maps to 1001 % 3 = 2.
                            val finalPosition =
                                if (betEntries.isNotEmpty()) rawPosition % betEntries.size else 0
                            currentLargeFontVpPosition = finalPosition
                            // This updates the league header and posts a refresh only if the index
                            // changed.
                            updateParentLeagueHandicapPosition(matchNode, finalPosition)
                            // 足球/篮球/E竞 指示器固定，不随滑动更新
                            val hideIndicator = matchVo.sportIdEnum == AppSportIdEnum.Soccer
                                    || matchVo.sportIdEnum == AppSportIdEnum.Basketball
                                    || matchVo.sportIdEnum == AppSportIdEnum.EFootball
                                    || matchVo.sportIdEnum == AppSportIdEnum.EBasketball
                            // For soccer, basketball and the e-sports versions the indicator stays
                            // fixed. For other sports the dots follow the first two pages.
                            if (!hideIndicator) {
                                binding.indicator1.isSelected = finalPosition == 0
                                binding.indicator2.isSelected = finalPosition == 1
                            }
                        }
                    }
                }
                // The listener is stored in the tag so the next bind can find it and remove it.
                binding.vpBetTypes.tag = scrollListener
                binding.vpBetTypes.addOnScrollListener(scrollListener)
                // 延后注册到同步控制器
                binding.vpBetTypes.post {
                    ((getAdapter() as? SportListAdapter))?.pagerSyncController?.register(binding.vpBetTypes)
                }
                // 显示指示器
                val hideIndicator = matchVo.sportIdEnum == AppSportIdEnum.Soccer
                        || matchVo.sportIdEnum == AppSportIdEnum.Basketball
                        || matchVo.sportIdEnum == AppSportIdEnum.EFootball
                        || matchVo.sportIdEnum == AppSportIdEnum.EBasketball
                // For the fixed-indicator sports, the middle dot stays selected whatever page is
                // shown.
                binding.llIndicator.visible()
                binding.indicator0.isVisible(hideIndicator)
                if (hideIndicator) {
                    binding.indicator0.isSelected = false
                    binding.indicator1.isSelected = true
                    binding.indicator2.isSelected = false
                } else {
                    val displayPosition =
                        if (betEntries.isNotEmpty()) restoredHandicapPosition % betEntries.size else 0
                    binding.indicator1.isSelected = displayPosition == 0
                    binding.indicator2.isSelected = displayPosition == 1
                }
            } else {
                // 标准/小字：双页卡片，宽度固定162dp
                val betList = betMap.entries.toList().chunked(2) { it.getOrNull(0) to it.getOrNull(1) }
                // Groups were paired two per page just above. For example, five groups give three
                // pages, the last holding (fifth, null). The snap helper is attached once for the
                // same reason as in large mode.
                if (binding.vpBetTypes.onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(binding.vpBetTypes)
                }
                // card 宽度固定为 81dp*2=162dp
                val cardLp = binding.vpBetTypes.layoutParams
                // The width is 162dp in pixels, enough for two 81dp columns.
                cardLp.width = (81 * 2 * context.resources.displayMetrics.density).toInt()
                binding.vpBetTypes.layoutParams = cardLp
                (binding.vpBetTypes.adapter as? SportBetTypeAdapter)?.setList(betList)
                    ?: SportBetTypeAdapter(matchVo.sportVendor, matchPlayType).apply {
                        setList(betList)
                        binding.vpBetTypes.adapter = this
                    }
                // The shared small-font page is restored for every row, whatever row it was swiped
                // in.
                binding.vpBetTypes.scrollToPosition(currentVpPosition)
                binding.indicator0.gone()
                // With one page or none, the indicator is hidden and no new scroll listener is
                // added.
                if (betList.size < 2) {
                    binding.llIndicator.gone()
                } else {
                    binding.llIndicator.visible()
                    (binding.vpBetTypes.tag as? RecyclerView.OnScrollListener)?.let {
                        // The previous bind's listener is removed before a new one is added.
                        binding.vpBetTypes.removeOnScrollListener(it)
                        binding.vpBetTypes.tag = null
                    }
                    // Registration is deferred to a later main-thread pass instead of running
                    // inside this bind.
                    binding.vpBetTypes.post {
                        ((getAdapter() as? SportListAdapter))?.pagerSyncController?.register(binding.vpBetTypes)
                    }
                    // Unlike large mode, adapter positions here are page indices directly, so no
                    // modulo is needed.
                    val scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val layoutManager =
                                    recyclerView.layoutManager as? LinearLayoutManager
                                        ?: return
                                val snapHelper =
                                    recyclerView.onFlingListener as? PagerSnapHelper
                                        ?: return

                                val snapView = snapHelper.findSnapView(layoutManager) ?: return

                                val position = layoutManager.getPosition(snapView)
                                binding.indicator1.isSelected = position == 0
                                binding.indicator2.isSelected = position == 1

                                // 记录当前滑动到的分页位置
                                currentVpPosition = position
                            }
                        }
                    }
                    binding.vpBetTypes.tag = scrollListener
                    binding.vpBetTypes.addOnScrollListener(scrollListener)
                    // The initial dots reflect the shared page before any swipe in this row.
                    binding.indicator1.isSelected = currentVpPosition == 0
                    binding.indicator2.isSelected = currentVpPosition == 1
                }
            }
            // The last match of a group drops its divider and gets a rounded-bottom background.
            // Other rows get a flat colour, so recycled views always get a fresh background.
            if (matchNode.isGroupEnd) {
                binding.divider.gone()
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shape_ffffff_1f1f29_bottom_r10
                )
            } else {
                binding.divider.visible()
                binding.root.background = null
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_FFFFFF_1F1F29)
                )
            }

            // Tapping the row opens the match detail through onClickItem.
            binding.root.setOnClickListener { onClickItem(matchVo) }
        }
    }

    /**
     * Opens match detail after the login check. A null matchPlayType is sent as Today, and a null
     * global sportVendor makes !! throw.
     */
    fun onClickItem(matchVO: MatchVO) {
        checkLoginWithLoginDialog(context) {
            HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivity(
                context,
                SportDetailParam(
                    openType = SportDetailParam.OpenType.MatchList,
                    matchId = matchVO.matchId,
                    sportVendor = sportVendor.value!!,
                    sportId = matchVO.sportIdEnum,
                    appMatchTypeId = matchPlayType ?: AppMatchPlayTypeEnum.Today,
                )
            )
        }
    }

    /**
     * Looks up the current user and returns with no change if there is none. It then deletes or
     * adds the favourite in the vendor's store. Only on a true result does it update the model and
     * ask the holder's adapter to rebind the row, which calls convert again.
     */
    suspend fun toggleFavouriteSport(
        targetFavouriteStatue: Boolean,
        matchVo: MatchVO,
        holder: BaseViewHolder,
    ) {
        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.id ?: return
        val vendor = sportVendor.value!!
        val favouriteMatchEntity = matchVo.toFavouriteMatchEntity(userId = userId, vendor)
        val result = if (!targetFavouriteStatue) {
            FavouriteSportDBManager.deleteFavouriteMatch(
                vendor,
                favouriteMatchEntity
            )
        } else {
            FavouriteSportDBManager.addFavouriteMatch(
                vendor,
                favouriteMatchEntity
            )
        }
        if (result) {
            matchVo.isFavouriteMatch = targetFavouriteStatue
            // The holder's current position is used, so the rebind targets wherever the row sits
            // now.
            holder.bindingAdapter?.notifyItemChanged(holder.position)
        }
    }

    /**
     * Writes the period label alone, or the label, a dash and second.toTimeString(). It is used
     * both by convert for the first draw and by the ticker each second.
     */
    fun updateProcessTime(binding: ItemMatchBinding, matchVO: MatchVO, second: Int?) {
        if (second == null) {
            binding.tvTime.text = matchVO.process.timeType
        } else {
            binding.tvTime.text = "%s-%s".format(
                matchVO.process.timeType,
                second.toTimeString(),
            )
        }
    }

    /**
     * 根据 matchNode 找到其所属的 leagueNode
     */
    private fun findParentLeague(matchNode: SportSecondNode): SportFirstNode? {
        // Searches the flat adapter data for the league whose children contain this match. It
        // returns null with no adapter or no owning league, and it runs on every large-font bind.
        val adapter = getAdapter() ?: return null
        return adapter.data.filterIsInstance<SportFirstNode>()
            .find { it.childNode.contains(matchNode) }
    }

    /**
     * 找到父 league 并更新其 handicapNames，通知 adapter 刷新 header item
     */
    private fun updateParentLeagueHandicapNames(matchNode: SportSecondNode, handicapNames: List<String>) {
        // The header is refreshed only when the names change, so binds with the same names cost
        // nothing. The notify is posted because RecyclerView forbids notifyItemChanged while it is
        // laying out or binding, which is when convert runs.
        val adapter = getAdapter() ?: return
        val leagueNode = findParentLeague(matchNode) ?: return
        if (leagueNode.handicapNames != handicapNames) {
            leagueNode.handicapNames = handicapNames
            val flatIndex = adapter.data.indexOf(leagueNode)
            if (flatIndex >= 0) {
                adapter.recyclerView.post { adapter.notifyItemChanged(flatIndex) }
            }
        }
    }

    /**
     * 找到父 league 并更新其 currentHandicapPosition，通知 adapter 刷新 header item
     */
    fun updateParentLeagueHandicapPosition(matchNode: SportSecondNode, position: Int) {
        // This mirrors a settled swipe index into the league node, using the same change check and
        // posting rule as the names update.
        val adapter = getAdapter() ?: return
        val leagueNode = findParentLeague(matchNode) ?: return
        if (leagueNode.currentHandicapPosition != position) {
            leagueNode.currentHandicapPosition = position
            val flatIndex = adapter.data.indexOf(leagueNode)
            if (flatIndex >= 0) {
                adapter.recyclerView.post { adapter.notifyItemChanged(flatIndex) }
            }
        }
    }

    /**
     * Moves a league's large-font pager to a group index. It updates the league node and the
     * shared index, then smooth-scrolls only the first attached row of that league. Other rows
     * pick up the index when they are next bound.
     */
    fun scrollLeagueMatchesToPosition(leagueId: String, position: Int) {
        val adapter = getAdapter() as? SportListAdapter ?: return
        val leagueNode = adapter.data.filterIsInstance<SportFirstNode>()
            .firstOrNull { it.leagueId == leagueId } ?: return
        leagueNode.currentHandicapPosition = position
        currentLargeFontVpPosition = position

        // 取当前可见的、属于该联赛的第一个比赛 item
        val matchHolder = viewHolderList.firstOrNull {
            val matchNode = it.itemView.tag as? SportSecondNode
            matchNode != null && leagueNode.childNode.contains(matchNode)
        } ?: return
        val binding = ItemMatchBinding.bind(matchHolder.itemView)
        binding.vpBetTypes.apply {
            // Keeps the pager in its current cycle of the looping range. Example: with 3 groups,
            // first visible 1001 and target 1, the cycle start is 999 and the target is 1000. A
            // non-looping adapter, or a size of 0 or less, uses the raw position.
            val targetPos = (this.adapter as? LargeFontBetTypeAdapter)?.let {
                val actual = it.getActualDataSize()
                if (actual <= 0) return@let position
                val base = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: it.getCenterStartPosition()
                val actualPos = base % actual
                val offset = base - actualPos
                offset + position % actual
            } ?: position
            smoothScrollToPosition(targetPos)
        }
    }

    /**
     * Cancels the ticker and forgets all holders and clock values. A later bind of a live match
     * starts a new ticker, because startTimer checks only whether the job is active.
     */
    fun cleanup() {
        job?.cancel()
        job = null
        viewHolderList.clear()
        processTimeMap.clear()
    }

    companion object {
        /**
         * The view type this provider reports to the node adapter for match rows.
         */
        const val ITEM_TYPE_MATCH = 1
    }
}
