package cam.android.hp.ab.user

import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.internal.model.NotificationItem
import cam.android.hp.ab.user.internal.profile.ProfileViewModel
import cam.android.hp.processor.router.HPRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserInfoAndMailTest {
    private val env = UserTestEnv()

    @After
    fun tearDown() = env.close()

    /** J17: the user router answers with the logged-in account from GET /user/getUserInfo. */
    @Test
    fun userInfoComesFromTheServer() {
        val info = HPRouter.service(IUserRouter::class.java).userInfo.blockingFirst()
        assertEquals("tester01", info.data?.userName)
    }

    /** J57/J58: the mine tab's inbox lists unread mail; opening one marks it read on the server. */
    @Test
    fun openingMailMarksItRead() {
        val vm = ProfileViewModel(SavedStateHandle())
        vm.getNotification(0, 5)
        ShadowLooper.idleMainLooper()
        val records = vm.notificationLiveData.value!!.records!!
        assertTrue(records.isNotEmpty() && records.all { it.unRead() })
        vm.updateNotification(records[0].id, 0)
        ShadowLooper.idleMainLooper()
        assertEquals(NotificationItem.READ, vm.notificationLiveData.value!!.records!![0].status)
        vm.getNotification(0, 5)
        ShadowLooper.idleMainLooper()
        assertEquals(NotificationItem.READ, vm.notificationLiveData.value!!.records!!.first { it.id == records[0].id }.status)
    }
}
