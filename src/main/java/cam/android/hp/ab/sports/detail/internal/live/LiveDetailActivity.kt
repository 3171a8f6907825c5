/*
 * Hosts a live room screen made of a toolbar, a chat input bar, a live detail fragment and a chat
 * fragment, and closes itself when the live ends. The companion `start` packs the live id, page
 * kind and entry source into the Intent, and `onCreate` reads them back to build the fragments.
 * Anchor offline or end-live push events and a status refresh on every resume both lead to a
 * single "live ended" dialog whose confirmation finishes the Activity. The chat fragment gets the
 * room id and anchor id through the `ChatFragmentHelper` members, which are filled in by
 * `bindLiveChatContext`.
 */
package cam.android.hp.ab.sports.detail.internal.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.common.CommonEvent
import cam.android.hp.ab.common.event.AnchorEvent
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitleLeft
import cam.android.hp.ab.sports.detail.api.live.LiveDetailEntrySource
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ActivityLiveDetailBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatFragment
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatFragmentHelper
import cam.android.hp.framework.activity.BindingBaseActivity
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 直播間承載頁：單一 Activity + Toolbar + 聊天輸入列 + LiveDetailFragment。
 *
 * 聊天由 [ChatFragment] 承載，輸入列由根佈局內綁定。
 * 聊天 room id 經 [chatRoomId] 提供給 [ChatFragment]。
 */
class LiveDetailActivity : BindingBaseActivity<ActivityLiveDetailBinding>(), ChatFragmentHelper {
    // ==========================================
    // companion
    // ==========================================

    companion object {
        /**
         * Fragment tag under which the chat fragment is added to `flChatHost`.
         */
        private const val TAG_CHAT = "live_detail_chat"

        /**
         * 啟動直播間 Activity；於目標 Activity 之 onCreate 內建立 LiveDetailFragment。
         *
         * @param entrySource 進入來源，寫入 Intent。
         */
        fun start(
            context: Context,
            liveId: Long,
            pageKind: LiveDetailPageKind,
            entrySource: LiveDetailEntrySource = LiveDetailEntrySource.LIVE_PLAZA,
        ) {
            // The extra keys here must match the keys read in `onCreate`, `onResume` and
            // `isAnchorEndEventForThisLiveRoom`. The enums are stored by `name`, so the page kind
            // arrives at the fragment as a string.
            val intent =
                Intent(context, LiveDetailActivity::class.java).apply {
                    putExtra("live_detail_live_id", liveId)
                    putExtra("live_detail_page_kind", pageKind.name)
                    putExtra("live_detail_entry_source", entrySource.name)
                }
            context.startActivity(intent)
        }
    }

    // ==========================================
    // variables
    // ==========================================
    private var liveEndedAfterRechargeDialogShown = false
    private val liveDetailViewModel: LiveDetailViewModel by viewModels()

    /** 供 [chatRoomId] 暴露之聊天房 id。 */
    private val chatRoomIdFlow =
        kotlinx.coroutines.flow.MutableStateFlow<String?>(
            null,
        )

    /** 目前直播間主播 id；供 push 事件比對。 */
    override var chatAnchorId: String = ""
        /**
         * Only `bindLiveChatContext` writes this. Until that call it stays empty, so anchor-id
         * matching of push events cannot succeed before then.
         */
        private set

    // ==========================================
    // override
    // ==========================================
    override fun createBinding(layoutInflater: LayoutInflater): ActivityLiveDetailBinding = ActivityLiveDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        observeAnchorPushEvents()
        // Both fragments are added only on first creation. After a recreation the fragment manager
        // restores them itself, and replacing them again would throw away their restored state.
        if (savedInstanceState == null) {
            val liveId = intent.getLongExtra("live_detail_live_id", -1L)
            val pageKind =
                intent.getStringExtra("live_detail_page_kind")
                    ?: "ENTERTAINMENT"
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    LiveDetailFragment.newInstance(liveId, pageKind),
                )
                .commit()

            supportFragmentManager.beginTransaction()
                .replace(R.id.flChatHost, ChatFragment(), TAG_CHAT)
                .commit()
        }
    }

    /** 主播下播或下線 => 彈窗提示並關閉頁面（僅限本直播間） */
    private fun observeAnchorPushEvents() {
        lifecycleScope.launch {
            // Collection runs only while the Activity is at least STARTED. It is cancelled on stop
            // and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                CommonEvent.anchorEvent.collect { event ->
                    val shouldFinish =
                        event is AnchorEvent.OffLineEvent ||
                            event is AnchorEvent.EndLiveEvent
                    // Events other than anchor offline or end-live are ignored.
                    if (!shouldFinish) return@collect
                    if (!isAnchorEndEventForThisLiveRoom(event)) return@collect
                    showLiveEndedAfterRechargeDialog()
                }
            }
        }
    }

    /** 優先以 liveId > 0 判定是否為本直播間；無 liveId 時以主播 id 比對。 */
    private fun isAnchorEndEventForThisLiveRoom(event: AnchorEvent): Boolean {
        val intentLiveId = intent.getLongExtra("live_detail_live_id", -1L)
        // Without a positive live id in the Intent (the default is -1), no event counts as this
        // room's, even one whose anchor id matches.
        if (intentLiveId <= 0L) return false
        val liveIdFromPush = event.liveId
        // Example: a push live id of 123 against an Intent id of 123 returns true, and 124 returns
        // false without checking the anchor. A null or non-positive push live id falls through to
        // the anchor-id comparison.
        if (liveIdFromPush != null && liveIdFromPush > 0) {
            return liveIdFromPush.toLong() == intentLiveId
        }

        val anchorIdFromPayload = event.anchorId ?: return false
        // The payload's anchor id is compared by its decimal string, so 42 matches only when
        // `chatAnchorId` is exactly "42".
        if (anchorIdFromPayload <= 0) return false

        // payload 僅有 anchor id 時，用目前房間綁定主播 id 比對。
        return chatAnchorId.isNotBlank() && anchorIdFromPayload.toString() == chatAnchorId
    }

    override fun onResume() {
        super.onResume()
        // 回到頁面時再次確認直播是否已下播。
        val liveId = intent.getLongExtra("live_detail_live_id", -1L)
        if (liveId <= 0L) return
        lifecycleScope.launch {
            // Suspends until the live status refresh completes. A true result means the live has
            // ended.
            val shouldFinish = liveDetailViewModel.refreshLiveStatusAndSyncUi(liveId)
            if (shouldFinish) showLiveEndedAfterRechargeDialog()
        }
    }

    /** 直播已結束彈窗（僅顯示一次）；確認後關閉本 Activity。 */
    private fun showLiveEndedAfterRechargeDialog() {
        // Both the push observer and `onResume` can call this; the flag lets only the first call
        // show the dialog. The flag is set before `show`, so later calls return early here.
        if (liveEndedAfterRechargeDialogShown) return
        // No dialog is shown while the Activity is finishing or already destroyed.
        if (isFinishing || isDestroyed) return
        liveEndedAfterRechargeDialogShown = true
        LiveEndedAfterRechargeDialog(this) { finish() }.show()
    }

    // ==========================================
    // logic
    // ==========================================
    private fun initToolbar() {
        binding.ilToolbar.apply {
            // The back icon goes through the back dispatcher, so any registered back callbacks
            // still run first.
            setLeftIcon { onBackPressedDispatcher.onBackPressed() }
            clearLiveDetailToolbar()
        }
    }

    /**
     * Public entry that resets the toolbar to the same cleared state that `initToolbar` sets up.
     */
    fun applyToolbarState() {
        clearLiveDetailToolbar()
    }

    private fun clearLiveDetailToolbar() {
        binding.ilToolbar.apply {
            setTitleLeft("")
            // Removes any drawables set on the title along with its text.
            tvTitle.setCompoundDrawablesRelative(null, null, null, null)
            lavToolbarLive.cancelAnimation()
            lavToolbarLive.visibility = View.GONE
        }
    }

    /** 綁定聊天 room id 與主播 id。 */
    fun bindLiveChatContext(
        roomId: String?,
        anchorId: String,
    ) {
        // The anchor id is assigned before the room id value changes, so code reacting to the new
        // room id already sees the matching anchor id.
        chatAnchorId = anchorId
        // A `StateFlow` does not re-emit a value equal to the current one, so binding the same
        // room id again notifies no collector.
        chatRoomIdFlow.value = roomId
    }

    // ==========================================
    // ChatFragmentHelper 実装
    // ==========================================

    override val layoutInputBar: LayoutInputBarBinding
        get() = binding.ilInputBar

    /**
     * Exposes the mutable flow under the read-only `StateFlow` type. It holds null until
     * `bindLiveChatContext` runs.
     */
    override val chatRoomId: StateFlow<String?>
        get() = chatRoomIdFlow

    /**
     * The remaining helper values are fixed for live rooms: vendor FB, no detail param, no match
     * id, and not a sport-type room.
     */
    override val chatSportVendor: SportVendor
        get() = SportVendor.FB

    override val currentDetailParam: SportDetailParam?
        get() = null

    override val matchIdForChat: String?
        get() = null

    override val isSportTypeLivingRoom: Boolean
        get() = false
}
