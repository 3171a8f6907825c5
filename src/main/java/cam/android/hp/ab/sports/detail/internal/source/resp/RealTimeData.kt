package cam.android.hp.ab.sports.detail.internal.source.resp

/* 足球实时数据数据类 */
data class RealTimeData(
    val environment: Environment?,
    val stats: List<Stat>?,
    val tlives: List<Any>?,
    val score: List<Any>?
)
