/*
 * Maps a numeric result id to a tag icon; the ids are not in declaration order.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums

import androidx.annotation.DrawableRes
import cam.android.hp.ab.common.R

enum class MatchTagType(
    val id: Int,
    @DrawableRes val icon: Int,
) {
    WIN(2, R.drawable.ic_tag_win),
    LOSE(0, R.drawable.ic_tag_lose),
    DRAW(1, R.drawable.ic_tag_draw);

    companion object {
        /**
         * A null id matches no entry, so it returns null.
         */
        fun fromId(id: Int?): MatchTagType? = entries.find { it.id == id }
    }
}
