/*
 * Builds a SportListAdapter whose league expand callback does nothing, passing the lifecycle scope
 * and optional play type straight through.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import androidx.lifecycle.LifecycleCoroutineScope

import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum

class SportFavouriteListAdapter @JvmOverloads constructor(
    lifecycleScope: LifecycleCoroutineScope,
    matchPlayType: AppMatchPlayTypeEnum? = null,
) : SportListAdapter(
    lifecycleScope,
    matchPlayType,
    onExpandClick = {}
)
