package cam.android.hp.net

import androidx.test.core.app.ApplicationProvider
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.HPHttpBuilder
import cam.android.hp.net.core.ServiceException
import cam.android.hp.net.core.response
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET

interface TestApi {
    @GET("/ok")
    fun ok(): Observable<BaseResponse<String>>

    @GET("/fail")
    fun fail(): Observable<BaseResponse<String>>

    @GET("/fail")
    fun failFlow(): Flow<BaseResponse<String>>
}

@RunWith(RobolectricTestRunner::class)
class ClassicErrorHandlerTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var api: TestApi

    @Before
    fun start() {
        NetworkSdk.appContext = ApplicationProvider.getApplicationContext()
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/ok") """{"code":0,"data":"hello"}"""
            else """{"code":3038,"message":"wrong password","data":null}"""
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        api = HPHttpBuilder().baseUrlProvider { "http://127.0.0.1:${server.address.port}" }
            .buildRetrofit().create(TestApi::class.java)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun successCodePassesData() {
        assertEquals("hello", api.ok().blockingFirst().data)
    }

    @Test
    fun failingCodeBecomesServiceExceptionWithTheBody() {
        for (call in listOf({ api.fail().blockingFirst() }, { runBlocking { api.failFlow().first() } })) {
            try {
                call()
                fail("a failing code must throw")
            } catch (e: ServiceException) {
                assertEquals(3038, e.code)
                assertEquals("wrong password", e.message)
                assertEquals(3038, e.response()?.code)
            }
        }
    }
}
