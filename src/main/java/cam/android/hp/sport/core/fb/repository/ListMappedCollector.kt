/*
 * Maps list responses into match view objects and, when ended matches are filtered, deletes
 * locally stored favourites that the response no longer returns. For every emitted response, the
 * requested match ids are copied and each converted record removes its own id from that copy. The
 * ids left over drive deletions through FavouriteSportDBManager before the mapped response is
 * emitted downstream.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBGetListResp
import cam.android.hp.sport.core.fb.utils.FBDataConvertUtils
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ListMappedCollector(
    private val downstream: FlowCollector<BaseResponse<List<MatchVO>>>,
    private val request: AppMatchListRequest,
    private val needFilterEndMatch: Boolean,
    private val userId: Long?,
) : FlowCollector<BaseResponse<FBGetListResp>> {

    override suspend fun emit(value: BaseResponse<FBGetListResp>) {
        // The copy is made fresh for each emission, so removals never touch request.matchIds and
        // each response is checked against the full requested set.
        val allFavouriteMatchIds = arrayListOf<String>().apply {
            val matchIds = request.matchIds
            if (!matchIds.isNullOrEmpty()) {
                addAll(matchIds)
            }
        }
        downstream.emit(
            BaseResponse(
                code = value.code,
                message = value.message,
                data = value.data?.let { r ->
                    r.records?.map { record ->
                        FBDataConvertUtils.convertMatchData(record, userId)
                            .also {
                                /**
                                 * Removal happens during mapping, before filtering, so ended
                                 * matches still count as returned and are not deleted. For
                                 * example, requested ids a, b and c with records for a and c leave
                                 * only b for deletion.
                                 */
                                allFavouriteMatchIds.remove(it.matchId)
                            }
                    }?.let { records ->
                        if (!needFilterEndMatch) {
                            // With filtering off, ended matches stay in the list and no favourite
                            // is deleted.
                            records
                        } else {
                            records.filterNot {
                                it.isEnd
                            }
                        }
                    }
                }.also {
                    // Requested favourites missing from the response are removed from the local store
                    if (needFilterEndMatch
                        && allFavouriteMatchIds.isNotEmpty()
                        && userId != null
                        && it != null
                    ) {
                        // Deletions happen only when ended matches are being filtered, userId is
                        // non-null and the response holds a list.
                        allFavouriteMatchIds.forEach { matchId ->
                            FavouriteSportDBManager.deleteFavouriteMatch(
                                SportVendor.FB, userId, matchId
                            )
                        }
                    }
                }
            )
        )
    }
}
