package cam.android.hp.ab.fund

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import io.reactivex.Observable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.State

/** The backend stand-in, a logged-in tester01 and the wallet's screens reached through IFundRouter. */
class FundScreens {
    val server: BackendServer
    val router: IFundRouter get() = HPRouter.service(IFundRouter::class.java)
    val host: AppCompatActivity

    init {
        server = ScreenTestStart.backend()
        val app = RuntimeEnvironment.getApplication()
        // screens started here take the current activity from AppManager: track this test's activities only
        if (AppManager.getsApplication() !== app) AppManager.init(app)
        AppManager.finishAllActivity()
        ScreenTestStart.logIn(server)
        // the bank card the account bound earlier (the address screens bind it)
        server.state().addresses.add(State.Address().apply {
            id = server.state().nextId(); accountId = server.account("tester01").id; payType = 2
            name = "tester01"; bankName = "Vietcombank"; cardNo = "9704000012345678"; selected = true
        })
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as the app does after logging in: the wallet balance is loaded once
        DataCentral.getDataBlock(UserBalanceDataBlock::class.java)!!.refresh()
        ScreenTestStart.idleUntil("balance") { DataCentral.getDataBlock(UserBalanceDataBlock::class.java)!!.value != null }
    }

    /** Starts the activity the last router call asked for. */
    fun <T : AppCompatActivity> started(type: Class<T>): T {
        val intent: Intent = shadowOf(host).nextStartedActivity ?: throw AssertionError("nothing started")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The first item of [o]; its answer arrives on the main looper. */
    fun <T : Any> await(o: Observable<T>): T {
        var got: T? = null
        val d = o.subscribe({ got = it }, { throw AssertionError(it) })
        ScreenTestStart.idleUntil("answer") { got != null }
        d.dispose()
        return got!!
    }

    fun received(path: String) = server.received().filter { it.path == path }

    fun close() {
        server.stop()
    }
}
