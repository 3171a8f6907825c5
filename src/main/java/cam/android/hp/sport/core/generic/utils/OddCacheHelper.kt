/*
 * Insertion-ordered map that drops its oldest entry whenever a put makes it exceed 1000 entries.
 */
package cam.android.hp.sport.core.generic.utils

import java.util.LinkedHashMap

class OddCacheHelper {
    private val map = object : LinkedHashMap<String, String>() {
        override fun removeEldestEntry(eldest: Map.Entry<String, String>?): Boolean {
            return size > 1000
        }
    }

    companion object {
        /**
         * Each call returns a new, empty map.
         */
        fun getMap(): LinkedHashMap<String, String> {
            return OddCacheHelper().map
        }
    }
}
