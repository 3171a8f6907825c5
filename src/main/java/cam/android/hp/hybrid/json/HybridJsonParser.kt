package cam.android.hp.hybrid.json

/**
 * Turns the bridge's JSON into objects and back.
 */
interface IHybridJsonConverter {
    fun <T> fromJson(json: String, clazz: Class<T>): T

    fun toJson(any: Any?): String
}

/**
 * The bridge's JSON through the converter the app sets (HpWebView.setJsonConverter).
 */
object HybridJsonParser {
    private lateinit var converter: IHybridJsonConverter

    fun setHybridJsonConverter(jsonConverter: IHybridJsonConverter) {
        converter = jsonConverter
    }

    fun <T> fromJson(json: String, clazz: Class<T>): T = converter.fromJson(json, clazz)

    fun toJson(any: Any?): String = converter.toJson(any)
}
