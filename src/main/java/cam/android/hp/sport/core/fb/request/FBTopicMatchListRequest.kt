package cam.android.hp.sport.core.fb.request

/**
 *   Desc    专题赛事列表请求参数
 */
data class FBTopicMatchListRequest(
    val languageType: String,
    val id: Int? = null,
    val leagueId: Int? = null,
)
