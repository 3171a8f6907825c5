package cam.android.hp.sport.core.generic.match

// —— 单轮 ——
data class KnockoutRoundVO(
    val phase: KnockoutPhase,
    val matches: List<KnockoutMatchVO>
)
