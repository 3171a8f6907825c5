package cam.android.hp.sport.core.generic.match

// —— 淘汰赛阶段 ——
enum class KnockoutPhase {
    /**
     * Declared from earliest to last round. Ordinal and compareTo follow this order, so reordering
     * changes them.
     */
    ROUND_OF_32,   // 32 强
    ROUND_OF_16,   // 16 强
    QUARTER_FINAL, // 1/4 决赛
    SEMI_FINAL,    // 半决赛
    FINAL          // 决赛
}
