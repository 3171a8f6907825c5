/*
 * Binds one match row in a node-based RecyclerView list. A row shows scores or a VS label, team
 * logos and names, a favourite toggle, up to three money-line bet slots, a kick-off time or
 * running clock, media badges and sport-specific extra scores. convert fills each row from the
 * MatchVO of a SportSecondNode. renderOption and onClickOption turn each market into a slot that
 * adds a bet through the history router, and toggleFavouriteSport writes the favourites database.
 * Live rows record their clock second in processTimeMap and start one shared coroutine that
 * rewrites the time label of attached holders every second. The owner must call cleanup to stop
 * that coroutine and clear the shared state.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.common.extension.getOdds
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.extension.toTimeString
import cam.android.hp.ab.common.sport.getBeginTimeString
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.events.internal.R as InternalR
import cam.android.hp.ab.sports.events.internal.databinding.ItemNewbieMatchBinding
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.sports.events.internal.sports.utils.Translator
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.homeScore
import cam.android.hp.sport.core.generic.match.awayScore
import cam.android.hp.sport.core.generic.match.smallScore
import cam.android.hp.sport.core.generic.match.homeCornerCardCount
import cam.android.hp.sport.core.generic.match.awayCornerCardCount
import cam.android.hp.sport.core.generic.match.homeOTCornerCardCount
import cam.android.hp.sport.core.generic.match.awayOTCornerCardCount
import cam.android.hp.sport.core.generic.match.scorePenalty
import cam.android.hp.sport.core.generic.match.scoreOT
import cam.android.hp.sport.core.generic.match.scoreFull
import cam.android.hp.sport.core.generic.match.scoreHalf
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.toSafeDouble

/**
 * Newbie Match Node Provider
 */
@SuppressLint("SetTextI18n")
class NewbieMatchNodeProvider(
    private val lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope,
    private val matchPlayType: AppMatchPlayTypeEnum? = null
) : BaseNodeProvider() {

    companion object {
        /**
         * View type returned by itemViewType, which the node adapter uses to send matching nodes
         * to this provider.
         */
        const val ITEM_TYPE_NEWBIE_MATCH = 2
    }

    /**
     * The single ticking coroutine shared by all rows. startTimer returns early while it is
     * active, so at most one runs at a time.
     */
    private var job: Job? = null
    /**
     * Holders currently attached to the window, added and removed by the two callbacks below. The
     * timer rewrites only these rows, so detached rows are not touched.
     */
    val viewHolderList = mutableListOf<BaseViewHolder>()
    /**
     * Elapsed clock seconds keyed by match id. A null value is skipped by the timer and never
     * advanced. Entries are overwritten on each bind and removed only by cleanup.
     */
    val processTimeMap = mutableMapOf<String, Int?>()

    override val itemViewType: Int
        get() = ITEM_TYPE_NEWBIE_MATCH

    override val layoutId: Int
        get() = InternalR.layout.item_newbie_match

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        viewHolderList.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        viewHolderList.remove(holder)
    }

    /**
     * True for IM-vendor matches other than Soccer, and for EBasketball and EFootball from any
     * vendor. Such rows never start or receive clock ticks. For example, an IM soccer match gets a
     * running clock, while an IM basketball match keeps the label set at bind.
     */
    private fun isClockExcluded(matchVO: MatchVO): Boolean =
        (matchVO.sportVendor == SportVendor.IM && matchVO.sportIdEnum != AppSportIdEnum.Soccer) ||
            matchVO.sportIdEnum == AppSportIdEnum.EBasketball || matchVO.sportIdEnum == AppSportIdEnum.EFootball

    /**
     * Starts the shared ticker on the first qualifying live bind. Later calls return while the job
     * is active, so the tick step for every entry comes from the clock type of the match that
     * launched the job.
     */
    private fun startTimer(matchVO: MatchVO) {
        if (isClockExcluded(matchVO)) return
        if (job?.isActive == true) {
            return
        }
        // With an inactive scope nothing is launched and only an error is logged. Rows then show
        // the second set at bind until they are bound again.
        if (!lifecycleScope.isActive) {
            LogUtils.error("NewbieMatchNodeProvider", "lifecycleScope is not active")
            return
        }
        // A match without a game clock starts no ticker. Its map entry is still written by
        // convert, so another live match with a clock can start the ticker later.
        val gameClock = matchVO.gameClock ?: return
        job = lifecycleScope.launch {
            // Repeats until the job is cancelled by cleanup or by the lifecycle scope. The delay
            // below is the suspension point where cancellation takes effect.
            repeat(Int.MAX_VALUE) {
                viewHolderList.forEach { holder ->
                    val binding = ItemNewbieMatchBinding.bind(holder.itemView)
                    // The MatchVO stored in tvTime's tag marks a live row. Non-live rows clear
                    // that tag in convert, so they are skipped here.
                    val holderTag = binding.tvTime.tag as? MatchVO ?: return@forEach
                    if (isClockExcluded(holderTag)) return@forEach
                    val clock = holderTag.gameClock
                    // A row whose clock exists but has isRecordTime false keeps its static label.
                    // A null clock passes this check, but its map value came from
                    // gameClock?.second and is therefore null, so the next line skips it.
                    if (clock != null && !clock.isRecordTime) return@forEach
                    val processTime = processTimeMap[holderTag.matchId] ?: return@forEach
                    // The label is drawn before the map is advanced, so the first tick after a
                    // bind repeats the bound second.
                    updateProcessTime(binding, holderTag, processTime)
                }
                // The iterator's setValue changes values in place without structurally modifying
                // the map. With a tick of 1, an entry of 120 becomes 121 on this pass. Entries for
                // rows scrolled off screen also advance until their next bind resets them.
                val mapIterator = processTimeMap.iterator()
                while (mapIterator.hasNext()) {
                    val entry = mapIterator.next()
                    val value = entry.value
                    if (value == null) continue
                    entry.setValue(value + gameClock.clockType.tick)
                }
                delay(1000)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The tag is set before the type check. The favourite callback compares it by identity to
        // detect that the view now shows another node.
        helper.itemView.tag = item
        val binding = ItemNewbieMatchBinding.bind(helper.itemView)
        if (item !is SportSecondNode) return

        val matchVO = item.matchVO
        val scoreLayout = binding.scoreLayout
        val tvVS = binding.tvVS

        // set score
        if (matchVO.isGoingLive) {
            // When going live, the numeric scores replace the VS label. Otherwise the score layout
            // is hidden, so a recycled row cannot keep stale scores.
            scoreLayout.visible()
            tvVS.gone()
            binding.tvScore1.text = matchVO.homeScore().toString()
            binding.tvScore2.text = matchVO.awayScore().toString()
        } else {
            tvVS.visible()
            scoreLayout.gone()
        }

        // set team name and logo
        val team1VO = matchVO.teamVOList.firstOrNull()
        // The first and last teams are treated as the two sides. A one-team list shows the same
        // team twice, and an empty list shows placeholder logos with empty names.
        val team2VO = matchVO.teamVOList.lastOrNull()

        binding.ivTeamLogo1.setImageUrl(team1VO?.logoUrl, R.drawable.ic_sport_place_holder)
        binding.ivTeamLogo2.setImageUrl(team2VO?.logoUrl, R.drawable.ic_sport_place_holder)
        binding.tvTeamName1.text = team1VO?.teamName ?: ""
        binding.tvTeamName2.text = team2VO?.teamName ?: ""

        // fav
        binding.ivFavourite.isSelected = matchVO.isFavouriteMatch
        // The icon flips at once, before the database write. When toggleFavouriteSport returns,
        // the icon is re-read from isFavouriteMatch, which reverts it if the write failed or no
        // user id was found. The identity check leaves a recycled view showing another match
        // untouched.
        binding.ivFavourite.setOnClickListener {
            checkLoginWithLoginDialog(context) {
                val isTargetFavouriteStatue = binding.ivFavourite.isSelected.not()
                binding.ivFavourite.isSelected = isTargetFavouriteStatue
                lifecycleScope.launch {
                    toggleFavouriteSport(isTargetFavouriteStatue, matchVO, helper)
                    if (helper.itemView.tag === item) binding.ivFavourite.isSelected = matchVO.isFavouriteMatch
                }
            }
        }

        val handicapStatistics = matchVO.handicapStatistics
        // The text is assigned in both cases, but the view is visible only for a non-null count;
        // for example, 12 shows as "12+".
        binding.tvHandicapStatistics.visibleOrGone(handicapStatistics != null)
        binding.tvHandicapStatistics.text = "${handicapStatistics}+"

        // set option
        val moneyLine = matchVO.moneyLine.orEmpty()
        // Two options fill the outer slots 1 and 3 and hide the middle one. Three options fill all
        // slots. Any other size shows all three slots locked.
        when (moneyLine.size) {
            2 -> {
                renderOption(
                    moneyLine[0],
                    matchVO.sportVendor,
                    binding.clOption1,
                    binding.tvNM1,
                    binding.tvBetOdd1,
                    binding.ivOddStatus1,
                    binding.ivLock1
                )
                // The 3-option and fallback branches call visible on the middle slot, so a
                // recycled row that hid it here shows it again.
                binding.clOption2.gone()
                renderOption(
                    moneyLine[1],
                    matchVO.sportVendor,
                    binding.clOption3,
                    binding.tvNM3,
                    binding.tvBetOdd3,
                    binding.ivOddStatus3,
                    binding.ivLock3
                )
            }

            3 -> {
                binding.clOption2.visible()
                renderOption(
                    moneyLine[0],
                    matchVO.sportVendor,
                    binding.clOption1,
                    binding.tvNM1,
                    binding.tvBetOdd1,
                    binding.ivOddStatus1,
                    binding.ivLock1
                )
                renderOption(
                    moneyLine[1],
                    matchVO.sportVendor,
                    binding.clOption2,
                    binding.tvNM2,
                    binding.tvBetOdd2,
                    binding.ivOddStatus2,
                    binding.ivLock2
                )
                renderOption(
                    moneyLine[2],
                    matchVO.sportVendor,
                    binding.clOption3,
                    binding.tvNM3,
                    binding.tvBetOdd3,
                    binding.ivOddStatus3,
                    binding.ivLock3
                )
            }

            else -> {
                // Every slot gets a null market, which renderOption draws as a lock. An empty list
                // and a list of four or more options both end up here.
                binding.clOption2.visible()
                renderOption(
                    null,
                    matchVO.sportVendor,
                    binding.clOption1,
                    binding.tvNM1,
                    binding.tvBetOdd1,
                    binding.ivOddStatus1,
                    binding.ivLock1
                )
                renderOption(
                    null,
                    matchVO.sportVendor,
                    binding.clOption2,
                    binding.tvNM2,
                    binding.tvBetOdd2,
                    binding.ivOddStatus2,
                    binding.ivLock2
                )
                renderOption(
                    null,
                    matchVO.sportVendor,
                    binding.clOption3,
                    binding.tvNM3,
                    binding.tvBetOdd3,
                    binding.ivOddStatus3,
                    binding.ivLock3
                )
            }
        }

        // set time
        if (matchVO.isGoingLive) {
            // A null second makes updateProcessTime show only the period text.
            val second = matchVO.gameClock?.second
            updateProcessTime(binding, matchVO, second)
            binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
            // The tag registers this row with the timer. The else branch clears it, so a row
            // rebound as not live stops ticking.
            binding.tvTime.tag = matchVO
            // Every bind resets the elapsed seconds from fresh match data and overrides seconds
            // added by the timer.
            processTimeMap[matchVO.matchId] = matchVO.gameClock?.second
            startTimer(matchVO)
        } else {
            binding.tvTime.tag = null
            val beginTimeString = matchVO.getBeginTimeString()
            binding.tvTime.text = beginTimeString
            binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
        }

        // live icon and satelite icon
        val isLive = HPRouter.service(ILiveRouter::class.java)
            .getAnchors(matchVO.matchId).isNotEmpty()
        // checkTrue converts the nullable flags, so a missing media link or animation list hides
        // the badge.
        val isTV = matchVO.mediaLinkVo?.have.checkTrue()
        val isAnimation = matchVO.animationList?.isNotEmpty().checkTrue()
        // The live badge appears when the live router reports at least one anchor for this match
        // id.
        binding.ivLive.visibleOrGone(isLive)
        binding.ivPlay.visibleOrGone(isTV)
        binding.ivPlay.visibleOrGone(isTV)
        binding.ivSoccerAnimation.visibleOrGone(isAnimation)
        binding.ivNeutralGround.visibleOrGone(matchVO.isNeutral)
        // 篮球分数
        if (matchVO.sportIdEnum == AppSportIdEnum.Basketball) {
            // Passes the context, the score and a flag taken from the first character of the time
            // label, so it relies on the time text already set above in this method.
            val smallScore = matchVO.smallScore()
            if (smallScore != null) {
                binding.tvSmallScore.visible()
                binding.tvSmallScore.text = Translator.convertBasketballScore(
                    context, smallScore, binding.tvTime.text.startsWith("加")
                )
            } else {
                binding.tvSmallScore.gone()
            }

            // Soccer-only views are hidden so that a recycled basketball row does not keep values
            // from an earlier bind.
            binding.tvSoccerCornerNumber.gone()
            binding.tvSoccerHalfTimeScore.gone()
        } else { // 足球
            // This branch runs for every sport other than Basketball, not only soccer.
            binding.tvSmallScore.gone()

            val homeCornerCardCount = matchVO.homeCornerCardCount()
            val awayCornerCardCount = matchVO.awayCornerCardCount()

            val homeOTCornerCardCount = matchVO.homeOTCornerCardCount()
            val awayOTCornerCardCount = matchVO.awayOTCornerCardCount()

            // FB matches choose among three layouts: penalty, overtime or regular time. Other
            // vendors always use the regular half-time layout below.
            if (matchVO.sportVendor == SportVendor.FB) {
                // A penalty state is detected from the process or from a non-empty penalty score.
                // Either one also counts as overtime on the next line.
                val isPeanlyTime = matchVO.process is MatchProcess.PenaltyTime ||
                        matchVO.scorePenalty().isNullOrEmpty().not()

                val isOvertime = if (isPeanlyTime) {
                    true
                } else matchVO.process is MatchProcess.OTInProgress
                        || matchVO.process is MatchProcess.OTHalfTime
                        || matchVO.scoreOT().isNullOrEmpty().not()

                // The full-time score with the full-time icon is used in the penalty and overtime
                // cases. Regular time shows the half-time score instead.
                val scoreFull = matchVO.scoreFull()
                when {
                    isPeanlyTime -> {
                        binding.tvSoccerHalfTimeScore.visibleOrGone(scoreFull.isNullOrEmpty().not())
                        binding.tvSoccerHalfTimeScore.text = scoreFull
                        binding.tvSoccerHalfTimeScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_full_time, 0, 0, 0
                        )
                        // 设置角球
                        binding.tvSoccerCornerNumber.visibleOrGone(
                            matchVO.scoreOT().isNullOrEmpty().not()
                        )
                        // In the penalty case, the corner view shows the overtime icon and is
                        // visible only when an overtime score exists.
                        binding.tvSoccerCornerNumber.setImageResource(R.drawable.ic_sport_soccer_overtime)
                    }

                    isOvertime -> {
                        binding.tvSoccerHalfTimeScore.visibleOrGone(scoreFull.isNullOrEmpty().not())
                        binding.tvSoccerHalfTimeScore.text = scoreFull
                        binding.tvSoccerHalfTimeScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_full_time, 0, 0, 0
                        )
                        // Both overtime corner counts must be present, and a single missing side
                        // hides the corner view.
                        val showCorner = homeOTCornerCardCount != null && awayOTCornerCardCount != null
                        // 设置角球
                        binding.tvSoccerCornerNumber.visibleOrGone(showCorner)
                        binding.tvSoccerCornerNumber.setImageResource(R.drawable.ic_sport_soccer_corner_number)
                    }

                    else -> {
                        // Regular time uses the normal corner counts and the half-time score with
                        // its own icon.
                        val showCorner = homeCornerCardCount != null && awayCornerCardCount != null
                        val scoreHalf = matchVO.scoreHalf()
                        binding.tvSoccerHalfTimeScore.visibleOrGone(scoreHalf.isNullOrEmpty().not())
                        binding.tvSoccerHalfTimeScore.text = scoreHalf
                        binding.tvSoccerHalfTimeScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sport_soccer_half_time_score, 0, 0, 0
                        )
                        // 设置角球
                        binding.tvSoccerCornerNumber.visibleOrGone(showCorner)
                        binding.tvSoccerCornerNumber.setImageResource(R.drawable.ic_sport_soccer_corner_number)
                    }
                }
            } else {
                // Here only visibility and text are set, so both views keep the drawables they
                // already had.
                val showCorner = homeCornerCardCount != null && awayCornerCardCount != null
                // 设置角球
                binding.tvSoccerCornerNumber.visibleOrGone(showCorner)
                // 设置半场比分
                val scoreHalf = matchVO.scoreHalf()
                binding.tvSoccerHalfTimeScore.visibleOrGone(scoreHalf.isNullOrEmpty().not())
                binding.tvSoccerHalfTimeScore.text = scoreHalf
            }
        }

        // 设置群组结尾和非结尾圆角
        if (item.isGroupEnd) {
            // The last row of a group gets the rounded-bottom background and no divider. Other
            // rows get a flat color and a divider.
            binding.divider.gone()
            binding.root.setBackground(
                ContextCompat.getDrawable(binding.root.context, R.drawable.shape_ffffff_1f1f29_bottom_r10)
            )
        } else {
            binding.divider.visible()
            // Clearing the drawable first drops the rounded background a recycled group-end row
            // may still carry, before the flat color is applied.
            binding.root.setBackground(null)
            binding.root.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.color_FFFFFF_1F1F29)
            )
        }
        // click item
        helper.itemView.setOnClickListener {
            onClickItem(matchVO)
        }
    }

    /**
     * Opens match details after the login check. The play type falls back to Today when the
     * provider was built without one, and a non-null current vendor value is required.
     */
    private fun onClickItem(matchVO: MatchVO) {
        val context: Context = context
        checkLoginWithLoginDialog(context) {
            val router = HPRouter.service(ISportsDetailRouter::class.java)
            val ampteEnum = matchPlayType ?: AppMatchPlayTypeEnum.Today
            val param = SportDetailParam(
                SportDetailParam.OpenType.MatchList,
                matchId = matchVO.matchId,
                sportId = matchVO.sportIdEnum,
                appMatchTypeId = ampteEnum,
                sportVendor = sportVendor.getValue() !!
            )
            router.launchSportsDetailActivity(context, param)
        }

    }


    /**
     * Draws one bet slot in one of three states: missing (null market or empty id), closed, or
     * open. The selected state is set from PendingBetCar first, in every state. runCatching is
     * inline, so the returns in the lock branches leave renderOption itself, which skips the cache
     * write and click setup below. Exceptions inside the block are swallowed.
     */
    private fun renderOption(
        market: AppMarketPendingBet?,
        sportVendor: SportVendor,
        clOption: ViewGroup,
        tvNM: AppCompatTextView,
        tvBetOdd: AppCompatTextView,
        ivOddStatus: AppCompatImageView,
        ivLock: AppCompatImageView
    ) {
        runCatching {
            // A null market is looked up with an empty id.
            val activated = PendingBetCar.hasPendingBets(market?.id.orEmpty(), sportVendor)
            clOption.isSelected = activated
            tvNM.isSelected = activated
            if (market == null || market.id.isEmpty()) { // 当前盘口 为空 设置为显示 "封盘"
                ivLock.visible()
                tvBetOdd.gone()
                tvNM.gone()
                ivOddStatus.gone()
                clOption.isClickable = false
                return
            } else if (market.isClose) { // 当前取出正常盘口 并 封盘  设置为显示 "封盘"
                ivLock.visible()
                tvBetOdd.gone()
                tvNM.gone()
                ivOddStatus.gone()
                clOption.isClickable = false
                return
            } else { // 正常盘口
                ivLock.gone()
                tvBetOdd.visible()
                tvNM.visible()
                clOption.isClickable = true
                clOption.setBackgroundResource(R.drawable.selector_sport_fb_option_77)

                // Compares against the odd cached at the previous bind. For example, a cached
                // "1.85" against a new 1.90 shows the red up arrow, and against 1.80 the green
                // down arrow. A cached value that converts to 0.0 shows no arrow.
                val oldOdd = SportRepository.oddCache[market.id]
                val oldOddDecimal = oldOdd.toSafeDouble()
                tvNM.text = market.selectSimpleTeamName
                tvBetOdd.text = getOdds(market.sportVendor, market.playId, market.odd)
                tvBetOdd.setFakeBold(true)

                if (oldOddDecimal > market.odd && oldOddDecimal != 0.0) { // 赔率变化
                    ivOddStatus.visible()
                    ivOddStatus.setImageResource(R.drawable.ic_sport_odd_down_green_77)
                    tvBetOdd.setTextColor(
                        ContextCompat.getColor(context, R.color.color_00A339_C2F200)
                    )
                } else if (oldOddDecimal < market.odd && oldOddDecimal != 0.0) {
                    ivOddStatus.visible()
                    ivOddStatus.setImageResource(R.drawable.ic_sport_odd_up_red_77)
                    tvBetOdd.setTextColor(
                        ContextCompat.getColor(context, R.color.color_FF0000)
                    )
                } else { // 赔率不变
                    ivOddStatus.gone()
                    tvBetOdd.setTextColor(
                        ContextCompat.getColor(context, R.color.color_000000_ffffff)
                    )
                }
            }
        }

        // The current odd is stored after the comparison, so the next bind of this market id
        // compares against it. SportRepository holds the cache, so it is shared across rows.
        market?.let { SportRepository.oddCache.put(it.id, it.odd.toString()) }

        // Debounced, so rapid repeated taps do not submit the same bet many times.
        clOption.onDebounceClick {
            onClickOption(
                market,
                sportVendor,
                clOption,
                tvNM,
                tvBetOdd
            )
        }
    }

    /**
     * Ignores null or closed markets. After login, it adds a copy of the market through the
     * history router, flagged as a parlay only when the play type is Parlay.
     */
    private fun onClickOption(
        market: AppMarketPendingBet?,
        sportVendor: SportVendor,
        clOption: ViewGroup,
        tvNM: AppCompatTextView,
        tvBetOdd: AppCompatTextView
    ) {
        if (market?.isClose == true) return
        market ?: return
        val context = clOption.context
        checkLoginWithLoginDialog(context) {
            HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(
                mutableListOf(market.copy()),
                sportVendor,
                matchPlayType == AppMatchPlayTypeEnum.Parlay, onSuccess = {
                    val activated = PendingBetCar.hasPendingBets(market, sportVendor)
                    clOption.isSelected = activated
                    tvNM.isSelected = activated
                }, onError = {
                    CommonToastAlertUtil.showError(AppManager.currentActivity(), it)
                }
            )
        }
    }

    // -----------------  FAVOURITE
    private suspend fun toggleFavouriteSport(
        targetFavouriteStatue: Boolean,
        matchVo: MatchVO,
        holder: BaseViewHolder
    ) {
        // With no logged-in user id the method returns without changes, so the caller's re-sync
        // puts the icon back. Either way, a false database result leaves isFavouriteMatch as it
        // was.
        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)
            ?.userData?.id ?: return
        if (targetFavouriteStatue.not()) { // delete favourite
            val result = FavouriteSportDBManager.deleteFavouriteMatch(
                sportVendor.getValue() !!, matchVo.toFavouriteMatchEntity(userId, sportVendor.getValue() !!)
            )
            if (result) { // update favourite state
                matchVo.isFavouriteMatch = false
                // notifyItemChanged makes the adapter call convert again, which re-reads
                // isFavouriteMatch for the icon.
                holder.bindingAdapter?.notifyItemChanged(holder.position)
            }
        } else {// add favourite
            val result = FavouriteSportDBManager.addFavouriteMatch(
                sportVendor.getValue() !!, matchVo.toFavouriteMatchEntity(userId, sportVendor.getValue() !!)
            )
            if (result) {// update favourite state
                matchVo.isFavouriteMatch = true
                holder.bindingAdapter?.notifyItemChanged(holder.position)
            }
        }

    }

    /**
     * Shows the period text alone when the second is null. Otherwise it shows the period text, a
     * hyphen, and the second formatted by toTimeString. Both convert and the timer call it.
     */
    @SuppressLint("StringFormatMatches")
    fun updateProcessTime(binding: ItemNewbieMatchBinding, matchVO: MatchVO, second: Int?) {
        if (second == null) {
            binding.tvTime.text = matchVO.process.timeType
            return
        }
        binding.tvTime.text = String.format("%s-%s", matchVO.process.timeType, second.toTimeString())
    }

    /**
     * Must be called by the owner when the list is torn down. Resetting the job to null lets a
     * later startTimer launch a new ticker.
     */
    fun cleanup() {
        job?.cancel()
        job = null
        viewHolderList.clear()
        processTimeMap.clear()
    }
}
