@file:JvmName("LiveDetailViewModelKt")

package cam.android.hp.ab.sports.detail.internal.live

import cam.android.hp.net.classic.BaseResponse

/** HTTP 成功码：`0` / `200` */
internal fun <T> BaseResponse<T>.isLiveDetailHttpSuccess(): Boolean =
    code == 0 || code == 200
