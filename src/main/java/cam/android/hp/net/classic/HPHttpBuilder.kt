/*
 * Collects network settings through chained setters and turns them into an OkHttpClient and then a
 * Retrofit instance. buildRetrofit first calls buildOkHttpClient, copies that client's builder,
 * and puts BaseUrlInterceptor in front of every other interceptor. baseUrlProvider must be set
 * before buildRetrofit is called. Every client starts from one lazily created OkHttpClient.Builder
 * held in the companion, so all builds share that builder's connection pool and dispatcher.
 */
package cam.android.hp.net.classic

import cam.android.hp.net.NetworkSdk
import cam.android.hp.net.core.endWithSlash
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.net.core.interceptor.BaseUrlInterceptor
import cam.android.hp.net.core.interceptor.LocalHttpLogInterceptor
import cam.android.hp.net.core.interceptor.RemoteHttpLogInterceptor
import cam.android.hp.net.core.interceptor.RemoteLogService
import cam.android.hp.net.core.interceptor.RequestLogInterceptor
import cam.android.hp.net.core.interceptor.TimeoutInterceptor
import cam.android.hp.net.core.ssl.SslSocketFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HPHttpBuilder {

    /**
     * Called once in buildRetrofit for the Retrofit base URL and also handed to
     * BaseUrlInterceptor. It stays null until set, and buildRetrofit then throws
     * IllegalArgumentException.
     */
    var baseUrlProvider: (() -> String)? = null
        private set
    var remoteLogService: RemoteLogService? = null
        private set

    fun baseUrlProvider(baseUrlProvider: () -> String) = apply { this.baseUrlProvider = baseUrlProvider }

    var connectTimeoutMillis = DEFAULT_TIMEOUT_MILLIS
        private set
    var readTimeoutMillis = DEFAULT_TIMEOUT_MILLIS
        private set
    var writeTimeoutMillis = DEFAULT_TIMEOUT_MILLIS
        private set

    fun connectTimeoutMillis(connectTimeoutMillis: Long) = apply { this.connectTimeoutMillis = connectTimeoutMillis }

    fun readTimeoutMillis(readTimeoutMillis: Long) = apply { this.readTimeoutMillis = readTimeoutMillis }

    fun writeTimeoutMillis(writeTimeoutMillis: Long) = apply { this.writeTimeoutMillis = writeTimeoutMillis }

    /**
     * Passed to HPHeaderInterceptor, which receives a mutable header map; the default lambda adds
     * nothing.
     */
    var extendHeaders: (MutableMap<String, String>) -> Unit = {}
        private set

    fun extendHeaders(extendHeaders: (MutableMap<String, String>) -> Unit) = apply {
        this.extendHeaders = extendHeaders
    }

    /**
     * Runs after the SSL, timeout, header and timeout interceptor setup, so it can override those
     * values. Any interceptors it adds come before the debug and remote log interceptors.
     */
    var builderInitializer: (OkHttpClient.Builder) -> Unit = {}
        private set

    fun builderInitializer(builderInitializer: (OkHttpClient.Builder) -> Unit) = apply {
        this.builderInitializer = builderInitializer
    }

    /**
     * The default Gson reads and writes dates with a 24-hour pattern and a space between date and
     * time.
     */
    var gson: Gson = GsonBuilder().also {
        it.setDateFormat("yyyy-MM-dd HH:mm:ss")
    }.create()
        private set

    fun gson(gson: Gson) = apply {
        this.gson = gson
    }

    fun remoteLogService(remoteLogService: RemoteLogService?) = apply {
        this.remoteLogService = remoteLogService
    }

    companion object {

        /**
         * 24 seconds, used alike for connect, read and write unless overridden.
         */
        private const val DEFAULT_TIMEOUT_MILLIS: Long = 24_000

        /**
         * Built once for the process; each client is derived from it and never changes it.
         */
        private val okHttpClientBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpClient.Builder() }
    }

    fun buildOkHttpClient(): OkHttpClient {
        // build().newBuilder() gives a fresh copy, so settings added below do not pile up across
        // calls.
        val builder = okHttpClientBuilder.build().newBuilder()
        val sslSocketFactory = SslSocketFactory.getSslSocketFactory()
        builder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
            .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
            .addInterceptor(HPHeaderInterceptor(extendHeaders))
            .addInterceptor(TimeoutInterceptor())
        builderInitializer(builder)
        if (NetworkSdk.isDebug) {
            builder.addInterceptor(RequestLogInterceptor())
                .addInterceptor(LocalHttpLogInterceptor())
        }
        // `!!` is needed because a public var cannot be smart cast after the null check.
        if (remoteLogService != null) {
            builder.addInterceptor(RemoteHttpLogInterceptor(remoteLogService!!))
        }
        return builder.build()
    }

    fun buildRetrofit(): Retrofit {
        val baseUrlProvider = requireNotNull(baseUrlProvider) { "baseUrlProvider should not be null." }
        val builder = buildOkHttpClient().newBuilder()
        // Index 0 makes the base URL rewrite happen before the header, timeout and log
        // interceptors see the request.
        builder.interceptors().add(0, BaseUrlInterceptor(baseUrlProvider))
        val client = builder
            .build()
        // Retrofit rejects a base URL whose path does not end in "/". Call adapter factories are
        // tried in the order added, so the error-handling factory gets the first chance.
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider().endWithSlash())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(listOf(ClassicErrorHandler())))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build()
    }
}
