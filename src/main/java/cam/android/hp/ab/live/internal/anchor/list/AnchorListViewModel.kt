/*
 * Loads a paged anchor list through LiveRepository and exposes it as a StateFlow of
 * AnchorListUiState. loadData fetches page one and replaces the list. loadMore appends the next
 * page, and both methods share currentPage and totalPages. A follow click flips the matching
 * card's isFollow at once and flips it back if the request fails. Every request carries the
 * logged-in user id from DataCentral, which may be null.
 */
package cam.android.hp.ab.live.internal.anchor.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.internal.livelist.LiveType
import cam.android.hp.ab.live.internal.livelist.toCardInfo
import cam.android.hp.ab.live.internal.source.LiveRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AnchorListViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    companion object {
        private const val TAG = "AnchorListViewModel"
        /**
         * Records requested per page by both loadData and loadMore.
         */
        private const val PAGE_SIZE = 20
    }

    private val _uiState = MutableStateFlow(AnchorListUiState())
    val uiState: StateFlow<AnchorListUiState> = _uiState.asStateFlow()

    /**
     * Last page loaded successfully; loadMore requests currentPage + 1.
     */
    private var currentPage = 1
    /**
     * Page count reported by the server; hasMore stays true while currentPage is below it.
     */
    private var totalPages = 1

    private val liveTypes = listOf(
        LiveType.MATCH.type,
        LiveType.ENTERTAINMENT.type,
        LiveType.WITHDRAW.type
    )

    /**
     * On a non-zero code or an exception, the previous list is kept and only a log line is
     * written. With pages = 5, hasMore becomes 1 < 5 = true; a missing pages value falls back to
     * 1, so hasMore becomes false.
     */
    fun loadData() {
        currentPage = 1
        totalPages = 1
        val userDataDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val userId = userDataDataBlock?.loginUserId
        viewModelScope.launch {
            try {
                val request = AnchorNewRequest(
                    current = 1,
                    size = PAGE_SIZE,
                    liveTypes = liveTypes,
                    freeFlag = true,
                    userId = userId
                )
                val response = LiveRepository.liveList(request)
                // Only code 0 counts as success for list requests.
                if (response.code != 0) {
                    LogUtils.error(TAG, "getAnchorList failed: ${response.message}")
                    return@launch
                }
                val pageData = response.data
                currentPage = 1
                totalPages = pageData?.pages ?: 1
                val items = pageData?.records?.map {
                    it.toCardInfo()
                } ?: emptyList()
                _uiState.update {
                    it.copy(
                        anchorItems = items,
                        hasMore = currentPage < totalPages
                    )
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    fun loadMore() {
        // Blocks overlapping requests and paging past the last page. The flag is set before the
        // coroutine launches, so a second call arriving in the meantime is rejected.
        if (_uiState.value.isLoadingMore || !_uiState.value.hasMore) return
        val nextPage = currentPage + 1
        val userDataDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val userId = userDataDataBlock?.loginUserId
        _uiState.update { it.copy(isLoadingMore = true) }
        viewModelScope.launch {
            try {
                val request = AnchorNewRequest(
                    current = nextPage,
                    size = PAGE_SIZE,
                    liveTypes = liveTypes,
                    freeFlag = true,
                    userId = userId
                )
                val response = LiveRepository.liveList(request)
                if (response.code != 0) {
                    LogUtils.error(TAG, "loadMoreAnchorList failed: ${response.message}")
                    _uiState.update { it.copy(isLoadingMore = false) }
                    return@launch
                }
                val pageData = response.data
                // currentPage advances only on success, so a failed load retries the same page. A
                // missing pages value keeps the old totalPages; for example, page 3 of 3 gives
                // hasMore false.
                currentPage = nextPage
                totalPages = pageData?.pages ?: totalPages
                val items = pageData?.records?.map { record ->
                    record.toCardInfo()
                } ?: emptyList()
                // A null records list appends nothing but still advances the page.
                _uiState.update {
                    it.copy(
                        anchorItems = it.anchorItems + items,
                        isLoadingMore = false,
                        hasMore = currentPage < totalPages
                    )
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
                // Clearing the flag lets loadMore run again after a failure.
                _uiState.update { it.copy(isLoadingMore = false) }
            }
        }
    }

    fun onFollowClick(anchorId: Long, status: Int) {
        val userDataDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val fansUserId = userDataDataBlock?.loginUserId
        // Flip the follow state up front; flip it back if the request fails.
        toggleFollowState(anchorId)

        viewModelScope.launch {
            try {
                val request = AnchorFollowRequest(
                    userId = fansUserId,
                    anchorId = anchorId,
                    status = status
                )
                val response = LiveRepository.followAnchor(request)
                // Both 0 and 200 count as success here, unlike the list calls.
                if (response.code != 0 && response.code != 200) {
                    toggleFollowState(anchorId)
                }
            } catch (_: Exception) {
                toggleFollowState(anchorId)
            }
        }
    }

    /**
     * Inverts isFollow on each card whose anchorId matches. Because it flips rather than sets, a
     * second call restores the earlier value, which is how onFollowClick rolls back.
     */
    private fun toggleFollowState(anchorId: Long) {
        _uiState.update {
            it.copy(anchorItems = it.anchorItems.map { item ->
                if (item.anchorId == anchorId) {
                    item.copy(isFollow = !item.isFollow)
                } else item
            })
        }
    }
}
