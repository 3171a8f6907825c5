/*
 * Models the rows of a league filter list: category titles, league letter headers and league
 * content rows. Each row reports an item type for a multi-type adapter, along with a letter.
 */
package cam.android.hp.ab.sports.events.internal.sports.model

import cam.android.hp.sport.core.generic.match.MatchVO

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class SportLeagueFilterVO : MultiItemEntity {

    companion object {

        const val ITEM_TYPE_CATEGORY_TITLE = 1
        const val ITEM_TYPE_HOT_LEAGUE_CONTENT = 2
        const val ITEM_TYPE_LEAGUE_LETTER = 3
        const val ITEM_TYPE_LEAGUE_CONTENT = 4

    }

    abstract val letter: String

    data class CategoryTitleVO(val title: String) : SportLeagueFilterVO() {
        override val itemType get() = ITEM_TYPE_CATEGORY_TITLE
        /**
         * Category titles carry no letter, so their letter is an empty string.
         */
        override val letter = ""
    }

    /**
     * Both subclasses return firstLetter as letter, so a letter header and the league rows under
     * it report the same value.
     */
    abstract class LetterVO(open val firstLetter: String) : SportLeagueFilterVO() {

        data class LeagueLetterVO(override val firstLetter: String) : LetterVO(firstLetter) {
            override val itemType get() = ITEM_TYPE_LEAGUE_LETTER
            override val letter: String get() = firstLetter
        }

        data class LeagueContentVO(val leagueVO: MatchVO.LeagueVO, override val firstLetter: String) : LetterVO(firstLetter) {
            override val itemType get() = ITEM_TYPE_LEAGUE_CONTENT
            override val letter: String get() = firstLetter
        }
    }

}
