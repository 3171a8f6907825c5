/*
 * Shows a live detail page by rendering each UI state from an activity-scoped view model into the
 * view binding. The view model is loaded from the arguments that newInstance builds, both when the
 * view is created and when the status view retries. The page either embeds the live stream player
 * or shows a cover image. The player view's float callbacks set embeddedLiveSuppressedAfterFloat
 * and copy it to the view model, so state rendering keeps the cover while the stream plays in a
 * float window. When that window closes, inline playback resumes. The follow button runs a login
 * check, calls the live router's follow API on the IO dispatcher, and reports the result through
 * the button's selected state and a toast.
 */
package cam.android.hp.ab.sports.detail.internal.live

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.internal.BR
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentLiveDetailBinding
import cam.android.hp.ab.sports.detail.internal.utils.SportDetailUserUtil
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cam.android.hp.ab.common.R as CommonR

class LiveDetailFragment :
    VMBindingBaseFragment<FragmentLiveDetailBinding, LiveDetailViewModel>() {

    /**
     * activityViewModels shares one instance with the host activity and its other fragments, and
     * it outlives this fragment's views.
     */
    private val viewModel: LiveDetailViewModel by activityViewModels()

    /** 切到悬浮窗播放后为 true，此时详情页不再内嵌播放；悬浮窗关闭后恢复 */
    private var embeddedLiveSuppressedAfterFloat = false

    override fun getBindingViewModel(): LiveDetailViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentLiveDetailBinding = FragmentLiveDetailBinding.inflate(inflater, root, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions observe data against the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.ivFollow.setOnClickListener {
            checkLoginWithLoginDialog(requireContext()) {
                // With no user id, the click does nothing after the login check.
                val uid = SportDetailUserUtil.getUserId() ?: return@checkLoginWithLoginDialog
                // chatAnchorId is a string, so a blank or non-numeric value such as "abc" gives
                // null and a toast instead of a request.
                val anchorId = viewModel.uiState.value.chatAnchorId.toLongOrNull()
                if (anchorId == null) {
                    CommonToastAlertUtil.showMessage(requireActivity(), "暂无法关注")
                    return@checkLoginWithLoginDialog
                }
                // The selected state stands for "followed", so the request asks for the opposite
                // of what is currently shown.
                val willFollow = !binding.ivFollow.isSelected
                // 1 = follow, 0 = unfollow
                val type = if (willFollow) 1 else 0
                // Disabled so a second request cannot start while one is in flight; it is
                // re-enabled below whatever the outcome.
                binding.ivFollow.isEnabled = false
                lifecycleScope.launch {
                    // Any exception from the call other than cancellation becomes null and is
                    // reported as a network error.
                    val resp = runCatching {
                        withContext(Dispatchers.IO) {
                            HPRouter.service(ILiveRouter::class.java).followAnchor(
                                AnchorFollowRequest(
                                    uid,
                                    anchorId,
                                    type,
                                ),
                            )
                        }
                    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                    safeLaunchWithBinding {
                        binding.ivFollow.isEnabled = true
                        // All three checks must pass; for example, code 0 with data false counts
                        // as a failure and falls through to the message branch.
                        val ok = resp != null && resp.code == 0 && resp.data == true
                        if (ok) {
                            // This local toggle can be replaced when the next state is rendered,
                            // because observeUi sets isSelected from state.isAnchorFollowed.
                            binding.ivFollow.isSelected = willFollow
                        }
                        if (ok) {
                            CommonToastAlertUtil.showMessage(
                                requireActivity(),
                                if (willFollow) "关注成功" else "取消关注成功",
                            )
                        } else {
                            // Message priority: a null response gives the network-error text, then
                            // a non-blank server message, then the generic failure text.
                            val msg = when {
                                resp == null -> "网络异常"
                                !resp.message.isNullOrBlank() -> resp.message!!
                                else -> "操作失败"
                            }
                            CommonToastAlertUtil.showMessage(requireActivity(), msg)
                        }
                    }
                }
            }
        }
        binding.actCharge.setOnClickListener {
            HPRouter.service(IFundRouter::class.java).toRechargePage(requireContext())
        }
        // A retry reloads from the same arguments and does nothing when the fragment has none.
        binding.statusView.setOnRetryListener {
            val args = arguments ?: return@setOnRetryListener
            viewModel.loadFromArguments(args)
        }
        binding.flCoverSlot.applyTopOnlyRoundedOutline(resources.getDimension(CommonR.dimen.dp_12))

        // While the stream plays in the float window, state rendering keeps the inline player
        // hidden and the cover shown.
        binding.liveDetailPlayerView.onFloatedAway = {
            embeddedLiveSuppressedAfterFloat = true
            viewModel.setEmbeddedLiveSuppressedAfterFloat(true)
        }
        // Rebinds at once from the current state instead of waiting for a new state emission.
        binding.liveDetailPlayerView.onFloatWindowDismissed = {
            embeddedLiveSuppressedAfterFloat = false
            viewModel.setEmbeddedLiveSuppressedAfterFloat(false)
            resumeEmbeddedLiveAfterFloatDismissed()
        }

        observeUi()

        arguments?.let {
            viewModel.loadFromArguments(it)
        }
    }

    override fun onDestroyView() {
        // Resetting the flag lets a later view of this fragment start with inline playback
        // allowed. Detaching the callbacks leaves the old player view holding no lambdas that
        // refer to this fragment.
        embeddedLiveSuppressedAfterFloat = false
        binding.liveDetailPlayerView.onFloatedAway = null
        binding.liveDetailPlayerView.onFloatWindowDismissed = null
        binding.liveDetailPlayerView.release()
        super.onDestroyView()
    }

    private fun observeUi() {
        safeCollectLatest(viewModel.uiState) { state ->
            binding.statusView.setStatus(state.pageStatus)
            (requireActivity() as? LiveDetailActivity)?.let {
                it.applyToolbarState()
                it.bindLiveChatContext(state.chatRoomId, state.chatAnchorId)
            }
            binding.tvAnchorName.text = state.anchorNickname
            // Once the stream is no longer live, the suppression is lifted so a later live state
            // can embed the player again.
            if (!state.isLive) {
                embeddedLiveSuppressedAfterFloat = false
                viewModel.setEmbeddedLiveSuppressedAfterFloat(false)
            }
            // Status 3 gates both the player/cover choice and the follow button below.
            val showCover = state.pageStatus == 3
            // Whitespace-only URLs count as missing; for example, "  " becomes null, while " url "
            // is trimmed before use.
            val streamUrl = state.liveStreamUrl?.trim()?.takeIf { it.isNotEmpty() }
            if (showCover && state.isLive && streamUrl == null) {
                LogUtils.i(TAG, "开播中但缺少拉流地址")
            }
            // Example: status 3, live, URL present, but floated away gives wantEmbeddedPlayer true
            // and showPlayer false, so the cover shows and the inline player view is released.
            val wantEmbeddedPlayer = showCover && state.isLive && streamUrl != null
            val showPlayer = wantEmbeddedPlayer && !embeddedLiveSuppressedAfterFloat
            binding.flLivePlayerHost.visibility = if (showPlayer) View.VISIBLE else View.GONE
            binding.ivCover.visibility = if (showPlayer) View.GONE else View.VISIBLE
            if (showPlayer) {
                bindLivePlayer(streamUrl!!)
            } else {
                binding.liveDetailPlayerView.release()
            }
            binding.llLiving.visibility = if (state.isLive) View.VISIBLE else View.GONE
            // Follow is offered only on a status 3 page that is not currently live.
            val showFollow = state.pageStatus == 3 && !state.isLive
            binding.ivFollow.visibility = if (showFollow) View.VISIBLE else View.GONE
            binding.ivFollow.isSelected = state.isAnchorFollowed
            // A null background clears any ring left from an earlier live state.
            binding.flAvatar.background = if (state.showAvatarLiveRing) {
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.live_avatar_ring_live,
                )
            } else {
                null
            }
            // A null avatar URL leaves whatever image was loaded before.
            state.anchorAvatarUrl?.let { url ->
                binding.ivAvatar.setImageUrl(url, CommonR.drawable.bg_rectangular_placeholder)
            }
            // The cover URL is chosen by the night mode in effect each time a state is rendered.
            if (ThemeUtils.isNightMode()) {
                binding.ivCover.setImageUrl(state.nightMobileCoverPhotoUrl, CommonR.drawable.bg_rectangular_placeholder)
            } else {
                binding.ivCover.setImageUrl(state.mobileCoverPhotoUrl, CommonR.drawable.bg_rectangular_placeholder)
            }
            // The start time is hidden while live, or when the text is null or blank.
            binding.tvStartTime.visibility =
                if (state.isLive || state.liveStartTimeText.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvStartTime.text = state.liveStartTimeText ?: ""
            binding.tvLiveTitle.text = state.liveTitle
            // The recharge entry appears only for the DEPOSIT_WITHDRAW page kind.
            binding.actCharge.visibility =
                if (state.pageKind == LiveDetailPageKind.DEPOSIT_WITHDRAW) View.VISIBLE else View.GONE
        }
    }

    private fun bindLivePlayer(streamUrl: String) {
        // The configured referer is passed to the player together with the URL, the activity and
        // the view lifecycle owner.
        val refer = HPRouter.service(IConfigRouter::class.java).getReferer()
        binding.liveDetailPlayerView.bind(
            streamUrl,
            refer,
            requireActivity(),
            viewLifecycleOwner,
        )
    }

    /** 关闭悬浮窗后恢复内嵌播放 */
    private fun resumeEmbeddedLiveAfterFloatDismissed() {
        val state = viewModel.uiState.value
        // Repeats the showPlayer conditions against the current state, with suppression just
        // cleared; if any check fails, the cover stays.
        val streamUrl = state.liveStreamUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return
        if (state.pageStatus != 3 || !state.isLive) return
        binding.flLivePlayerHost.visibility = View.VISIBLE
        binding.ivCover.visibility = View.GONE
        bindLivePlayer(streamUrl)
    }

    /** 仅左上、右上圆角 */
    private fun View.applyTopOnlyRoundedOutline(cornerRadiusPx: Float) {
        // The outline is installed at once only when the view is laid out with no layout pending;
        // otherwise it waits for the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val w = view.width
                    val h = view.height
                    // At zero size the outline is left unset.
                    if (w <= 0 || h <= 0) return
                    // The radius is capped at half the shorter side; for example, 36px on a 100x40
                    // view gives min(36, 20) = 20.
                    val r = cornerRadiusPx.coerceAtMost(minOf(w, h) / 2f)
                    // Path radii come as x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the two top corners are rounded.
                    val radii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
                    val path = Path().apply {
                        addRoundRect(
                            RectF(0f, 0f, w.toFloat(), h.toFloat()),
                            radii,
                            Path.Direction.CW,
                        )
                    }
                    outline.setConvexPath(path)
                }
            }
            clipToOutline = true
            return
        }
        addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed on the first layout change, so the provider is installed only once.
                    v.removeOnLayoutChangeListener(this)
                    v.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            val width = view.width
                            val height = view.height
                            if (width <= 0 || height <= 0) return
                            // Same cap as above: the radius never exceeds half of the smaller
                            // dimension.
                            val radius = cornerRadiusPx.coerceAtMost(minOf(width, height) / 2f)
                            val radii = floatArrayOf(
                                radius, radius, radius, radius,
                                0f, 0f, 0f, 0f,
                            )
                            val path = Path().apply {
                                addRoundRect(
                                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                                    radii,
                                    Path.Direction.CW,
                                )
                            }
                            outline.setConvexPath(path)
                        }
                    }
                    v.clipToOutline = true
                }
            },
        )
    }

    companion object {
        private const val TAG = "LiveDetailFragment"

        /**
         * Bundle keys that newInstance writes and loadFromArguments receives.
         */
        const val ARG_LIVE_ID = "arg_live_id"
        const val ARG_PAGE_KIND = "arg_page_kind"

        /**
         * The page kind travels as a string name in the bundle, not as the enum itself.
         */
        fun newInstance(liveId: Long, pageKindName: String): LiveDetailFragment = LiveDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_LIVE_ID, liveId)
                putString(ARG_PAGE_KIND, pageKindName)
            }
        }
    }
}
