/*
 * Immutable state for the live detail screen. The defaults describe a not-live entertainment page
 * with an empty title and nickname, and no avatar, covers, stream URL or chat room.
 */
package cam.android.hp.ab.sports.detail.internal.live

import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind

data class LiveDetailUiState(
    val pageStatus: Int = 0,
    val pageKind: LiveDetailPageKind = LiveDetailPageKind.ENTERTAINMENT,
    val isLive: Boolean = false,
    val anchorAvatarUrl: String? = null,
    val anchorNickname: String = "",
    val isAnchorFollowed: Boolean = false,
    val showAvatarLiveRing: Boolean = false,
    val liveStartTimeText: String? = null,
    val liveTitle: String = "",
    val mobileCoverPhotoUrl: String? = null,
    val nightMobileCoverPhotoUrl: String? = null,
    val liveStreamUrl: String? = null,
    val chatRoomId: String? = null,
    val chatAnchorId: String = "",
)
