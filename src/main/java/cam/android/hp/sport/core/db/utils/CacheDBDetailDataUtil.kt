/*
 * Holds one cached match detail with its odds and category lists, and hands them back only while
 * the cached match's mo field is not 1. Once it is 1, every getter returns null. The match getter
 * also requires the requested id to equal the cached match's mid.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBCategoryListResponse
import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse
import cam.android.hp.sport.core.db.response.DBMatchesPB

data class CacheDBDetailDataUtil(
    val cacheMatchDetailPB: DBMatchesPB? = null,
    val cacheMatchOddsInfoPB: List<DBMatchOddsInfoPBResponse>? = null,
    val cacheCategoryListPB: List<DBCategoryListResponse>? = null
) {
    /**
     * True only when a match is cached and its mo equals 1, so with no cached match the list
     * getters still return their lists.
     */
    private fun isFinish() = cacheMatchDetailPB != null && cacheMatchDetailPB.mo == 1

    fun getCacheMatchDetail(mid: String): DBMatchesPB? {
        // With no cached match the safe call yields null, which never equals the non-null mid, so
        // null is returned.
        return if (mid == cacheMatchDetailPB?.mid && !isFinish()) {
            cacheMatchDetailPB
        } else null
    }

    fun getCacheMatchOddsInfo(): List<DBMatchOddsInfoPBResponse>? {
        return if (isFinish()) null else cacheMatchOddsInfoPB
    }

    fun getCacheCategoryList(): List<DBCategoryListResponse>? {
        return if (isFinish()) null else cacheCategoryListPB
    }
}
