/*
 * Builds, without showing it, an XPopup wrapping CommonLoadingPopup. By default it has no shadow,
 * view mode on and a light status bar.
 */
package cam.android.hp.ab.common.utils.popup

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object PopupUtils {

    fun getLoadingPopup(
        context: Context,
        hasShadowBg: Boolean = false,
        isViewMode: Boolean = true,
        isLightStatusBar: Boolean = true,
    ): BasePopupView {
        // A back press may dismiss the loading popup, but taps outside it never do.
        return XPopup.Builder(context)
            .isViewMode(isViewMode)
            .hasShadowBg(hasShadowBg)
            .isLightStatusBar(isLightStatusBar)
            .isViewMode(isViewMode)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(CommonLoadingPopup(context))
    }

}
