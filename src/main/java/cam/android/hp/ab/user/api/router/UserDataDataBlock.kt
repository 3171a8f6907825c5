/*
 * Holds the current user's profile and fills it from the router's user info stream, but only while
 * a user is logged in. Login state comes from the isLogin check on the current value, and
 * saveUserData is the login path. That path ends the sports guest session, posts the user, resets
 * token parameters and tags Crashlytics with the user name. The JvmName getters give Java callers
 * property access next to the same-named functions.
 */
package cam.android.hp.ab.user.api.router

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.interceptor.TokenInterceptor
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.ab.user.api.router.source.isLogin
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.datacentral.core.storage.IStorage
import cam.android.hp.datacentral.core.storage.MMKVStore
import cam.android.hp.processor.router.HPRouter
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class UserDataDataBlock : SimpleDataBlock<UserData?>() {
    companion object {
        private const val STORAGE_KEY = "UserDataDataBlock_Storage"
    }

    private val userRouter: IUserRouter by lazy { HPRouter.service(IUserRouter::class.java) }
    override fun getStorage(): IStorage<UserData?> {
        return object : MMKVStore<UserData?>() {
            override fun get(storeId: String): UserData? {
                return super.get(storeId)
            }

            override fun getId(): String {
                return STORAGE_KEY
            }
        }
    }

    override fun isEmpty(): Boolean {
        return getValue() == null
    }

    override fun refresh() {
        // With no logged-in user the request is skipped and the value stays as it is.
        if (isLogin().not()) {
            return
        }

        val userInfo = userRouter.userInfo
        userInfo.subscribe({ baseResponse ->
            setValue(baseResponse.data)
        }, { error ->
            LogUtils.error("UserDataDataBlock", error.stackTraceToString())
        })
    }

    fun saveUserData(userData: UserData?) {
        // A null argument does nothing at all: the value is not cleared and the sports session is
        // left alone.
        userData?.also {
            // A login ends the sports vendor's guest session, so that the vendor logs in as the user.
            if (!isLogin()) HPRouter.service(ISportsEventsRouter::class.java).loginOutGame()
            // The value is posted after the login check above, so that check sees the state from
            // before this save.
            postValue(it)
            TokenInterceptor.resetParam()
            //设置Firebase唯一识别码
            LogUtils.d("firebase login", "setUserId ${it.userName}")
            Firebase.crashlytics.setUserId(it.userName)
        }
    }

    fun getUserData(): UserData? {
        return getValue()
    }

    /**
     * Without these names, Java getters such as getUserData and isLogin would clash with the
     * functions that share those names.
     */
    @get:JvmName("userDataValue")
    val userData: UserData? get() = getUserData()

    @get:JvmName("loginUserIdValue")
    val loginUserId: Long? get() = getLoginUserId()

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun getLoginUserId(): Long? {
        return getValue()?.id
    }

    fun isLogin(): Boolean {
        return getValue().isLogin()
    }

    fun hasTelephone(): Boolean {
        // A null user, a null telephone and an empty string all count as having no telephone.
        return getValue()?.telephone.isNullOrEmpty().not()
    }

    fun clear() {
        postClear()
    }
}
