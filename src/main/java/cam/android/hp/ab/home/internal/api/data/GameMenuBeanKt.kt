/*
 * Picks a logo URL for the current language from a list of LogoBean entries. Each function first
 * takes the first Android entry passing its size checks (and night-mode for big and thumbnail),
 * keeps it only if its URL is non-empty, otherwise falls back to the first matching H5 entry. An
 * empty list or no match gives null.
 */
@file:JvmName("GameMenuBeanKt")

package cam.android.hp.ab.home.internal.api.data

const val HOME_CATEGORY_HOT = "hot"
const val HOME_CATEGORY_RECENT = "recent"

fun List<LogoBean>.getLogoUrl() =
    (firstOrNull { it.isAndroid() && it.isCurrentLanguage() && it.isBig() && it.isNightMode() }
        ?.takeIf { !it.logoUrl.isNullOrEmpty() } ?: firstOrNull { it.isH5() && it.isCurrentLanguage() && it.isBig() && it.isNightMode() })
            ?.logoUrl

fun List<LogoBean>.getNewLogoUrl() =
    (firstOrNull { it.isAndroid() && it.isCurrentLanguage() && it.isNewBig() }
        ?.takeIf { !it.logoUrl.isNullOrEmpty() } ?: firstOrNull { it.isH5() && it.isCurrentLanguage() && it.isNewBig() })
            ?.logoUrl

fun List<LogoBean>.getThumbnailUrl() =
        (firstOrNull { it.isAndroid() && it.isCurrentLanguage() && it.isThumbnail() && it.isNightMode() }
        ?.takeIf { !it.logoUrl.isNullOrEmpty() } ?: firstOrNull { it.isH5() && it.isCurrentLanguage() && it.isThumbnail() && it.isNightMode() })?.logoUrl

/**
 * Same filters and fallback as getThumbnailUrl.
 */
fun List<LogoBean>.queryThumbnailUrl() =
        (firstOrNull { it.isAndroid() && it.isCurrentLanguage() && it.isThumbnail() && it.isNightMode() }
            ?.takeIf { !it.logoUrl.isNullOrEmpty() } ?: firstOrNull { it.isH5() && it.isCurrentLanguage() && it.isThumbnail() && it.isNightMode() })?.logoUrl
