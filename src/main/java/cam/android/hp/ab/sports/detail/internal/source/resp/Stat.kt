package cam.android.hp.ab.sports.detail.internal.source.resp

/* 足球实时数据统计 stats */
data class Stat(
    val type: Int,
    val home: Int,
    val away: Int
)
