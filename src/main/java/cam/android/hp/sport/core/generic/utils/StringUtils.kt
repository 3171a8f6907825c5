/*
 * Resolves string resources through an Application set from outside, and parses strings to
 * numbers, returning fallback values instead of throwing.
 */
package cam.android.hp.sport.core.generic.utils

import android.app.Application
import android.content.res.Resources
import androidx.annotation.StringRes
import timber.log.Timber

object StringUtils {
    /**
     * Until this is set, both getString overloads return an empty string.
     */
    var application: Application? = null

    fun getString(@StringRes resId: Int): String {
        return application?.getString(resId) ?: ""
    }

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String {
        return try {
            application?.getString(id, *formatArgs) ?: ""
        } catch (e: Resources.NotFoundException) {
            // A missing resource yields the id's decimal text.
            Timber.e(e)
            id.toString()
        }
    }
}

fun String?.toSafeDouble(): Double {
    if (isNullOrEmpty()) {
        return 0.0
    }

    return runCatching {
        this.toDouble()
    }.getOrDefault(0.0)
}

fun String?.toSafeInt(): Int {
    if (isNullOrEmpty()) {
        return 0
    }

    // Null, empty, or non-integer text such as "1.5" or "abc" yields 0.
    return runCatching {
        this.toInt()
    }.getOrDefault(0)
}
