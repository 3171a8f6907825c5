/*
 * Drives two user-module view models directly, with no screen, against a fresh UserTestEnv that
 * logs in tester01 and is closed after each test. Because that env runs Rx in place, each call has
 * finished by the next line.
 */
package cam.android.hp.ab.user

import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.user.internal.settings.ProfileSettingsViewModel
import cam.android.hp.ab.user.internal.source.model.UpdatePasswordReq
import cam.android.hp.ab.user.internal.vip.VIPDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsAndVipTest {
    private val env = UserTestEnv()

    @After
    fun tearDown() = env.close()

    /** J59 form check: a wrong old password is refused and the password stays. */
    @Test
    fun wrongOldPasswordIsRefused() {
        val vm = ProfileSettingsViewModel(SavedStateHandle())
        // With the wrong old password the stream errors, so blockingFirst throws and runCatching
        // holds the failure.
        val result = runCatching { vm.updatePassword(UpdatePasswordReq("newpass99", "wrongpass")).blockingFirst() }
        assertTrue(result.isFailure)
        assertEquals("pass1234", env.account.password)
    }

    /** J61: the VIP detail page gets one row per level from the VIP config. */
    @Test
    fun vipDetailShowsLevels() {
        val vm = VIPDetailViewModel(SavedStateHandle())
        vm.loadData()
        // Runs work posted to the main looper before the state is read.
        ShadowLooper.idleMainLooper()
        val state = vm.uiState.value
        assertEquals(3, state.pageStatus)
        assertEquals(3, state.vipExpAndUpgradeList!!.size)
        // Only the first and third of the three levels are checked for fast withdrawal.
        assertFalse(state.vipCapacityList!![0].hasFastWithdraw)
        assertTrue(state.vipCapacityList!![2].hasFastWithdraw)
    }
}
