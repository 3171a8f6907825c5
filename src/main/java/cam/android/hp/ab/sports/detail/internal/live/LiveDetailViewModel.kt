/*
 * Holds the live detail page state as a single StateFlow and fills it from the live-info service.
 * loadFromArguments reads the live id and page kind from the Bundle, publishes an interim state,
 * then fetches on viewModelScope. refreshLiveStatusAndSyncUi repeats the same fetch as a suspend
 * call and tells the caller whether to leave the room. Both paths pass a successful response
 * through copyFromDto, so the DTO-to-state mapping is in one place. A separate Boolean flow,
 * written only through its setter, records whether embedded live auto-start is suppressed after
 * returning from the floating window.
 */
package cam.android.hp.ab.sports.detail.internal.live

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.LiveInfoIsFollowDTO
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * savedStateHandle is exposed as an override because UiEventExtensions declares it.
 */
class LiveDetailViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(), UiEventExtensions {

    companion object {
        private const val TAG = "LiveDetailViewModel"
    }

    /**
     * All writes go through update { copy(...) }, so each change replaces the whole immutable
     * state and keeps fields it does not name.
     */
    private val _uiState = MutableStateFlow(LiveDetailUiState())
    val uiState: StateFlow<LiveDetailUiState> = _uiState.asStateFlow()

    /**
     * 从悬浮窗返回后是否抑制嵌入式直播的自动拉起。
     */
    private val _embeddedLiveSuppressedAfterFloat = MutableStateFlow(false)
    val embeddedLiveSuppressedAfterFloat: StateFlow<Boolean> = _embeddedLiveSuppressedAfterFloat.asStateFlow()

    /**
     * This is a plain setter; no method of this class reads the flag.
     */
    fun setEmbeddedLiveSuppressedAfterFloat(value: Boolean) {
        _embeddedLiveSuppressedAfterFloat.value = value
    }

    fun loadFromArguments(bundle: Bundle) {
        // A missing id yields -1, and any id of zero or below is rejected before any request is
        // made.
        val liveId = bundle.getLong("arg_live_id", -1L)
        val kindName = bundle.getString("arg_page_kind", "ENTERTAINMENT")
        // valueOf throws on an unknown name, and runCatching turns that into ENTERTAINMENT; for
        // example, "FOO" gives ENTERTAINMENT.
        val pageKind = runCatching { LiveDetailPageKind.valueOf(kindName!!) }
            .getOrDefault(LiveDetailPageKind.ENTERTAINMENT)

        // With an invalid id, pageStatus is set to 1, the title is cleared, and no fetch starts.
        if (liveId <= 0L) {
            _uiState.update {
                it.copy(
                    pageStatus = 1,
                    pageKind = pageKind,
                    liveTitle = "",
                )
            }
            return
        }

        // The title is cleared before the request so a title from an earlier load is not shown
        // while this one is pending.
        _uiState.update {
            it.copy(
                pageStatus = 0,
                pageKind = pageKind,
                liveTitle = "",
            )
        }
        // The fetch is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            val result = runCatching {
                HPRouter.service(ILiveRouter::class.java).getLiveInfoById(liveId)
            }
            result
                .onSuccess { resp ->
                    if (!resp.isLiveDetailHttpSuccess() || resp.data == null) {
                        LogUtils.log(
                            LogUtils.LogLevel.BET,
                            "getLiveInfoById fail code=${resp.code} msg=${resp.message} dataNull=${resp.data == null}",
                        )
                        _uiState.update { it.copy(pageStatus = 1) }
                        return@onSuccess
                    }
                    // data was checked for null just above.
                    _uiState.update { it.copyFromDto(resp.data!!, pageKind) }
                }
                .onFailure { e ->
                    LogUtils.error(TAG, e.stackTraceToString())
                    // A thrown exception sets the same pageStatus as an invalid response, after
                    // its stack trace is logged.
                    _uiState.update { it.copy(pageStatus = 1) }
                }
        }
    }

    /**
     * 从服务端拉取 [ILiveRouter.getLiveInfoById] 并更新 [uiState]（封面、时间、关注态等，不仅仅「是否直播中」）。
     *
     * @return 是否应离开直播间（取自 [cam.android.hp.ab.live.api.router.source.LiveInfoIsFollowDTO.shouldUserLeaveLiveRoom]）；
     *   请求失败或响应无效时返回 true。
     */
    suspend fun refreshLiveStatusAndSyncUi(liveId: Long): Boolean {
        // The call runs on Dispatchers.IO. runCatching around withContext turns any exception from
        // it into the failure branch.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                HPRouter.service(ILiveRouter::class.java).getLiveInfoById(liveId)
            }
        }
        return result.fold(
            onSuccess = { resp ->
                val data = resp.data
                if (!resp.isLiveDetailHttpSuccess() || data == null) {
                    LogUtils.log(
                        LogUtils.LogLevel.BET,
                        "refreshLive getLiveInfoById fail code=${resp.code} msg=${resp.message}",
                    )
                    // Any failure returns true, so the caller is told to leave the room.
                    true
                } else {
                    // A refresh has no Bundle, so the current page kind is kept.
                    val kind = _uiState.value.pageKind
                    _uiState.update { it.copyFromDto(data, kind) }
                    // The leave decision comes from the server DTO, not from the isLive computed
                    // here.
                    data.shouldUserLeaveLiveRoom
                }
            },
            onFailure = { e ->
                LogUtils.error(TAG, e.stackTraceToString())
                true
            },
        )
    }

    private fun LiveDetailUiState.copyFromDto(
        data: LiveInfoIsFollowDTO,
        pageKind: LiveDetailPageKind,
    ): LiveDetailUiState {
        // A null onlineStatus counts as online. For example, on air with onlineStatus 2 gives
        // false.
        val isLiveInProgress = data.isLiveOnAir() &&
            (data.onlineStatus == null || data.onlineStatus == 1)
        // Takes the first URL that is non-blank after trimming, in the order webrtc, flv, m3u8,
        // rtmp, or null if all are blank. For example, webrtc "  " and flv "x" give "x".
        val embed = data.webrtcUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: data.flvUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: data.m3u8Url?.trim()?.takeIf { it.isNotEmpty() }
            ?: data.rtmpUrl?.trim()?.takeIf { it.isNotEmpty() }
        // The avatar ring follows isLive exactly, and a null anchorId becomes "".
        return copy(
            pageStatus = 3,
            pageKind = pageKind,
            isLive = isLiveInProgress,
            anchorAvatarUrl = data.headUrl,
            anchorNickname = data.anchorName ?: "",
            isAnchorFollowed = data.isFollowed == true,
            showAvatarLiveRing = isLiveInProgress,
            liveStartTimeText = formatLiveEventTimeDisplay(data.eventTime),
            liveTitle = data.title ?: "",
            mobileCoverPhotoUrl = data.mobileCoverPhotoUrl,
            nightMobileCoverPhotoUrl = data.nightMobileCoverPhotoUrl,
            liveStreamUrl = embed,
            chatRoomId = data.chatRoomId,
            chatAnchorId = data.anchorId?.toString().orEmpty(),
        )
    }
}
