package cam.android.hp.sport.core.fb

object FBConstants {
    // base url
    const val URL = "https://api.sport.example/"

    // base url v1
    const val V1 = "/v1"

    // 缓存baseUrlError
    var baseUrlError = false
}
