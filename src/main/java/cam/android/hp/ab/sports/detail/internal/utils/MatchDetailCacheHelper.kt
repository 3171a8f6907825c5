package cam.android.hp.ab.sports.detail.internal.utils

/**
 * 赛事详情缓存相关
 */
object MatchDetailCacheHelper{

    private const val TAG = "MatchDetailCacheHelper"

    /**
     * 0代表普通，1代表新增，2代表减少
     */
    const val IS_NORMAL = 0
    const val IS_ADD = 1
    const val IS_REDUCE = 2

    private const val CACHE_SIZE = 1000 // 缓存大小限制

    /**
     * 生成缓存 key
     * @param playOddsId 玩法id
     * @param selectGameName selectGame 的 name
     */
    private fun getKey(playOddsId: Int, selectGameName: String): String {
        // For example, 12 and "abc" give "12_abc".
        return "${playOddsId}_$selectGameName"
    }
}
