package cam.android.hp.ab.sports.detail.internal.source.resp

/* 相似赔率对比分析数据类 */
data class SimilarOddsAnalysis(
    val handicapAnalysis: OddsAnalysisSection? = null,
    val europeOddsAnalysis: OddsAnalysisSection? = null,
    val overUnderAnalysis: OddsAnalysisSection? = null,
    val stats: OddsStats? = null
)
