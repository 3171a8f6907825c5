package cam.android.hp.ab.user

import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val env = UserTestEnv()

    @After
    fun tearDown() = env.close()

    /** J60: a bank card binds only with the SMS code sent to the phone, then shows in the list. */
    @Test
    fun bankCardNeedsTheSmsCode() {
        val wrong = runCatching { UserRepository.bindUserBankAddress(1, 100, 1, "6222000011112222", "张三", "Vietcombank", "000000").blockingFirst() }
        assertTrue(wrong.isFailure || wrong.getOrNull()?.get("code")?.asInt != 0)
        val code = UserRepository.smsCode(SmsCodeReq("", "", "", "", "bindCard")).blockingFirst().data!!
        UserRepository.bindUserBankAddress(1, 100, 1, "6222000011112222", "张三", "Vietcombank", code).blockingFirst()
        assertEquals("6222000011112222", UserRepository.getUserBankAddressList().blockingFirst().data!!.single().cardNo)
    }
}
