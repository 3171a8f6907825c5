/*
 * Chooses the IM app id from BaseConfig.ENV: values 102 and 104 select the development id, and all
 * others select the release id.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.common.core.BaseConfig

object ChatConstant {

    private const val DEV_IM_APPID = 0

    private const val RELEASE_IM_APPID = 0

    /**
     * 按运行环境选择 IM AppID
     */
    val imAppid: Int
        get() = when (BaseConfig.ENV) {
            102, 104 -> DEV_IM_APPID
            else -> RELEASE_IM_APPID
        }

}
