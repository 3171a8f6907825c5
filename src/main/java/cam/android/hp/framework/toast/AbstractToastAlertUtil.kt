/*
 * Defines alert type codes, payload shapes and a pluggable global implementation; init installs
 * one, and INSTANCE returns it or falls back to DefaultToastAlertUtil until init has been called.
 */
package cam.android.hp.framework.toast

import android.app.Activity
import java.io.Serializable
import kotlin.jvm.JvmStatic

abstract class AbstractToastAlertUtil {
    var SUCCESS = 0 // 成功
        private set
    val ERROR = 1 // 错误
    val WARN = 2 // 警告

    val MESSAGE = 3 // 消息

    /**
     * The subclass tells show how to read data: literal text, a string resource id, or any
     * Serializable value.
     */
    sealed class Params : Serializable {
        abstract val type: Int

        abstract val data: Serializable

        abstract val clickable: Boolean

        data class OnlyText(
            override val type: Int,
            override val data: String /* return string */,
            override val clickable: Boolean = false
        ) : Params()

        data class OnlyTextResId(
            override val type: Int,
            override val data: Int,
            override val clickable: Boolean = false
        ) : Params()

        data class Customized(
            override val type: Int,
            override val data: Serializable /* return any type */,
            override val clickable: Boolean = false
        ) : Params()
    }

    abstract fun show(activity: Activity, params: Params, onClick: ((params: Params) -> Unit)? = null)

    companion object {
        @JvmStatic
        fun init(impl: AbstractToastAlertUtil) {
            _instance = impl
        }

        private var _instance: AbstractToastAlertUtil? = null
        // The getter reads the field on each access, so a later init call changes what every
        // caller gets.
        val INSTANCE: AbstractToastAlertUtil
            get() {
                return _instance ?: DefaultToastAlertUtil
            }
    }
}
