/*
 * Stores a remembered user name and password pair in an encrypted, single-process MMKV instance.
 * The instance is opened with the crypt key the first time any method here touches it.
 */
package cam.android.hp.ab.common

import com.tencent.mmkv.MMKV

object MMKVEncryptUtil {

    /**
     * Built on first use rather than when the object loads, and without lazy synchronization.
     */
    private val encryptMMKV: MMKV by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID(
            "MyID", MMKV.SINGLE_PROCESS_MODE, MMKV_CRYPT_KEY
        )
    }

    fun saveLoginRememberPassword(userName: String, password: String) {
        encryptMMKV.putString(KEY_LOGIN_REMEMBER_USER_NAME, userName)
        encryptMMKV.putString(KEY_LOGIN_REMEMBER_PASSWORD, password)
    }

    /**
     * Returns "" when nothing was saved or after clearLoginRememberPassword, because of the
     * default value.
     */
    fun getLoginRememberUserName(): String? = encryptMMKV.getString(KEY_LOGIN_REMEMBER_USER_NAME, "")

    fun getLoginRememberPassword(): String? =
        encryptMMKV.getString(KEY_LOGIN_REMEMBER_PASSWORD, "")

    /**
     * Removes both keys together, so both getters return "" afterwards.
     */
    fun clearLoginRememberPassword() {
        encryptMMKV.removeValueForKey(KEY_LOGIN_REMEMBER_USER_NAME)
        encryptMMKV.removeValueForKey(KEY_LOGIN_REMEMBER_PASSWORD)
    }


    // 密钥
    private const val MMKV_CRYPT_KEY = "YOUR_MMKV_CRYPT_KEY"
    private const val KEY_LOGIN_REMEMBER_USER_NAME = "key_login_remember_user_name"
    private const val KEY_LOGIN_REMEMBER_PASSWORD = "key_login_remember_password"
}
