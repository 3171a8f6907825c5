package cam.android.hp.processor.router

/**
 * 扩展方法  Kotlin
 * */
inline fun <reified T> HPRouter.service() = service(T::class.java)
