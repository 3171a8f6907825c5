/*
 * Drives the league filter list: each SportLeagueFilterVO row is sent by its own itemType to one
 * of three providers, which bind category titles, letter headers and selectable league rows. Only
 * the league-row provider receives the selectChanged callback.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.league

import cam.android.hp.ab.sports.events.internal.sports.adapter.league.provider.ItemCategoryTitleProvider
import cam.android.hp.ab.sports.events.internal.sports.adapter.league.provider.ItemLeagueContentProvider
import cam.android.hp.ab.sports.events.internal.sports.adapter.league.provider.ItemLeagueLetterProvider
import cam.android.hp.ab.sports.events.internal.sports.model.SportLeagueFilterVO

import com.chad.library.adapter.base.BaseProviderMultiAdapter

internal class LeagueFilterAdapter(selectChanged: () -> Unit) :
    BaseProviderMultiAdapter<SportLeagueFilterVO>() {

    init {
        addItemProvider(ItemCategoryTitleProvider())
        addItemProvider(ItemLeagueLetterProvider())
        addItemProvider(ItemLeagueContentProvider(selectChanged))
    }

    /**
     * The type is read straight from the item, so each item must carry 1, 3 or 4, the view types
     * the three providers declare.
     */
    override fun getItemType(data: List<SportLeagueFilterVO>, position: Int): Int {
        return data[position].itemType
    }

}
