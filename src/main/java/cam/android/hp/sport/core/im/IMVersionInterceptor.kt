package cam.android.hp.sport.core.im

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The version step of the IM client (IMModule puts it behind IMAuthInterceptor). Nothing in the app names a
 * version value for IM, so requests pass through unchanged.
 */
class IMVersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
