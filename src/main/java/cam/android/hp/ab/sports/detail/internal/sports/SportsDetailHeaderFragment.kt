/*
 * Renders the match detail header: title, team logos and names, score or kickoff time, card
 * badges, soccer extra scores, and a live, video and animation strip with an anchor follow button.
 * It shares SportDetailV2ViewModel with the host activity and redraws whenever matchVOFlow emits a
 * non-null match. A second collector on the same flow is registered once per view; it draws the
 * live strip from SportDetailRepository and then calls refreshAnchorFollowUi. The one-second loop
 * from startTimer calls updateTimerText, which reads and advances curSecond, so renderHeader must
 * seed curSecond first. onDestroyView cancels the timer and the follow query and resets the strip
 * flag, so a recreated view registers its collector again.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.live.api.router.source.LiveListResp
import cam.android.hp.ab.sports.detail.internal.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import cam.android.hp.ab.sports.detail.internal.utils.SportDetailUserUtil
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.awayRedCardCount
import cam.android.hp.sport.core.generic.match.awayScore
import cam.android.hp.sport.core.generic.match.awayYellowCardCount
import cam.android.hp.sport.core.generic.match.homeRedCardCount
import cam.android.hp.sport.core.generic.match.homeScore
import cam.android.hp.sport.core.generic.match.homeYellowCardCount
import cam.android.hp.sport.core.generic.match.isShowCorner
import cam.android.hp.sport.core.generic.match.scoreCorner
import cam.android.hp.sport.core.generic.match.scoreFullTime
import cam.android.hp.sport.core.generic.match.scoreHalf
import cam.android.hp.sport.core.generic.match.scoreOT
import cam.android.hp.sport.core.generic.match.scorePenalty
import cam.android.hp.sport.core.generic.match.smallScore
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.lottie.LottieAnimationView

/**
 * 赛事详情头部模块
 */
class SportsDetailHeaderFragment : VMBindingBaseFragment<FragmentSportsDetailHeaderBinding, SportDetailV2ViewModel>() {

    /**
     * 定时器
     */
    var timerJob: Job? = null

    /** 记忆上一次最后一次的进度值 */
    private var lastProgress = -1f

    /**
     * Seconds shown by the local timer. Every render resets it from matchVO.gameClock, and
     * updateTimerText advances it each tick; while it is null the timer text is not updated.
     */
    var curSecond: Int? = null

    /** 与当前展示直播头像一致的主播 id（[LiveListResp.anchorId]），用于点关注调用 [followAnchor] */
    private var followActionAnchorId: Long? = null

    /** 主播关注查询，避免重叠 */
    private var anchorFollowFetchJob: Job? = null

    /** 直播条收集器是否已注册（每个视图只注册一次） */
    private var stripCollectorStarted = false
    /**
     * Hands the activity-scoped ViewModel to the base class, which binds it under BR.viewModel.
     */
    override fun getBindingViewModel(): SportDetailV2ViewModel = sportDetailViewModel
    override fun getBindingViewModelId(): Int = BR.viewModel

    companion object {
        fun newInstance(): SportsDetailHeaderFragment {
            return SportsDetailHeaderFragment()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportsDetailHeaderBinding {
        return FragmentSportsDetailHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so this header sees the same matchVOFlow and header state as
     * the activity and its other fragments.
     */
    internal val sportDetailViewModel by activityViewModels<SportDetailV2ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The follow listener is attached once per view. It reads followActionAnchorId at click
        // time, so it still works when refreshAnchorFollowUi fills that id later.
        initFollowControl()
        initObserver()
    }

    /** 关注图标点击（未登录则走登录） */
    private fun initFollowControl() {
        safeLaunchWithBinding {
            sportFollowIv().setOnClickListener {
                checkLoginWithLoginDialog(requireContext()) {
                    // A logged-in callback that finds no user id does nothing.
                    val uid = SportDetailUserUtil.getUserId() ?: return@checkLoginWithLoginDialog
                    val anchorId = followActionAnchorId
                    // Null until refreshAnchorFollowUi finds an anchor with a positive numeric
                    // anchorId; until then a tap shows a toast and sends no request.
                    if (anchorId == null) {
                        CommonToastAlertUtil.showMessage(requireActivity(), "暂无法关注")
                        return@checkLoginWithLoginDialog
                    }
                    // The request sends the opposite of the current selected state: unselected
                    // sends 1 with newCheck true, and selected sends 0 with newCheck false.
                    val newCheck = !sportFollowIv().isSelected
                    // Disabled so that repeated taps cannot start overlapping requests while this
                    // one runs.
                    sportFollowIv().isEnabled = false
                    // Runs in the fragment's lifecycleScope rather than the view's, so
                    // onDestroyView does not cancel it.
                    lifecycleScope.launch {
                        followAnchorAndRender(uid, anchorId, if (newCheck) 1 else 0, newCheck)
                    }
                }
            }
        }
    }

    /**
     * - `anchors` 为空 → 隐藏关注（与直播条 container 隐藏同条件）
     * - `anchorForLiveStripDisplay == null` → 隐藏关注
     * - 非直播（`status != 1`）→ 显示关注，否则隐藏
     */
    private fun refreshAnchorFollowUi() {
        // With an empty anchor list, any pending follow query is cancelled and the id is cleared,
        // so a later tap shows the toast.
        if (SportDetailRepository.anchors.isEmpty()) {
            anchorFollowFetchJob?.cancel()
            followActionAnchorId = null
            binding.sportFollowIv().visibility = View.GONE
            return
        }
        val anchor = SportDetailRepository.anchorForLiveStripDisplay
        if (anchor == null) {
            anchorFollowFetchJob?.cancel()
            followActionAnchorId = null
            binding.sportFollowIv().visibility = View.GONE
            return
        }
        // A zero, negative or non-numeric anchorId gives null. For example, "0" becomes null and
        // "42" becomes 42L.
        followActionAnchorId = anchor.anchorId.toLongOrNull()?.takeIf { it > 0 }

        val isNotLiveNow = anchor.status != 1
        binding.sportFollowIv().visibility = if (isNotLiveNow) View.VISIBLE else View.GONE
        // While the anchor is live the button is hidden, so a running follow-state query is
        // dropped.
        if (!isNotLiveNow) {
            anchorFollowFetchJob?.cancel()
            return
        }

        // The follow-state query is keyed on anchor.id, which is a different field from the
        // anchorId used for the follow action.
        val followUserId = anchor.id.toLongOrNull()?.takeIf { it > 0 }
        if (followUserId == null) {
            // Without a usable id, the button is shown as unselected and no query runs.
            binding.sportFollowIv().isSelected = false
            return
        }

        val fetchKey = anchor.id
        // Cancelled before relaunch so that only the latest anchor's query can update the button,
        // because emissions can arrive faster than queries finish.
        anchorFollowFetchJob?.cancel()
        anchorFollowFetchJob = lifecycleScope.launch {
            refreshAnchorFollowUi(fetchKey, followUserId)
        }
    }

    /**
     * Each non-null match redraws the whole header. Null emissions are skipped, so the last render
     * stays on screen.
     */
    private fun initObserver() {
        safeCollect(sportDetailViewModel.matchVOFlow) { matchVO ->
            matchVO ?: return@safeCollect
            renderHeader(matchVO)
        }
    }

    private fun renderHeader(matchVO: MatchVO) {
        //头部信息
        curSecond = matchVO.gameClock?.second

        binding.tvTitle.text = "${matchVO.leagueVO?.name ?: ""}"
        // The listener is replaced on each render, so the popup always receives the latest
        // matchVO.
        safeLaunchWithBinding {
            llTitle.setOnClickListener {
                // If there is no league id, the title tap does nothing.
                sportDetailViewModel.leagueId?.let { id ->
                    val loc = IntArray(2)
                    llTitle.getLocationOnScreen(loc)
                    val bottomY = loc[1]
                    (context as? SportDetailV2Activity)?.let {
                        // The arrow turns to 180 degrees while the popup is open; the popup's
                        // dismiss callback calls renderHeaderArrow.
                        ivTitleLeagueArrowDown.animate()?.rotation(180f)
                            ?.start()
                        safeLaunch {
                            showMatchListPopup(it, binding, this@SportsDetailHeaderFragment, id, matchVO)
                        }
                    }
                }
            }
        }
        //主队信息
        val firstMatchTeamVO = matchVO.teamVOList.firstOrNull()
        //客队信息
        val lastMatchTeamVO = matchVO.teamVOList.lastOrNull()
        // The first and last entries of teamVOList fill the two sides. A one-team list shows the
        // same team on both sides; an empty list passes null logos and blank names.
        binding.ivFirstTeamLogo.setImageUrl(
            firstMatchTeamVO?.logoUrl,
            R.drawable.ic_sport_place_holder
        )
        binding.ivLastTeamLogo.setImageUrl(
            lastMatchTeamVO?.logoUrl,
            R.drawable.ic_sport_place_holder
        )
        binding.tvFistTeamName.text = "${firstMatchTeamVO?.teamName ?: ""}"
        binding.tvLastTeamName.text = "${lastMatchTeamVO?.teamName ?: ""}"
        // A green dot goes before the serving team's name. Every branch sets both names, so a dot
        // left over from an earlier render is cleared.
        when (matchVO.servingSideEnum) {
            AppServingSideEnum.Home -> {
                binding.tvFistTeamName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.shape_sport_green_circle,
                    0,
                    0,
                    0
                )
                binding.tvLastTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            AppServingSideEnum.Away -> {
                binding.tvFistTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvLastTeamName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.shape_sport_green_circle,
                    0,
                    0,
                    0
                )
            }

            else -> {
                binding.tvFistTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvLastTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        binding.tvTeamScore.setFakeBold(true)
        //未开始
        if (!matchVO.isGoingLive && !matchVO.isEnd) {
            // Neither live nor finished: shows the vs text and beginTime formatted as MM/dd HH:mm.
            binding.tvTeamScore.text = getString(cam.android.hp.ab.sports.detail.internal.R.string.sport_vs)
            binding.tvTime.text = TimeUtils.getFormatDate(
                "MM/dd HH:mm", matchVO.beginTime
            )
        } else {
            // Live or finished: shows the home score, " - " and the away score, for example "2 -
            // 1", with process.streamTime as the clock text. Later timer ticks may overwrite
            // tvTime.
            binding.tvTeamScore.text = SimplifySpanBuild()
                .append(SpecialTextUnit(matchVO.homeScore().toString()))
                .append(" - ")
                .append(SpecialTextUnit(matchVO.awayScore().toString()))
                .build()
            binding.tvTime.text = matchVO.process.streamTime
        }
        // 定时器
        startTimer(matchVO)
        //对阵提示
        binding.tvMatchNotBegin.visibleOrGone(false)
        // The view is hidden first and shown only for NotStarted, so a later process change clears
        // it.
        if (matchVO.process is MatchProcess.NotStarted) {
            binding.tvMatchNotBegin.visibleOrGone(true)
            binding.tvMatchNotBegin.text = "还未开始"
        }

        // Builds the period scores, each followed by two spaces, for example "25-20  18-25  ". A
        // period is skipped only when both sides are exactly 0.
        val stringBuffer = StringBuffer()
        matchVO.smallScore()?.forEach {
            if ((it.home != null && it.home == 0) && (it.away != null && it.away == 0)) {
                //应该越过0：0
            } else {
                stringBuffer.append(it.home)
                stringBuffer.append("-")
                stringBuffer.append(it.away)
                stringBuffer.append("  ")
            }
        }
        // Hidden when smallScore is null or empty, or when every period was 0-0.
        binding.tvOtherScore.isVisible = stringBuffer.isNotEmpty()
        binding.tvOtherScore.text = stringBuffer.toString()
        // Each card badge shows only when its count is above zero; getSafeZero supplies the value
        // for that check when the count is null.
        binding.stvRedCard1.visibleOrGone(matchVO.homeRedCardCount().getSafeZero() > 0)
        binding.stvRedCard1.text = matchVO.homeRedCardCount().toString()
        binding.stvRedCard2.visibleOrGone(matchVO.awayRedCardCount().getSafeZero() > 0)
        binding.stvRedCard2.text = matchVO.awayRedCardCount().toString()
        binding.stvYellowCard1.visibleOrGone(matchVO.homeYellowCardCount().getSafeZero() > 0)
        binding.stvYellowCard1.text = matchVO.homeYellowCardCount().toString()
        binding.stvYellowCard2.visibleOrGone(matchVO.awayYellowCardCount().getSafeZero() > 0)
        binding.stvYellowCard2.text = matchVO.awayYellowCardCount().toString()
        // The card row counts as shown if any of the four badges is visible.
        val showView = listOf(binding.stvRedCard1, binding.stvRedCard2, binding.stvYellowCard1, binding.stvYellowCard2)
            .any { it.visibility == View.VISIBLE }
        // The same visibility is written into the MotionLayout start ConstraintSet, because
        // MotionLayout reapplies the visibility stored in its constraint sets over the view's own.
        val startSet = binding.motionLayout.getConstraintSet(cam.android.hp.ab.sports.detail.internal.R.id.start)
        startSet?.setVisibility(
            cam.android.hp.ab.sports.detail.internal.R.id.vCard,
            if (showView) View.VISIBLE else View.GONE
        )
        // The neutral-venue icon is set on the view and in the start set, for the same reason as
        // the card row.
        binding.ivNeutral.visibleOrGone(matchVO.isNeutral)
        startSet?.setVisibility(
            cam.android.hp.ab.sports.detail.internal.R.id.ivNeutral,
            if (matchVO.isNeutral) View.VISIBLE else View.GONE
        )
        bindSoccerExtraScores(matchVO)

        // Registered on the first render of each view only; onDestroyView clears the flag. It
        // collects the same flow as initObserver but reads the strip data from
        // SportDetailRepository.
        if (!stripCollectorStarted) {
            stripCollectorStarted = true
            safeCollect(sportDetailViewModel.matchVOFlow) { matchVO ->
                matchVO ?: return@safeCollect
                // The video and animation entries appear only when their URLs are non-empty.
                val hasVideo = SportDetailRepository.videoUrl.isNotEmpty()
                val hasAnimation = SportDetailRepository.animUrl.isNotEmpty()
                val hasAnchors = SportDetailRepository.anchors.isNotEmpty()
                binding.tvLiveEntry().text = "选择主播"
                binding.tvVideo.text = "视频"
                binding.tvAnimation.text = "动画"
                // No anchors: the strip row, avatar ring, badge and follow icon are hidden, and
                // the Lottie animation is stopped.
                val clL = SportDetailRepository.anchors.isEmpty()
                if (clL) {
                    binding.liveContentRow().visibility = View.GONE
                    binding.flLiveHeadBox().background = null
                    binding.liveHeadBadge().visibility = View.GONE
                    binding.lavLiveHeadAnim().cancelAnimation()
                    binding.sportFollowIv().visibility = View.GONE
                } else {
                    binding.liveContentRow().visibility = View.VISIBLE
                    // This can be null even when anchors exist; the avatar then gets a null URL
                    // and no live visuals are shown.
                    val anchor = SportDetailRepository.anchorForLiveStripDisplay
                    binding.ifvLiveHeadImg().setImageUrl(
                        anchor?.headUrl
                    )
                    // Status 1 turns on the ring background, the red badge and the playing
                    // animation; any other status, or a null anchor, turns them off.
                    val isLive = anchor?.status == 1
                    val showLiveVisuals = anchor != null && anchor.status == 1
                    binding.flLiveHeadBox().background = if (isLive) {
                        AppCompatResources.getDrawable(
                            requireContext(),
                            cam.android.hp.ab.sports.detail.internal.R.drawable.live_avatar_ring_live
                        )
                    } else null
                    binding.liveHeadBadge().visibility = if (showLiveVisuals) View.VISIBLE else View.GONE
                    if (isLive) {
                        binding.liveHeadBadge().setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_ff0000_r2)
                        binding.lavLiveHeadAnim().visibility = View.VISIBLE
                        // The follow icon is hidden while the anchor is live; the
                        // refreshAnchorFollowUi call below applies the same rule.
                        binding.sportFollowIv().visibility = View.GONE
                        binding.lavLiveHeadAnim().playAnimation()
                    } else {
                        binding.liveHeadBadge().setBackgroundResource(0)
                        binding.lavLiveHeadAnim().visibility = View.GONE
                        binding.lavLiveHeadAnim().cancelAnimation()
                    }
                }
                // The whole container is hidden only when there is no video, no animation and no
                // anchor.
                binding.clVideoOrAnimation.visibleOrGone(hasVideo || hasAnimation || hasAnchors)
                binding.tvVideo.visibleOrGone(hasVideo)
                binding.tvAnimation.visibleOrGone(hasAnimation)
                binding.tvLiveEntry().visibleOrGone(hasAnchors)
                // Called after the strip is drawn, so it sets the final visibility of the follow
                // icon.
                refreshAnchorFollowUi()
            }
        }
        // Strip taps are passed to the ViewModel; the header state change is applied by whoever
        // observes it.
        safeLaunchWithBinding {
            tvLiveEntry().setOnClickListener {
                sportDetailViewModel.chooseLive()
            }
            tvVideo.setOnClickListener {
                sportDetailViewModel.changeHeaderUiState(SportDetailV2ViewModel.HeaderUiState.Video)
            }
            tvAnimation.setOnClickListener {
                sportDetailViewModel.changeHeaderUiState(SportDetailV2ViewModel.HeaderUiState.Animation)
            }
        }
    }

    private fun bindSoccerExtraScores(matchVO: MatchVO) {
        // For sports other than soccer, both extra score views are hidden.
        if (matchVO.sportIdEnum != AppSportIdEnum.Soccer) {
            binding.tvSoccerHalfTimeScore.visibleOrGone(false)
            binding.tvSoccerCornerNumber.visibleOrGone(false)
            return
        }
        // Penalties count if the process is PenaltyTime or a penalty score exists, so the flag
        // stays true after the shootout ends.
        val inPenalty = matchVO.process is MatchProcess.PenaltyTime || !matchVO.scorePenalty().isNullOrEmpty()
        // Overtime counts if there are penalties, an OT process or an OT score. The full-time
        // score with its icon then replaces the half-time score.
        val needOvertime = inPenalty || matchVO.process is MatchProcess.OTInProgress || matchVO.process is MatchProcess.OTHalfTime || !matchVO.scoreOT().isNullOrEmpty()
        val timeScore = if (needOvertime) matchVO.scoreFullTime() else matchVO.scoreHalf()
        binding.tvSoccerHalfTimeScore.visibleOrGone(!timeScore.isNullOrEmpty())
        binding.tvSoccerHalfTimeScore.text = timeScore
        binding.tvSoccerHalfTimeScore.setStartDrawable(
            if (needOvertime) cam.android.hp.ab.sports.detail.internal.R.drawable.ic_sport_detail_soccer_full_time_score
            else R.drawable.ic_sport_detail_soccer_half_time_score
        )

        val otScore = matchVO.scoreOT()
        // During penalties with an OT score, the corner slot shows the OT score; otherwise it
        // shows corners, visible according to isShowCorner.
        if (inPenalty && !otScore.isNullOrEmpty()) {
            binding.tvSoccerCornerNumber.visibleOrGone(true)
            binding.tvSoccerCornerNumber.text = otScore
            binding.tvSoccerCornerNumber.setStartDrawable(cam.android.hp.ab.sports.detail.internal.R.drawable.ic_sport_detail_soccer_overtime_score)
        } else {
            binding.tvSoccerCornerNumber.visibleOrGone(matchVO.isShowCorner)
            binding.tvSoccerCornerNumber.text = matchVO.scoreCorner()
            binding.tvSoccerCornerNumber.setStartDrawable(R.drawable.ic_sport_detail_soccer_corner_number)
        }
    }

    /**
     * setCompoundDrawables draws only drawables that have bounds, unlike the WithIntrinsicBounds
     * variant used for team names, so each icon is sized to a dp_18 square.
     */
    private fun TextView.setStartDrawable(resId: Int) {
        val iconSize = resources.getDimensionPixelSize(R.dimen.dp_18)
        setCompoundDrawables(
            ContextCompat.getDrawable(context, resId)?.apply {
                setBounds(
                    0,
                    0,
                    iconSize,
                    iconSize
                )
            },
            null,
            null,
            null
        )
    }

    /**
     * 上方布局偏移
     * @param offset Float
     */
    fun onOffset(offset: Float) {
        // Offsets that arrive before the fragment is added are ignored.
        if (isAdded) {
            // The offset is clamped to 0..1, so 1.3 becomes 1. Changes under 0.02 are dropped;
            // lastProgress starts at -1, so the first call always applies.
            val newProgress = offset.coerceIn(0f, 1f)
            // 确保只有在进度值发生变化时才触发动画
            if (abs(newProgress - lastProgress) < 0.02f) {
                return
            }
            safeLaunchWithBinding {
                setOffsetProgress(this, newProgress)
            }
            // Updated only when a change is applied, so small steps add up: 0.50, then 0.51, then
            // 0.53 applies at 0.53.
            lastProgress = newProgress
        }
    }

    /**
     * 开启定时器
     */
    private fun startTimer(matchVO: MatchVO) {
        // One timer per view. Later renders only reset curSecond, and the running loop picks up
        // the new value.
        if (timerJob?.isActive == true) return
        // No local ticking for IM matches other than soccer, or for EBasketball and EFootball;
        // their clock text changes only on renders.
        if ((matchVO.sportVendor == SportVendor.IM && matchVO.sportIdEnum != AppSportIdEnum.Soccer) || matchVO.sportIdEnum == AppSportIdEnum.EBasketball || matchVO.sportIdEnum == AppSportIdEnum.EFootball) return
        // Loops until onDestroyView cancels it, redrawing the clock through updateTimerText once a
        // second.
        timerJob = safeLaunch {
            while (true) {
                delay(1000L)
                safeLaunchWithBinding {
                    updateTimerText(this@SportsDetailHeaderFragment, this)
                }
            }
        }
    }

    /**
     * The follow query is cancelled here because its result is meant for this view. The strip flag
     * is reset so the next view registers a fresh collector.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerJob?.cancel()
        timerJob = null
        anchorFollowFetchJob?.cancel()
        anchorFollowFetchJob = null
        stripCollectorStarted = false
    }
}


/**
 * These helpers look the view up by id on every call instead of reading a generated binding field.
 */
internal fun FragmentSportsDetailHeaderBinding.sportFollowIv(): AppCompatImageView {
    return root.findViewById(R.id.ivSportFollow)
}

internal fun FragmentSportsDetailHeaderBinding.liveContentRow(): LinearLayout {
    return root.findViewById(R.id.liveContent)
}

internal fun FragmentSportsDetailHeaderBinding.flLiveHeadBox(): FrameLayout {
    return root.findViewById(R.id.flLiveHead)
}

internal fun FragmentSportsDetailHeaderBinding.liveHeadBadge(): FrameLayout {
    return root.findViewById(R.id.flLiveHeadLivingBadge)
}

internal fun FragmentSportsDetailHeaderBinding.lavLiveHeadAnim(): LottieAnimationView {
    return root.findViewById(R.id.lavLiveHeadLiving)
}

internal fun FragmentSportsDetailHeaderBinding.ifvLiveHeadImg(): ImageFilterView {
    return root.findViewById(R.id.ifvLiveHead)
}

internal fun FragmentSportsDetailHeaderBinding.tvLiveEntry(): AppCompatTextView {
    return root.findViewById(R.id.tvLive)
}
