/*
 * Tells BottomWrapper.setRedDot whether to show or hide a tab's red dot.
 */
package cam.android.hp.ab.main.model

enum class RedDotAction {
    SHOW,           // 显示
    HIDE            // 隐藏
}
