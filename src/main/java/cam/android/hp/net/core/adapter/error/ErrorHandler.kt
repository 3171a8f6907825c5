/*
 * Contract for turning a call's response or failure into a throwable, limited to response types
 * the handler accepts.
 */
package cam.android.hp.net.core.adapter.error

import java.lang.reflect.Type
import retrofit2.Response

interface ErrorHandler {
    fun handleable(responseType: Type): Boolean
    fun onResponse(annotations: Array<Annotation>, response: Response<*>): Throwable?
    fun onFailure(annotations: Array<Annotation>, t: Throwable): Throwable
}
