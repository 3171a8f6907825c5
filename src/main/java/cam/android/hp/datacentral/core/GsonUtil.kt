/*
 * Each thread lazily gets its own Gson instance the first time it reads gson.
 */
package cam.android.hp.datacentral.core

import com.google.gson.Gson

object GsonUtil {

    private val gsonHolder = object : ThreadLocal<Gson>() {

        override fun initialValue(): Gson {
            return Gson()
        }
    }

    val gson: Gson get () = requireNotNull ( gsonHolder.get() )
}
