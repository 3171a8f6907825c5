/*
 * Centered XPopup view whose only customization is inflating its content from
 * popup_common_loading.
 */
package cam.android.hp.ab.common.utils.popup

import android.content.Context

import cam.android.hp.ab.common.R

import com.lxj.xpopup.core.CenterPopupView

class CommonLoadingPopup(context: Context) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_loading
    }

}
