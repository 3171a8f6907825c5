/*
 * Models the rows of a multi-type list: letter header rows (itemType 0) and content rows (itemType
 * 1) that carry a league model. Every row keeps its letter, so a header and its content rows share
 * the same value.
 */
package cam.android.hp.ab.sports.events.internal.sports.model

import cam.android.hp.sport.core.generic.match.champion.LeagueModel

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class ChampionSportVO(open val letter: String) : MultiItemEntity {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }

    data class LetterHeaderVO(override val letter: String) : ChampionSportVO(letter) {
        override val itemType get() = TYPE_HEADER
    }

    data class ContentVO(override val letter: String, val matchVO: LeagueModel) : ChampionSportVO(letter) {
        override val itemType get() = TYPE_CONTENT
    }

}
