/*
 * Always returns the value of IMLanguageType.CHINESE.
 */
package cam.android.hp.sport.core.im.request

import cam.android.hp.sport.core.im.IMLanguageType

fun getIMLanguageCode(): String {
    return IMLanguageType.CHINESE.value
}
