/*
 * Requests banners with the given params, maps each to a LiveBannerDisplayItem and stores the list
 * in _uiState.bannerItems; an exception is logged and the list is cleared.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerDisplayItem
import cam.android.hp.ab.live.internal.source.LiveRepository
import kotlinx.coroutines.flow.update

internal suspend fun LiveListViewModel.fetchLiveBannerInternal(params: Map<String, Int>) {
    try {
        val response = LiveRepository.getLiveBanner(params)
        // Null data gives an empty list; null text fields become empty strings, and enableNative
        // is true only when the server sends 1.
        val bannerItems = response.data?.map { banner ->
            LiveBannerDisplayItem(
                title = banner.mobileTitle.orEmpty(),
                subTitle = banner.mobileSubTitle.orEmpty(),
                imageUrl = banner.bannerUrl.orEmpty(),
                jumpLink = banner.jumpLink.orEmpty(),
                enableNative = banner.enableNative == 1,
            )
        }.orEmpty()
        _uiState.update { it.copy(bannerItems = bannerItems) }
    } catch (e: Exception) {
        LogUtils.error("LiveListViewModel", "getLiveBanner error: ${e.stackTraceToString()}")
        _uiState.update { it.copy(bannerItems = emptyList()) }
    }
}
