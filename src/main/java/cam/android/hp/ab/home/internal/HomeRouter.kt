/*
 * Implements IHomeRouter for the module tagged "home", handing out the home fragment and turning
 * the shared game-menu response into sport game entries. getSportGameInfo starts from
 * HomeRepository.getGameMenu and runs that upstream on the IO dispatcher. It takes the first menu
 * group whose code matches "Sport" and narrows its games through three filters. It then
 * initializes each game's local data and maps it to a SportGameInfo with a vendor. Errors end the
 * flow with an empty list, and init and clearData do nothing.
 */
package cam.android.hp.ab.home.internal

import android.os.Bundle
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.home.api.IHomeRouter
import cam.android.hp.ab.home.api.data.SportGameInfo
import cam.android.hp.ab.home.internal.api.HomeRepository
import cam.android.hp.ab.home.internal.home.HomeFragment
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.router.route.Router
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Router(module = "home")
class HomeRouter : IHomeRouter {

    override fun init() {
    }

    override fun getHomeFragment(bundle: Bundle?): BaseFragment {
        return HomeFragment.newInstance(bundle)
    }

    override fun clearData() {
    }

    override fun getSportGameInfo(): Flow<List<SportGameInfo>> {
        // flowOn affects only the flow before it, so the request runs on IO while map and catch
        // run in the collector's context.
        return HomeRepository.getGameMenu().flowOn(
            Dispatchers.IO
        ).map {
            // If data is null or no group matches, the chain yields null, and orEmpty turns that
            // into an empty list.
            it.data?.firstOrNull {
                it.code.contentEquals("Sport", ignoreCase = true)
            }?.gameInfos?.filter {
                // A game must pass all three filters: type id 1, listed in
                // SportConstant.sportGameId, and one of ids 1, 2 or 2798.
                it.gameTypeId == 1
            }
                ?.filter { SportConstant.sportGameId.contains(it.id) }
                ?.filter { it.id == 1 || it.id == 2 || it.id == 2798 }
                ?.onEach { it.initLocalData() }
                ?.map { info ->
                    SportGameInfo(
                        id = info.id,
                        sportVendor = when (info.id) {
                            // The vendor comes from the game id; for example, id 2 gives
                            // SportVendor.IM.
                            1 -> SportVendor.FB
                            2 -> SportVendor.IM
                            2798 -> SportVendor.SB
                            61247 -> SportVendor.DB
                            else -> throw IllegalArgumentException("Unknown sport game id: ${info.id}")
                        },
                        name = info.name.orEmpty(),
                        logoUrl = info.thumbnailUrl.orEmpty(),
                        isMaintain = info.isInMaintainStatus(),
                        maintainBeginTime = info.gameMaintainInfo?.startTime,
                        maintainEndTime = info.gameMaintainInfo?.endTime
                    )
                }.orEmpty()
        }.catch {
            // This catches exceptions from the request and from the mapping above, so collectors
            // get an empty list and never see the error.
            emit(emptyList())
        }
    }
}
