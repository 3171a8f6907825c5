package cam.android.hp.ab.sports.detail.internal.sports.dashboard.widget

import android.annotation.SuppressLint
import android.content.Context

import cam.android.hp.ab.common.LanguageKey
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutPopupFootballInfoBinding

import com.lxj.xpopup.core.AttachPopupView

/**
 * Lint expects XML-inflation constructors, but this popup takes only a Context.
 */
@SuppressLint("ViewConstructor")
class FootballPopupInfo(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_popup_football_info

    /**
     * Each row names the icon it shows. The rows whose word the language pack holds take it from
     * there; the others keep the word of the layout.
     */
    override fun onCreate() {
        super.onCreate()
        LayoutPopupFootballInfoBinding.bind(popupImplView).apply {
            ll1.text = LanguageKey.MARKET_TAG_SCORE.getLanguageText()
            ll2.text = LanguageKey.MATCH_STATUS_PENALTY_KICK.getLanguageText()
            ll4.text = LanguageKey.MARKET_TAG_CORNER.getLanguageText()
        }
    }
}
