/*
 * Holds a settable supplier of the resource domain, and getUrl returns an empty string while it is
 * unset or returns null.
 */
package cam.android.hp.ab.common.binding

object ResourceDomainProvider {
    private var getter: (() -> String?)? = null

    // 设置获取URL的方法
    fun setUrlGetter(block: () -> String?) {
        getter = block
    }

    // 获取URL（带空处理）
    fun getUrl(): String {
        return getter?.invoke().orEmpty() // 空值安全处理
    }
}
