/*
 * Implements the hybrid JSON converter interface by passing both directions unchanged to one
 * shared Gson instance.
 */
package cam.android.hp.ab.hybrid.internal.base

import cam.android.hp.hybrid.json.IHybridJsonConverter

import com.google.gson.Gson

internal object HybridGsonConverter : IHybridJsonConverter {
    private val gson = Gson()
    override fun <T> fromJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    override fun toJson(any: Any?): String {
        return gson.toJson(any)
    }
}
