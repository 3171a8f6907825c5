package cam.android.hp.ab.sports.detail.internal.source.resp

/* 足球文字直播 tlives */
data class TLive(
    val position: Int,
    val type: Int,
    val data: String
)
