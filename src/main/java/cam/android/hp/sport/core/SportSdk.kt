/*
 * Holds process-wide SDK state: the Application, a Retrofit instance and an optional remote log
 * service, all stored by init. It also hands each vendor module a provider for its config
 * repository and offers an error logger that writes locally through Timber and remotely when a log
 * service is set.
 */
package cam.android.hp.sport.core

import android.app.Application

import cam.android.hp.net.core.interceptor.RemoteLogService
import cam.android.hp.sport.core.db.DBModule
import cam.android.hp.sport.core.db.repository.IDBConfigRepository
import cam.android.hp.sport.core.fb.FBModule
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import cam.android.hp.sport.core.im.IMModule
import cam.android.hp.sport.core.im.repository.IIMConfigRepository
import cam.android.hp.sport.core.sb.SBModule
import cam.android.hp.sport.core.sb.repository.ISBConfigRepository

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Retrofit

import timber.log.Timber

/**
 * 描述：Sport SDK
 */
object SportSdk {
    /**
     * lateinit with no default, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    var appRetrofit: Retrofit? = null
    var remoteLogService: RemoteLogService? = null

    val hasInit: AtomicBoolean = AtomicBoolean(false)


    /**
     * Each call overwrites all three stored values, and omitting remoteLogService sets it back to
     * null. hasInit becomes true on the first call and is never reset here.
     */
    fun init(application: Application, appRetrofit: Retrofit, remoteLogService: RemoteLogService? = null) {
        this.application = application
        this.appRetrofit = appRetrofit
        this.remoteLogService = remoteLogService
        if (!hasInit.get()) {
            hasInit.set(true)
        }
    }


    /**
     * Each of these setters only forwards the provider lambda to that vendor module's onCreate,
     * which decides when it is invoked.
     */
    fun setFBConfigRepoProvider(fbConfigRepoProvider: () -> IFBConfigRepository) {
        FBModule.onCreate(fbConfigRepoProvider)
    }

    fun setDBConfigRepoProvider(dbConfigRepoProvider: () -> IDBConfigRepository) {
        DBModule.onCreate(dbConfigRepoProvider)
    }

    fun setIMConfigRepoProvider(imConfigRepoProvider: () -> IIMConfigRepository) {
        IMModule.onCreate(imConfigRepoProvider)
    }

    fun setSBConfigRepoProvider(sbConfigRepoProvider: () -> ISBConfigRepository) {
        SBModule.onCreate(sbConfigRepoProvider)
    }

    /**
     * Always logs at error level under the given tag, then also sends the message to
     * remoteLogService when one was passed to init.
     */
    fun logError(tag: String, message: String) {
        Timber.tag(tag).e(message)
        remoteLogService?.logError(tag, message)
    }
}
