package cam.android.hp.ab.sports.detail

import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.IMLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.datacentral.core.DataCentral
import com.google.gson.Gson
import org.robolectric.Robolectric
import stubs.server.LoginRoutes

/** Logs tester01 in the way the app keeps a session: its token on the stand-in, its user data in DataCentral. */
fun loginTester(): Long {
    server.tokenFor("tester01")
    val json = server.gson.toJson(LoginRoutes.userData(server.account("tester01")))
    DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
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
    if (fb) FBLoginUtil.login(activity, finish) else IMLoginUtil.login(activity, finish)
    return idleUntil { finished != null } && finished == true
}
