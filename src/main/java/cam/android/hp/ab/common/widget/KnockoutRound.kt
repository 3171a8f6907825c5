package cam.android.hp.ab.common.widget

/**
 * 一個淘汰賽輪次。
 */
data class KnockoutRound(
    val name: String,
    val matches: List<KnockoutMatch>,
)
