/*
 * Maps a Chinese result word to a display color resource.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums

import cam.android.hp.ab.common.R

enum class ResultTagType(
    val description: String,
    val color: Int
) {
    WIN("赢", R.color.color_FF0000),
    DRAW("平", R.color.color_268AE0),
    LOSS("输", R.color.color_888888);

    companion object {
        fun fromDescription(description: String): ResultTagType {
            // Any description that matches no entry falls back to WIN, so this never returns null.
            return entries.find { it.description == description } ?: WIN
        }
    }
}
