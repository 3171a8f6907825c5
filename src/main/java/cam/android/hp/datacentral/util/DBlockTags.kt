/*
 * String tags that name when a data block should be cleared: on language update, login or logout.
 */
package cam.android.hp.datacentral.util

/**
 * Description: DataBlock标签
 */
object DBlockTags {
    const val needClearWhenLanguageUpdated = "needClearWhenLanguageUpdated"
    const val needClearWhenLogin = "needClearWhenLogin"
    const val needClearWhenLogout = "needClearWhenLogout"
}
