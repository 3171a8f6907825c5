/*
 * Declares a router service whose install call receives the Application instance.
 */
package came.android.hp.ab.doraemonkit.api.router

import android.app.Application

import cam.android.hp.processor.router.IRouter

interface IDoraemonKitRouter : IRouter {
    fun install(application: Application)
}
