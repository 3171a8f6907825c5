/*
 * An XPopup attach-style popup whose only customization is its content layout,
 * layout_popup_football_info, returned from getImplLayoutId.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.widget

import android.annotation.SuppressLint
import android.content.Context

import cam.android.hp.ab.sports.detail.internal.R

import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class FootballPopupInfo(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_popup_football_info
}
