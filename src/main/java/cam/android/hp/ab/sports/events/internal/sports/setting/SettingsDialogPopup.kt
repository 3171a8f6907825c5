/*
 * Shows a side drawer where the user picks the odds display type, the bet acceptance rule and the
 * sport list mode, switches the theme, and edits server-side push notification settings. The three
 * local option groups keep the pending choice only in each option view's selected flag. The init
 * methods draw the cached value, clicks move the flag, and saveSettings copies the flags into
 * SportSettingCache when confirm is pressed. Push settings take a separate path: pushSetting
 * fetches one PushSettingResponse, the push toggles change that shared object in place, and
 * updatePushSetting sends it back on confirm. Closing by the close icon or a guide link drops the
 * pending local choices.
 */
package cam.android.hp.ab.sports.events.internal.sports.setting

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.data.PushSettingResponse
import cam.android.hp.ab.common.databinding.DialogSettingsBinding
import cam.android.hp.ab.common.dialog.SportListMode
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import me.jessyan.autosize.utils.ScreenUtils

/**
 * The drawer is built on the given activity, which also scopes both push requests.
 * onSettingChanged runs after confirm, and the other two callbacks run after the drawer is
 * dismissed from a guide link.
 */
class SettingsDialogPopup(
    val fragmentActivity: FragmentActivity,
    private val onSettingChanged: () -> Unit,
    private val onOpenBrowser: () -> Unit,
    private val onOpenMatchResult: () -> Unit,
) : DrawerPopupView(fragmentActivity) {

    /**
     * Icons load on first use and may be null, in which case the text view shows no left icon.
     */
    private val squareChecked: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_square_checked) }
    private val squareUnchecked: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_square_unchecked) }
    private val circleChecked: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_circle_checked) }
    private val circleUnchecked: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_circle_unchecked) }

    /**
     * Set in onCreate. The public toggle methods and every renderer read it, so calling them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSettingsBinding

    /**
     * Stays null until the fetch succeeds with data. Every push handler and updatePushSetting
     * check it through safe calls, so with null they leave the settings unchanged.
     */
    private var response: PushSettingResponse? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_settings
    }

    /**
     * Tries the AutoSize screen size first and falls back to the XPopup screen width on any
     * exception; either way the drawer is the screen width minus 98 converted by dp2px.
     */
    override fun getPopupWidth(): Int {
        return try {
            ScreenUtils.getScreenSize(context)[0] - 98.dp2px()
        } catch (e: Exception) {
            XPopupUtils.getScreenWidth(context) - 98.dp2px()
        }
    }

    override fun onCreate() {
        binding = DialogSettingsBinding.bind(popupImplView)
        initUI()
        // The fetch runs after initUI, so the push controls first show their layout defaults and
        // then update when the reply arrives.
        pushSetting()
    }

    private fun initUI() {
        binding.buttonOk.text = "confirm".getLanguageText()

        initHandicapOptions()
        initBetRuleOptions()
        initListModeOptions()
        initThemeSwitch()
        initPushEvent()
        initPushVoice()
        initPushShake()
        initGuideLink()
    }

    private fun initHandicapOptions() {
        renderHandicapSelectedItem(SportSettingCache.getOddsTypeEnum())
        binding.textEuropeanHandicap.setOnClickListener {
            // A click on the option that is already selected returns early, so each group acts
            // like a radio group that can't be left empty by clicking.
            if (it.isSelected) return@setOnClickListener
            renderHandicapSelectedItem(AppOddsTypeEnum.Europe)
        }
        binding.textAsianHandicap.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            renderHandicapSelectedItem(AppOddsTypeEnum.HongKong)
        }
    }

    private fun initBetRuleOptions() {
        renderBetRuleSelectedItem(SportSettingCache.getBetOddsChangeEnum())
        binding.textBetterOdd.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            renderBetRuleSelectedItem(AppBetOddsSettingEnum.AcceptBetterOdds)
        }
        binding.textAnyOdd.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            renderBetRuleSelectedItem(AppBetOddsSettingEnum.AcceptAnyOddsChange)
        }
        binding.textNoAnyOdd.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            renderBetRuleSelectedItem(AppBetOddsSettingEnum.NoAcceptAnyOddsChange)
        }
    }

    private fun initListModeOptions() {
        renderListModeSelectedItem(SportSettingCache.getListMode())
        binding.textProfessional.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            renderListModeSelectedItem(SportListMode.PROFESSION)
        }
        binding.textNew.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            renderListModeSelectedItem(SportListMode.NEWBIE)
        }
    }

    private fun initThemeSwitch() {
        binding.viewDayNight.setOnClickListener {
            // The activity is recreated only when changeTheme returns true; if the context is not
            // an Activity, nothing happens.
            if ((context as? Activity)?.let { activity -> ThemeUtils.changeTheme(activity) } == true) {
                (context as? Activity)?.recreate()
            }
        }
    }

    private fun initGuideLink() {
        // The underline span covers the whole string, from index 0 to its length.
        binding.tvHandicap.text = SpannableString("投注教程>>").apply { setSpan(UnderlineSpan(), 0, this.length, 0) }
        binding.tvMatchResult.text = SpannableString("比赛结果>>").apply { setSpan(UnderlineSpan(), 0, this.length, 0) }
        binding.tvHandicap.setOnClickListener {
            dismiss()
            onOpenBrowser()
        }
        binding.tvMatchResult.setOnClickListener {
            dismiss()
            onOpenMatchResult()
        }
        binding.ivBetSettingClose.setOnClickListener {
            this.dismiss()
        }
        // updatePushSetting only starts an async request, so saveSettings writes the local options
        // right away, whether the push update succeeds, fails or is skipped. If response is null,
        // nothing is sent, and the drawer closes and the caller is told once the options are saved.
        binding.buttonOk.setOnClickListener {
            updatePushSetting()
            saveSettings()
            if (response == null) {
                dismiss()
                onSettingChanged()
            }
        }
    }

    private fun initPushEvent() {
        binding.rbPush.setOnClickListener {
            // When response is null the assignment is skipped and the right side evaluates to
            // false, so the switch is forced unchecked and the goal, voice and shake rows are
            // hidden.
            response?.goalPushEnabled = response?.goalPushEnabled?.not() ?: false
            binding.rbPush.isChecked = response?.goalPushEnabled ?: false
            binding.llGoalPush.visibility = if (response?.goalPushEnabled == true) View.VISIBLE else View.GONE
            if (response?.goalPushEnabled == true) {
                // Turning goal push on resets the scopes: key 1 and key 2 become selected and key
                // 3 unselected. Turning it off keeps the scopes as they were and only hides them.
                response?.matchScopes?.find { it.key == 1 }?.selected = true
                response?.matchScopes?.find { it.key == 2 }?.selected = true
                response?.matchScopes?.find { it.key == 3 }?.selected = false
                showHidePushVoiceAndShake(true)
            } else {
                showHidePushVoiceAndShake(false)
            }
            updateMatchScopeDrawable()
        }
        binding.tvBetEvent.setOnClickListener {
            toggleMatchScope(1, binding.tvBetEvent)
        }
        binding.tvCollectEvent.setOnClickListener {
            toggleMatchScope(2, binding.tvCollectEvent)
        }
        binding.tvAllEvent.setOnClickListener {
            toggleMatchScope(3, binding.tvAllEvent)
        }
    }

    private fun showHidePushVoiceAndShake(show: Boolean) {
        binding.pushVoiceLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.pushShakeLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initPushVoice() {
        binding.rbPushVoice.setOnClickListener {
            // Turning sound on always resets the type to 2, so the whistling icon is checked.
            // Turning it off hides the type row and keeps the last type.
            response?.sound?.enabled = response?.sound?.enabled?.not() ?: false
            binding.rbPushVoice.isChecked = response?.sound?.enabled ?: false
            binding.llPushVoice.visibility = if (response?.sound?.enabled == true) View.VISIBLE else View.GONE
            if (response?.sound?.enabled == true) {
                response?.sound?.type = 2
                updatePushVoiceUI()
            }
        }
        binding.tvCheer.setOnClickListener {
            // Clicking the type that is already chosen returns early and redraws nothing.
            if (response?.sound?.type == 1) return@setOnClickListener
            response?.sound?.type = 1
            updatePushVoiceUI()
        }
        binding.tvWhistling.setOnClickListener {
            if (response?.sound?.type == 2) return@setOnClickListener
            response?.sound?.type = 2
            updatePushVoiceUI()
        }
    }

    private fun initPushShake() {
        binding.rbPushShake.setOnClickListener { toggleRbPushShake() }
    }

    /**
     * Any value other than Europe selects the Asian option. saveSettings then stores HongKong, so
     * a cached value that is neither Europe nor HongKong becomes HongKong on confirm.
     */
    private fun renderHandicapSelectedItem(aote: AppOddsTypeEnum) {
        binding.textEuropeanHandicap.isSelected = aote == AppOddsTypeEnum.Europe
        binding.textAsianHandicap.isSelected = aote != AppOddsTypeEnum.Europe
    }

    /**
     * A value that matches none of the three leaves all three unselected, and saveSettings then
     * writes no bet rule.
     */
    private fun renderBetRuleSelectedItem(abose: AppBetOddsSettingEnum) {
        binding.textBetterOdd.isSelected = abose == AppBetOddsSettingEnum.AcceptBetterOdds
        binding.textAnyOdd.isSelected = abose == AppBetOddsSettingEnum.AcceptAnyOddsChange
        binding.textNoAnyOdd.isSelected = abose == AppBetOddsSettingEnum.NoAcceptAnyOddsChange
    }

    /**
     * A mode other than these two leaves both unselected, and saveSettings then writes no list
     * mode.
     */
    private fun renderListModeSelectedItem(mode: SportListMode) {
        binding.textProfessional.isSelected = mode == SportListMode.PROFESSION
        binding.textNew.isSelected = mode == SportListMode.NEWBIE
    }

    private fun updatePushVoiceUI() {
        // Type 1 checks the cheer row and type 2 the whistling row. Any other type, or a missing
        // sound, leaves both unchecked.
        val drawableCheer = if (response?.sound?.type == 1) circleChecked else circleUnchecked
        val drawableWhistling = if (response?.sound?.type == 2) circleChecked else circleUnchecked
        binding.tvCheer.setCompoundDrawablesWithIntrinsicBounds(drawableCheer, null, null, null)
        binding.tvWhistling.setCompoundDrawablesWithIntrinsicBounds(drawableWhistling, null, null, null)
    }

    fun toggleRbPushShake() {
        // Same pattern as the goal switch: with no response the switch ends up unchecked.
        response?.vibrationEnabled = response?.vibrationEnabled?.not() ?: false
        binding.rbPushShake.isChecked = response?.vibrationEnabled ?: false
    }

    fun toggleMatchScope(key: Int, view: TextView) {
        // Returns without a change if response is null or holds no scope with this key. The scopes
        // are not exclusive, so several keys can be selected together, and only the given view is
        // redrawn.
        val scope = response?.matchScopes?.find { it.key == key } ?: return
        scope.selected = !scope.selected
        setSquareDrawable(view, scope.selected)
    }

    /**
     * Key 1 maps to the bet row, key 2 to the collect row and key 3 to the all row. A missing key
     * is drawn unchecked.
     */
    private fun updateMatchScopeDrawable() {
        setSquareDrawable(binding.tvBetEvent, response?.matchScopes?.find { it.key == 1 }?.selected == true)
        setSquareDrawable(binding.tvCollectEvent, response?.matchScopes?.find { it.key == 2 }?.selected == true)
        setSquareDrawable(binding.tvAllEvent, response?.matchScopes?.find { it.key == 3 }?.selected == true)
    }

    fun pushSetting() {
        // retry(3) resubscribes up to three times, so four requests at most. An error is then
        // shown: response stays null, the push controls keep their layout defaults, and their
        // toggles do nothing. The subscription is tied to the activity's lifecycle scope,
        // not to this popup, so a reply that arrives after dismissal still runs the success
        // lambda.
        SportListRepository.pushSetting().retry(3)
            .`as`(AutoDispose.autoDisposable(fragmentActivity.lifecycleScope.asScopeProvider()))
            .subscribe(
                {
                    response = it.data
                    this.setPushSettingUI(it.data)
                },
                {
                    CommonToastAlertUtil.showError(fragmentActivity, it.message.orEmpty())
                }
            )
    }

    private fun setPushSettingUI(setting: PushSettingResponse?) {
        // A reply with null data leaves the controls as they were, and response stays null too.
        if (setting != null) {
            binding.rbPush.isChecked = setting.goalPushEnabled
            binding.llGoalPush.visibility = if (setting.goalPushEnabled) View.VISIBLE else View.GONE
            binding.rbPushVoice.isChecked = setting.sound.enabled
            binding.llPushVoice.visibility = if (setting.sound.enabled) View.VISIBLE else View.GONE
            binding.rbPushShake.isChecked = setting.vibrationEnabled
            updateMatchScopeDrawable()
            // Reads the switch just set, so the voice and shake rows are shown only while goal
            // push is on.
            showHidePushVoiceAndShake(binding.rbPush.isChecked)
            updatePushVoiceUI()
        }
    }

    fun updatePushSetting() {
        // The local val shadows the field, so the request sends the same object the toggles
        // changed, not a copy.
        val response = (response ?: return)
        SportListRepository.pushSettingUpdate(response)
            .`as`(AutoDispose.autoDisposable(fragmentActivity.lifecycleScope.asScopeProvider()))
            .subscribe(
                {
                    // Only success dismisses the drawer. On failure the drawer stays open, but
                    // onSettingChanged still runs because saveSettings has already stored the
                    // local options.
                    dismiss()
                    onSettingChanged()
                    CommonToastAlertUtil.showSuccess(fragmentActivity, "设置成功")
                },
                {
                    onSettingChanged()
                    CommonToastAlertUtil.showError(fragmentActivity, it.message.orEmpty())
                }
            )
    }

    private fun saveSettings() {
        // Each when has no else branch, so a group with no selected view keeps its old cached
        // value.
        when {
            binding.textEuropeanHandicap.isSelected -> SportSettingCache.saveOddsTypeEnum(AppOddsTypeEnum.Europe)
            binding.textAsianHandicap.isSelected -> SportSettingCache.saveOddsTypeEnum(AppOddsTypeEnum.HongKong)
        }
        when {
            binding.textBetterOdd.isSelected -> SportSettingCache.saveBetOddsChangeEnum(AppBetOddsSettingEnum.AcceptBetterOdds)
            binding.textAnyOdd.isSelected -> SportSettingCache.saveBetOddsChangeEnum(AppBetOddsSettingEnum.AcceptAnyOddsChange)
            binding.textNoAnyOdd.isSelected -> SportSettingCache.saveBetOddsChangeEnum(AppBetOddsSettingEnum.NoAcceptAnyOddsChange)
        }
        when {
            binding.textProfessional.isSelected -> SportSettingCache.saveListMode(SportListMode.PROFESSION)
            binding.textNew.isSelected -> SportSettingCache.saveListMode(SportListMode.NEWBIE)
        }
    }

    /**
     * Shared by the three match-scope rows; the checked state picks the square icon on the left
     * and clears the other three sides.
     */
    private fun setSquareDrawable(view: TextView, checked: Boolean) {
        view.setCompoundDrawablesWithIntrinsicBounds(if (checked) squareChecked else squareUnchecked, null, null, null)
    }

    private fun setCircleDrawable(view: TextView, checked: Boolean) {
        view.setCompoundDrawablesWithIntrinsicBounds(if (checked) circleChecked else circleUnchecked, null, null, null)
    }
}
