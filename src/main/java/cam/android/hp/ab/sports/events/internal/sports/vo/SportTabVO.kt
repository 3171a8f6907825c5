package cam.android.hp.ab.sports.events.internal.sports.vo

import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum

/**
 * One play-type tab of the sports tab: the play type of a menu entry and its match count.
 */
data class SportTabVO(
    val matchPlayTypeEnum: AppMatchPlayTypeEnum?,
    val typeCount: Int
)
