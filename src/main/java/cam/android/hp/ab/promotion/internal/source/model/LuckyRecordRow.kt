package cam.android.hp.ab.promotion.internal.source.model

// A lucky-draw record row
data class LuckyRecordRow constructor(
    val date: String,
    val reward: String,
    val status: String,
    val statusCode: Int,
)
