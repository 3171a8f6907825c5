package cam.android.hp.ab.sports.detail

import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.IMLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import stubs.server.LoginRoutes
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType

/** Logs tester01 in the way the app keeps a session: its token on the stand-in, its user data in DataCentral. */
fun loginTester(): Long {
    val token = server.tokenFor("tester01")
    val json = server.gson.toJson(LoginRoutes.userData(server.account("tester01")))
    DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
    liveToken = token
    return server.account("tester01").id
}

/** Guest login to the IM (or FB) sports vendor through the app's own login util. */
fun loginToIM(fb: Boolean = false): Boolean {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    var finished: Boolean? = null
    val finish = object : LoginFinish {
        override fun failure() { finished = false }
        override fun finish() { finished = true }
    }
    if (fb) FBLoginUtil.login(activity, finish) else IMLoginUtil.loginOut().also { IMLoginUtil.login(activity, finish) }
    return idleUntil { finished != null } && finished == true
}

private var liveToken: String? = null

/**
 * The live module (its LiveRouter) is not in the build yet; until it joins, ILiveRouter is stood in
 * for by a proxy that sends the calls this module makes to the backend stand-in.
 */
fun installLiveRouterStandIn() {
    val paths = mapOf(
        "getChatRoomUserSig" to "GET /live/basic/genUserSig", "getChatRoomConfig" to "GET /live/basic/all",
        "getDeletedRoomMsg" to "GET /live/basic/find/room/msg?chatRoomId=", "getLiveInfoById" to "GET /live/basic/detail?id=",
        "getGiftOnlineList" to "GET /live/basic/gift/onlineList", "getChatRoomRoleInfo" to "GET /live/basic/find/role/info",
        "getUserMuteInfo" to "GET /live/basic/getMuteUntil?userId=", "sendGift" to "POST /live/gift/send",
        "audienceEnter" to "POST /live/basic/audience/enter", "audienceReportDuration" to "POST /live/basic/audience/duration",
        "reportMessage" to "POST /live/basic/report/msg")
    val proxy = Proxy.newProxyInstance(ILiveRouter::class.java.classLoader, arrayOf(ILiveRouter::class.java)) { self, m, args ->
        if (m.declaringClass == Any::class.java) return@newProxyInstance if (m.name == "equals") self === args?.get(0) else m.name.hashCode()
        val (verb, path) = (paths[m.name] ?: throw UnsupportedOperationException(m.name)).split(" ")
        val a = args.orEmpty().dropLast(1)
        val url = server.baseUrl().trimEnd('/') + path + (if (path.endsWith("=")) a[0] else "")
        val body = if (verb == "POST") Gson().toJson(a.firstOrNull() ?: emptyMap<String, Any>()).toRequestBody("application/json".toMediaType()) else null
        val req = Request.Builder().url(url).method(verb, body).apply { liveToken?.let { header("Authorization", "Bearer $it") } }.build()
        val text = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
        val cont = m.genericParameterTypes.last() as ParameterizedType
        Gson().fromJson<Any>(text, (cont.actualTypeArguments[0] as WildcardType).lowerBounds[0])
    }
    @Suppress("UNCHECKED_CAST")
    (HPRouter::class.java.getDeclaredField("routers").apply { isAccessible = true }.get(HPRouter) as HashMap<String, String>)["ILiveRouter"] = "live"
    @Suppress("UNCHECKED_CAST")
    (HPRouter::class.java.getDeclaredField("services").apply { isAccessible = true }.get(HPRouter) as HashMap<String, Any>)["live"] = proxy
}
