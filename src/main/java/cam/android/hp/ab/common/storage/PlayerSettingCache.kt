/*
 * Persists the player's mute choice in CommonCache; reads default to unmuted (false) until a value
 * has been stored.
 */
package cam.android.hp.ab.common.storage

import cam.android.hp.ab.common.CommonCache

object PlayerSettingCache {

    private const val KEY_NEED_MUTE = "player_setting_need_mute"

    // 是否需要静音
    var needMute: Boolean
        get()  {
            return CommonCache.getBoolean(KEY_NEED_MUTE, false)
        }
        set(value) {
            CommonCache.putBoolean(KEY_NEED_MUTE, value)
        }
}
