package cam.android.hp.ab.sports.detail.internal.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.FloatWindowUtil
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.common.video.FullVideoActivity
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentMediaBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import cam.android.hp.ab.sports.detail.internal.utils.SportDetailUserUtil
import cam.android.hp.framework.fragment.BindingBaseFragment
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the match player for the sport detail screen: it passes the player's buttons to the shared
 * view model and keeps the anchor strip and its follow button in step with the header state and
 * match data.
 */
class MediaFragment : BindingBaseFragment<FragmentMediaBinding>() {
    companion object {
        const val TAG = "MediaFragment"
        const val KEY_MEDIA_URL = "key_media_url"
        const val KEY_REFERER = "key_referer"
        /**
         * Stores the play URL and referer in the arguments bundle, and onViewCreated reads them
         * back under the same keys; a null referer is stored as null.
         */
        fun newInstance(url: String, referer: String?) =
            MediaFragment().apply {
                val args = bundleOf()
                args.putString(KEY_MEDIA_URL, url)
                args.putString(KEY_REFERER, referer)
                arguments = args
            }
    }

    /**
     * 通过 activityViewModels 获取与宿主 Activity 共享的 ViewModel
     */
    private val sportDetailViewModel: SportDetailV2ViewModel by activityViewModels()

    /**
     * Tracks the latest follow-state fetch so each refresh can cancel the previous one before
     * launching another; onDestroyView also cancels it.
     */
    private var anchorFollowFetchJob: Job? = null
    /** 与横幅中主播一致，用于关注/取关 */
    private var followActionAnchorId: Long? = null

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMediaBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val playUrl = arguments?.getString(KEY_MEDIA_URL)
        val referer = arguments?.getString(KEY_REFERER)
        // With a null or empty URL the fragment shows an error and returns before the follow
        // listener, the player and both collectors are set up, so nothing below runs for this
        // view.
        if (playUrl.isNullOrEmpty()) {
            CommonToastAlertUtil.showError(requireActivity(), "There is no resource exist")
            return
        }
        // The click listener only reads followActionAnchorId when tapped, so it can be registered
        // before refreshPlayerAnchorFollowUi has filled that id in.
        initPlayerAnchorFollowControl()
        // initialNeedMute is false only when the header is already Live at creation and null
        // otherwise; onClickChat flips the repository's chat-message flag and then redraws the
        // chat icon from the new value.
        binding.playerView.initVideoParams(
            mediaUrl = playUrl,
            referer = referer,
            requireActivity = requireActivity(),
            viewLifecycleOwner = this.viewLifecycleOwner,
            onClickFloatWindow = {
                sportDetailViewModel.changeHeaderUiState(SportDetailV2ViewModel.HeaderUiState.Normal)
                FloatWindowUtil.showFloatVideo(requireActivity(), playUrl, referer)
            },
            onClickFullScreen = {
                FullVideoActivity.launch(
                    requireActivity(),
                    videoHDUrl = playUrl, referer = referer
                )
            },
            onClickLive = {
                sportDetailViewModel.chooseLive()
            },
            onClickVideo = {
                sportDetailViewModel.changeHeaderUiState(SportDetailV2ViewModel.HeaderUiState.Video)
            },
            onClickAnim = {
                sportDetailViewModel.changeHeaderUiState(SportDetailV2ViewModel.HeaderUiState.Animation)
            },
            onClickChat = {
                SportDetailRepository.setDisableChatroomNewMessage(!SportDetailRepository.disableChatroomNewMessage.value)
                binding.playerView.setChatImage(SportDetailRepository.disableChatroomNewMessage.value)
            },
            initialNeedMute = if (sportDetailViewModel.headerUiState.value == SportDetailV2ViewModel.HeaderUiState.Live) false else null,
        )
        // These three flags are read once at view creation; the collectors below never touch the
        // video or animation entries again, so only the live strip reacts to later data.
        val hasMatchVideo = SportDetailRepository.videoUrl.isNotEmpty()
        val hasAnimation = SportDetailRepository.animUrl.isNotEmpty()
        val hasLive = SportDetailRepository.anchors.isNotEmpty()
        binding.playerView.getVideoImageView()?.visibleOrGone(hasMatchVideo)
        binding.playerView.getAnimImageView()?.visibleOrGone(hasAnimation)
        // Player strip hides when there are no anchors.
        binding.playerView.getLiveLayout()?.visibleOrGone(hasLive)
        // Initial sync of the strip; both collectors repeat the same calls on every emission.
        syncLiveBarLabelsWithHeader()
        syncPlayerLiveStripWithHeader()
        sportDetailViewModel.headerUiState
            .onEach {
                // Live switches the player to the current anchor's webrtc URL (an empty string if
                // there is no anchor) with the configured referer, while Video switches to the
                // repository video URL with no referer. Every other state leaves the player source
                // as it is.
                when (it) {
                    SportDetailV2ViewModel.HeaderUiState.Live -> {
                        // live
                        binding.playerView.change(
                            SportDetailRepository.anchor?.webrtcUrl.orEmpty(),
                            HPRouter.service(IConfigRouter::class.java).getReferer()
                        )
                        binding.playerView.getLiveImageView()?.setImageUrl(SportDetailRepository.anchor?.headUrl) // 主播头像
                    }
                    SportDetailV2ViewModel.HeaderUiState.Video -> {
                        // video
                        binding.playerView.change(SportDetailRepository.videoUrl, null)
                        // With no anchors the strip is hidden here, and
                        // syncPlayerLiveStripWithHeader below hides it again.
                        if (SportDetailRepository.anchors.isEmpty()) {
                            binding.playerView.getLiveLayout()?.visibility = View.GONE
                        } else {
                            // 仅更新主播头像；条目可见性由 [syncPlayerLiveStripWithHeader] 处理
                            binding.playerView.getLiveImageView()?.setImageUrl(SportDetailRepository.anchorForLiveStripDisplay?.headUrl)
                        }
                    }
                    else -> {

                    }
                }
                // These run after every header emission, whatever branch was taken, and
                // refreshPlayerAnchorFollowUi runs last so its follow-button visibility wins over
                // the strip sync.
                syncLiveBarLabelsWithHeader()
                syncPlayerLiveStripWithHeader()
                refreshPlayerAnchorFollowUi()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Match data can change the anchor list or which anchor is displayed, so the same three
        // refreshes run here.
        sportDetailViewModel.matchVOFlow
            .onEach {
                syncLiveBarLabelsWithHeader()
                syncPlayerLiveStripWithHeader()
                refreshPlayerAnchorFollowUi()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** 仅保留（或补全）与顶部「选择主播」一致的全局文案；条目显隐统一交给 [syncPlayerLiveStripWithHeader]。 */
    private fun syncLiveBarLabelsWithHeader() {
        // Guards against calls from collectors when the fragment is no longer added, before
        // binding is touched.
        if (!isAdded) return
        binding.playerView.getLiveEntryTextView()?.text = "选择主播"
    }

    /**
     * 按 [SportDetailRepository.getAnchorForLiveStripDisplay] 刷新主播条：无主播则隐藏，直播中显示角标与 Lottie。
     */
    private fun syncPlayerLiveStripWithHeader() {
        if (!isAdded) return
        // If any one of these five views is missing, the whole sync returns without changing
        // anything.
        val liveLayout = binding.playerView.getLiveLayout() ?: return
        val flLiveHeadFrame = binding.playerView.getFlLiveHeadFrame() ?: return
        val liveHeadBadgeFrame = binding.playerView.getLiveHeadBadgeFrame() ?: return
        val lavLiveHeadLiving = binding.playerView.getLavLiveHeadLiving() ?: return
        val sportFollowImageView = binding.playerView.getSportFollowImageView() ?: return
        // No anchors means the strip, ring, badge and follow button are cleared together and the
        // Lottie animation is stopped.
        if (SportDetailRepository.anchors.isEmpty()) {
            liveLayout.visibility = View.GONE
            flLiveHeadFrame.background = null
            liveHeadBadgeFrame.visibility = View.GONE
            lavLiveHeadLiving.cancelAnimation()
            sportFollowImageView.visibility = View.GONE
            return
        }
        liveLayout.visibility = View.VISIBLE
        val displayAnchor = SportDetailRepository.anchorForLiveStripDisplay
        binding.playerView.getLiveImageView()?.setImageUrl(displayAnchor?.headUrl)
        // Only status 1 counts as live; any other status, or a null display anchor, takes the
        // not-live path. For example, status 0 gives no ring, a visible badge with no background
        // and a stopped animation.
        val isLive = displayAnchor?.status == 1
        flLiveHeadFrame.background = if (isLive) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.live_avatar_ring_live)
        } else {
            null
        }
        liveHeadBadgeFrame.visibility = View.VISIBLE
        if (isLive) {
            liveHeadBadgeFrame.setBackgroundResource(
                cam.android.hp.ab.common.R.drawable.shape_ff0000_r2
            )
            lavLiveHeadLiving.visibility = View.VISIBLE
            // In the not-live branch the follow button's visibility is left unchanged;
            // refreshPlayerAnchorFollowUi decides it.
            sportFollowImageView.visibility = View.GONE
            lavLiveHeadLiving.playAnimation()
        } else {
            liveHeadBadgeFrame.setBackgroundResource(0)
            lavLiveHeadLiving.visibility = View.GONE
            lavLiveHeadLiving.cancelAnimation()
        }
    }

    private fun anchorFollowView(): AppCompatImageView? = binding.playerView.getSportFollowImageView()

    /** 播放器主播行关注：点击切换关注/取关。 */
    private fun initPlayerAnchorFollowControl() {
        // If the follow view is absent at setup, no listener is ever attached.
        val followView = anchorFollowView() ?: return
        followView.setOnClickListener {
            checkLoginWithLoginDialog(requireContext()) {
                // A missing user id ends the action silently, with no toast.
                val userId = SportDetailUserUtil.getUserId() ?: return@checkLoginWithLoginDialog
                val anchorId = followActionAnchorId
                if (anchorId == null) {
                    CommonToastAlertUtil.showMessage(requireActivity(), "暂无法关注")
                    return@checkLoginWithLoginDialog
                }
                val view = anchorFollowView() ?: return@checkLoginWithLoginDialog
                // The view's selected flag holds the current follow state, so the request asks for
                // its inverse. For example, selected false gives nextFollow true and status 1,
                // which is a follow.
                val nextFollow = !view.isSelected
                val status = if (nextFollow) 1 else 0
                // Disabling the view blocks repeated taps while the request is in flight; it is
                // re-enabled only once a result arrives.
                view.isEnabled = false
                viewLifecycleOwner.lifecycleScope.launch {
                    // Any exception other than cancellation becomes null, which is reported as
                    // "网络异常".
                    val resp = runCatching {
                        withContext(Dispatchers.IO) {
                            HPRouter.service(ILiveRouter::class.java).followAnchor(
                                AnchorFollowRequest(
                                    userId = userId,
                                    anchorId = anchorId,
                                    status = status
                                )
                            )
                        }
                    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                    // If the fragment was detached meanwhile, this returns without touching the
                    // view or showing any toast.
                    if (!isAdded) return@launch
                    view.isEnabled = true
                    // Success needs code 0 and data exactly true; only then does the selected
                    // state flip. Any other result leaves it as it was.
                    if (resp != null && resp.code == 0 && resp.data == true) {
                        view.isSelected = nextFollow
                        CommonToastAlertUtil.showMessage(
                            requireActivity(),
                            if (nextFollow) "关注成功" else "取消关注成功"
                        )
                    } else {
                        // Failure messages in priority order: no response gives the network text,
                        // a non-blank server message is shown as is, and anything else gives the
                        // generic failure text.
                        when {
                            resp == null -> CommonToastAlertUtil.showMessage(
                                requireActivity(),
                                "网络异常"
                            )
                            !resp.message.isNullOrBlank() -> CommonToastAlertUtil.showMessage(
                                requireActivity(),
                                resp.message!!
                            )
                            else -> CommonToastAlertUtil.showMessage(requireActivity(), "操作失败")
                        }
                    }
                }
            }
        }
    }

    /** 直播态下同步主播条中主播的关注状态；其他状态隐藏。 */
    private fun refreshPlayerAnchorFollowUi() {
        if (!isAdded) return
        val v = anchorFollowView() ?: return
        // The follow button is hidden and the action id cleared in three cases: the header is not
        // Live, there are no anchors, or there is no display anchor.
        if (sportDetailViewModel.headerUiState.value != SportDetailV2ViewModel.HeaderUiState.Live) {
            anchorFollowFetchJob?.cancel()
            followActionAnchorId = null
            v.visibility = View.GONE
            return
        }
        if (SportDetailRepository.anchors.isEmpty()) {
            anchorFollowFetchJob?.cancel()
            followActionAnchorId = null
            v.visibility = View.GONE
            return
        }
        val display = SportDetailRepository.anchorForLiveStripDisplay
        if (display == null) {
            anchorFollowFetchJob?.cancel()
            followActionAnchorId = null
            v.visibility = View.GONE
            return
        }
        // The anchor id string must parse to a positive Long; "123" gives 123, while "0" or "abc"
        // gives null, and a later tap then shows the cannot-follow toast.
        followActionAnchorId = display.anchorId.toLongOrNull()?.takeIf { it > 0L }
        // For a live anchor the button is hidden and any fetch is cancelled, but the anchor id set
        // above is kept.
        if (display.status == 1) {
            anchorFollowFetchJob?.cancel()
            v.visibility = View.GONE
            return
        }
        v.visibility = View.VISIBLE
        // If the row id is not a positive number, the button stays visible but unselected and no
        // fetch is started.
        val liveId = display.id.toLongOrNull()?.takeIf { it > 0L } ?: run {
            v.isSelected = false
            return
        }
        // Captures the row id so a result that arrives after the strip has moved to another anchor
        // can be detected and dropped.
        val expectedAnchorRowId = display.id
        anchorFollowFetchJob?.cancel()
        anchorFollowFetchJob = viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches cancellation here, so a cancelled fetch yields null; the
            // isActive check below then stops it before it reaches the view.
            val resp = runCatching {
                HPRouter.service(ILiveRouter::class.java).getLiveInfoById(liveId)
            }.getOrNull()
            if (!isActive) return@launch
            if (!isAdded) return@launch
            val cur = SportDetailRepository.anchorForLiveStripDisplay
            // A result for an anchor that is no longer the displayed one is discarded.
            if (cur == null || cur.id != expectedAnchorRowId) return@launch
            if (cur.status == 1) {
                anchorFollowView()?.visibility = View.GONE
                return@launch
            }
            // Both 0 and 200 are accepted as success codes; any other code, or no response, leaves
            // followed false and the button unselected.
            val body = resp?.takeIf { it.code == 0 || it.code == 200 }
            val followed = body?.data?.isFollowed == true
            val view = anchorFollowView() ?: return@launch
            view.isSelected = followed
            // The header state is checked again because it may have left Live while the fetch was
            // suspended.
            view.visibility = if (sportDetailViewModel.headerUiState.value == SportDetailV2ViewModel.HeaderUiState.Live) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Cancels any pending fetch and clears the reference, so a new view starts with no job
     * recorded.
     */
    override fun onDestroyView() {
        anchorFollowFetchJob?.cancel()
        anchorFollowFetchJob = null
        super.onDestroyView()
    }
}
