/*
 * Carries per-tab item counts for the live hall; any count may be null, and Parcelize makes it
 * Parcelable.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveHallTabCount
    (
        val sportCount: Int?,    //体育赛事数
        val otherCount: Int?,    //综合体育数
        val newsCount: Int?,    //资讯数
        val followingCount: Int?    //主播数

) : Parcelable
