/*
 * Shows the logged-in user's settings screen and lets the user edit a few account fields, switch
 * theme, check the app version, change the password and log out. Initial values come once from the
 * cached UserDataDataBlock in DataCentral when the screen is built. Each edit calls an Rx method
 * on ProfileSettingsViewModel, bound to lifecycleScope through AutoDispose, then usually refetches
 * getMyUserInfo and reapplies the result through the update*Status helpers. A theme change
 * relaunches this activity with a flag that redirects back navigation to the main screen. onResume
 * rechecks for a new version and stores the answer in a field that the version row's click handler
 * reads.
 */
package cam.android.hp.ab.user.internal.settings

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.binding.formatBirthday
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.extension.toSafeBigDecimal
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.common.widget.WheelPicker
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.ActivityProfileSettingsBinding
import cam.android.hp.ab.user.internal.push.UMPushHelper
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX
import cam.android.hp.common.utils.AppUtils
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import came.android.hp.ab.hybrid.api.router.IHybridRouter

import java.text.SimpleDateFormat
import java.util.Date

/**
 * <p>
 *     个人设置
 * </p>
 */
class ProfileSettingsActivity : VMBindingBaseActivity<ActivityProfileSettingsBinding, ProfileSettingsViewModel>() {

    /**
     * Written only by the checkVersionAndUpdateRedDot callback on each resume. Until that callback
     * runs it stays false, so an early tap on the version row shows the "latest version" toast.
     */
    private var hasNewVersion = false
    val profileSettingsViewModel by uiViewModels<ProfileSettingsViewModel>()

    /**
     * True only for an instance started by the day/night toggle, which passes the extra; start()
     * never sets it.
     */
    private var isChangeDayNightMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        if (intent.extras != null) {
            isChangeDayNightMode = intent.getBooleanExtra(KEY_IS_CHANGE_DAY_NIGHT_MODE, false)
        }

        // The constructor argument is the callback's enabled flag. When it is false the callback
        // is inactive and back behaves normally. When it is true, back opens the main activity at
        // tab index 4, because the screen that launched the relaunched instance has been finished.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(isChangeDayNightMode) {
            override fun handleOnBackPressed() {
                HPRouter.service(IMainRouter::class.java).toMainActivityTab(AppManager.currentActivity(), 4, true)
            }
        })
    }

    /**
     * Runs on every return to the screen, so the red dot and hasNewVersion are refreshed, for
     * example after leaving the upgrade dialog.
     */
    override fun onResume() {
        super.onResume()

        // 检查版本，更新红点
        checkVersionAndUpdateRedDot()
    }

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun getBindingViewModel(): ProfileSettingsViewModel = profileSettingsViewModel

    override fun createBinding(layoutInflater: LayoutInflater): ActivityProfileSettingsBinding {
        return ActivityProfileSettingsBinding.inflate(layoutInflater)
    }

    private fun initView() {
        // Routed through the dispatcher rather than finish(), so the toolbar icon obeys the back
        // callback registered in onCreate.
        binding.ilToolbar.setLeftIcon {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ilToolbar.setTitle("设置")

        // Push is unregistered before the logout request and whatever its outcome. loginOut runs
        // only when the request succeeds; a failure is only logged.
        binding.btLogout.setOnClickListener {
            // 虽然还没有退出，但先退出推送
            val loginUserId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
            UMPushHelper.unregister(loginUserId, applicationContext)
            profileSettingsViewModel.logout()
                .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider())).subscribe({
                    HPRouter.service(IMainRouter::class.java).loginOut()
                }, { error ->
                    LogUtils.error("ProfileSettingsActivity logout", error.stackTrace())
                })
        }

        // One snapshot taken at creation; later click handlers that use userData see this
        // snapshot, not refreshed data.
        val userData = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData
        binding.textUserName.text = userData?.userName ?: ""

        // createTime is used as epoch milliseconds and is formatted in the device's default time
        // zone with the pattern yyyy/MM/dd HH:mm.
        val registerTime = SimpleDateFormat("yyyy/MM/dd HH:mm")
            .format(Date(userData?.createTime.toSafeBigDecimal().toLong()))
        binding.textRegisterDate.text = registerTime

        // 更新生日的状态
        updateBirthdayStatus(userData)
        // 更新邀请码的状态
        updateInvitationCodeStatus(userData?.agentCode)
        // 更新电话号码状态
        updateTelephoneStatus(userData?.telephone)

        // 绑定电话号码
        binding.textPhoneName.setOnClickListener {
            // The callback receives true only when the phone number was changed; only then is the
            // profile refetched and the new number shown.
            HPRouter.service(IUserRouter::class.java).showUpdateTelephoneDialog(this) {
                if (it) {
                    // 电话号码更新了之后刷新用户信息
                    profileSettingsViewModel.getMyUserInfo()
                        .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider()))
                        .subscribe({
                            updateTelephoneStatus(it.data?.telephone)
                        }, { error ->
                            LogUtils.error("ProfileSettingsActivity getMyUserInfo", error.stackTrace())
                        })
                }
            }
        }

        // Saving and refreshing are chained. If the refetch fails, the save has already succeeded,
        // so the typed code is shown and the same toast still appears.
        binding.textInvitationCode.setOnClickListener {
            InvitationCodeDialog.showDialog(this) { invitationCode ->
                // 保存邀请码
                profileSettingsViewModel.updateUserAgent(invitationCode)
                    .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider()))
                    .subscribe({
                        profileSettingsViewModel.getMyUserInfo()
                            .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider()))
                            .subscribe({
                                updateInvitationCodeStatus(it.data?.agentCode)
                                Toast.makeText(this, "邀请码已保存", Toast.LENGTH_SHORT).show()
                            }, {
                                LogUtils.error("ProfileSettingsActivity getMyUserInfo", it.stackTrace())
                                updateInvitationCodeStatus(invitationCode)
                                Toast.makeText(this, "邀请码已保存", Toast.LENGTH_SHORT).show()
                            })
                    }, {
                        LogUtils.error("ProfileSettingsActivity updateUserAgent", it.stackTrace())
                    })
            }
        }

        // 绑定生日
        binding.textBirthday.setOnClickListener {
            // 当前日期
            val dateStr = SimpleDateFormat("yyyy-MM-dd").format(Date())

            // The picker opens on today's date. The yyyy-MM-dd string is split on "-" into the
            // year, month and day ints passed to setDefaultValue.
            val picker = WheelPicker(AppManager.currentActivity(), false)
            val dateParts = dateStr.split(Regex("-"))
            picker.setDefaultValue(
                dateParts[0].toInt(),
                dateParts[1].toInt(),
                dateParts[2].toInt()
            )
            picker.setTitle("选择日期")
            picker.titleView.setTypeface(null, Typeface.BOLD)
            picker.titleView.textSize = 16f
            picker.titleView.setTextColor(ContextCompat.getColor(this, CommonR.color.color_000000_ffffff))
            picker.okView.text = LanguageHelper.getText("me_info_confirm")
            picker.okView.textSize = 16f
            picker.okView.setTextColor(ContextCompat.getColor(this, CommonR.color.color_B3000000_B3FFFFFF))
            picker.cancelView.textSize = 16f
            // A single space leaves the cancel view textless, so only the tinted close icon set
            // below is visible.
            picker.cancelView.text = " "
            val iconDrawable =
                ContextCompat.getDrawable(this, CommonR.drawable.ic_close_888888_18)?.apply {
                    setTint(ContextCompat.getColor(this@ProfileSettingsActivity, CommonR.color.color_888888))
                }
            picker.cancelView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
            picker.cancelView.setTextColor(ContextCompat.getColor(this, CommonR.color.color_888888))
            picker.topLineView.visibility = View.INVISIBLE
            picker.setBackgroundResource(CommonR.drawable.shape_eef1f5_1f1f2b_top_r16)
            // Month and day are zero-padded to build a yyyyMMdd number. For example, month 3 and
            // day 7 become "03" and "07", so the value sent is year × 10000 + 307.
            picker.setOnDatePickedListener { year, month, day ->
                val m = if (month < 10) "0${month}" else "$month"
                val d = if (day < 10) "0${day}" else "$day"
                profileSettingsViewModel.updateUserBirthday("$year${m}${d}".toInt())
                    .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider()))
                    .subscribe({
                        // 更新UI数据
                        binding.textBirthday.formatBirthday("$year${m}${d}".toLong())

                        profileSettingsViewModel.getMyUserInfo()
                            .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider()))
                            .subscribe({
                                updateBirthdayStatus(it.data)
                            }, {
                                LogUtils.error("ProfileSettingsActivity", it.stackTrace())
                            })
                    }, {
                        LogUtils.error("ProfileSettingsActivity updateUserBirthday ", it.stackTrace())
                    })
            }
            // These wheel settings are applied before show(), so the first render uses the custom
            // formatter, sizes and colours.
            picker.wheelLayout.setIndicatorEnabled(false)
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.wheelLayout.setDateFormatter(HpDateFormatter())
            // 设置未被选择的全部文字大小
            picker.wheelLayout.setTextSize(14.toPX().toFloat())
            // 设置未被选择的全部文字颜色
            picker.wheelLayout.setTextColor(ContextCompat.getColor(this, CommonR.color.color_000000_ffffff))
            // 设置被选择的文字大小
            picker.wheelLayout.setSelectedTextSize(14.toPX().toFloat())
            // 设置被选中的文字颜色
            picker.wheelLayout.setSelectedTextColor(ContextCompat.getColor(this, CommonR.color.color_000000_ffffff))
            picker.show()
        }

        // 修改密码
        binding.textPassword.setOnClickListener {
            // Both password rows open the same dialog; after a successful reset it logs the user
            // out.
            showResetPasswordDialog()
        }

        // 重置密码
        binding.textResetPassword.setOnClickListener {
            showResetPasswordDialog()
        }

        // 管理加密地址
        binding.flPaymentAddress.setOnClickListener {
            HPRouter.service(IUserRouter::class.java).toBankCryptoAddressList(this)
        }

        // A null snapshot or a null result leaves the switch unchecked.
        binding.rbSwitchOpt.isChecked = userData?.widthDrawIsOpen() ?: false
        // A tap does not toggle the switch directly. A bound phone is required first, then SMS
        // verification; the userData passed along is the snapshot taken at creation.
        binding.flSwitchOpt.setOnClickListener {
            // 如果电话号码为空，需要先绑定手机
            DataCentral.getDataBlock(UserDataDataBlock::class.java)?.let {
                if (it.hasTelephone()) {
                    showConfirmVerifyDialog(userData)
                } else {
                    HPRouter.service(IUserRouter::class.java).showUpdateTelephoneDialog(this) {
                        if (it) {
                            // 电话号码更新成功后，继续后面的流程
                            showConfirmVerifyDialog(userData)
                        }
                    }
                }
            }
        }


        // 版本
        val version = AppUtils.getVersion(this)
        val build = HPRouter.service(IMainRouter::class.java).getApkBuildTime()
        // Shows the version name followed by the build time from the main router in parentheses.
        binding.tvAppVersion.text = "版本$version($build)"

        binding.tvAppVersion.setOnClickListener {
            if (!hasNewVersion) {
                CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "已是最新版本!")
                return@setOnClickListener
            }
            // 展示更新弹窗
            HPRouter.service(IAppUpgradeRouter::class.java).showUpgradeDialog()
        }

        // 日/夜
        binding.viewDayNight.setOnClickListener {
            // 切换当前activity
            val isChanged = ThemeUtils.changeTheme(this)
            // changeTheme reports whether the theme actually changed. Only then is a fresh
            // instance started with the flag, with no transition animation, and this one is
            // finished so that only the re-themed screen remains.
            if (isChanged) {
                val i = Intent(AppManager.currentActivity(), ProfileSettingsActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean(KEY_IS_CHANGE_DAY_NIGHT_MODE, true)
                i.putExtras(bundle)
                AppManager.currentActivity().startActivity(i)
                AppManager.currentActivity().overridePendingTransition(0, 0)
                finish()
            }
        }
        // 白天模式 日间 黑夜模式 夜间
        binding.tvDayNight.text = if (ThemeUtils.isNightMode()) "夜间" else "日间"
    }

    /**
     * Opens the SMS dialog that gates the withdrawal switch. sendCode runs a captcha and then
     * requests a code. onConfirm submits the entered code with the switch state and refreshes the
     * switch from the server.
     */
    private fun showConfirmVerifyDialog(userData: UserData?) {
        SMSVerifyDialog(userData?.telephone, object : SMSVerifyDialog.OnConfirmVerifyListener {
            override fun onConfirm(code: String) {
                // Sends "1" when the switch is currently checked and "0" otherwise, together with
                // the entered code.
                profileSettingsViewModel.withdrawValidate(
                    if (binding.rbSwitchOpt.isChecked) "1" else "0",
                    code
                )
                    .`as`(AutoDispose.autoDisposable(this@ProfileSettingsActivity.lifecycleScope.asScopeProvider()))
                    .subscribe({
                        // 获取用户信息
                        profileSettingsViewModel.getMyUserInfo()
                            .`as`(AutoDispose.autoDisposable(this@ProfileSettingsActivity.lifecycleScope.asScopeProvider()))
                            .subscribe({
                                // The switch shows what the server returned, not the value that
                                // was sent.
                                binding.rbSwitchOpt.isChecked = it.data?.widthDrawIsOpen() ?: false
                            })
                    }, {
                        LogUtils.error("ProfileSettingsActivity withdrawValidate", it.stackTrace())
                    })
            }

            override fun onDismiss() {

            }

            override fun toService() {
                HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
            }

            // The captcha must pass before any SMS is requested. Its output, generation time, lot
            // number and pass token go into SmsCodeReq along with the scene string
            // "withdrawValEnabled".
            override fun sendCode(phone: String, dialog: SMSVerifyDialog) {
                val lang = HPRouter.service(IConfigRouter::class.java).getCurrentLang().langCode
                GTCaptchaUtils.getGTC(
                    lang,
                    object : GTCaptchaUtils.OnGTCaptchaListener {
                        override fun onVerifySuccess(resp: GTCaptchaResp) {
                            profileSettingsViewModel.smsCode(
                                dialog,
                                SmsCodeReq(
                                    resp.captcha_output,
                                    resp.gen_time,
                                    resp.lot_number,
                                    resp.pass_token,
                                    "withdrawValEnabled"
                                )
                            ) {
                                CommonToastAlertUtil.showSuccess(
                                    dialog,
                                    LanguageHelper.getText("verification_code_sent")
                                )
                                // Starts the dialog's resend timer; it runs only inside the
                                // smsCode success callback.
                                dialog.setTime()

                                CommonToastAlertUtil.showSuccess(
                                    dialog,
                                    LanguageHelper.getText("registration_verification_code_sent_successfully")
                                )
                            }
                        }

                        // A failed captcha check shows a verification error. A captcha that could
                        // not load goes to onFailure below instead.
                        override fun onVerifyFailure(response: String) {
                            CommonToastAlertUtil.showError(dialog, LanguageHelper.getText("verification_code_error"))
                        }

                        override fun onFailure(error: String) {
                            CommonToastAlertUtil.showError(
                                dialog,
                                LanguageHelper.getText("behavior_validation_load_failed")
                            )
                        }

                        override fun onWebShowListener() {

                        }
                    }
                ).verifyWithCaptcha()
            }
        }).show()
    }

    /**
     * 更新生日状态
     */
    private fun updateBirthdayStatus(userData: UserData?) = with(binding) {
        // A null birthday counts as 0, so the row stays editable. Any positive value is treated as
        // set: the row is then disabled and its arrow removed, so this screen allows setting the
        // birthday only once.
        if ((userData?.birthday ?: 0L) > 0L) {
            val birthday = SimpleDateFormat("yyyy-MM-dd")
                .format(Date(userData?.birthday.toSafeBigDecimal().toLong()))
            textBirthday.formatBirthday(userData?.birthday)
            textBirthday.isEnabled = false
            textBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            textBirthday.isEnabled = true
            textBirthday.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_profile_settings_birthday,
                0
            )
        }
    }

    /**
     * 更新邀请码状态
     */
    private fun updateInvitationCodeStatus(agentCode: String? = null) = with(binding) {
        // A null argument falls back to the cached agentCode. An empty string does not fall back,
        // and it is shown as no code, which leaves the row editable.
        val code = agentCode ?: DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.agentCode
        if (!code.isNullOrEmpty()) {
            textInvitationCode.text = code
            textInvitationCode.isEnabled = false
            textInvitationCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            textInvitationCode.text = ""
            textInvitationCode.isEnabled = true
            textInvitationCode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_profile_settings_birthday,
                0
            )
        }
    }

    /**
     * 更新电话号码状态
     */
    private fun updateTelephoneStatus(telephone: String? = null) = with(binding) {
        // Uses the same fallback rule as the invitation code. A null argument reads the cache, and
        // empty or missing leaves the row clickable with the arrow icon.
        val tel = telephone ?: DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.telephone
        if (!tel.isNullOrEmpty()) {
            textPhoneName.text = tel
            textPhoneName.isEnabled = false
            textPhoneName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            textPhoneName.text = ""
            textPhoneName.isEnabled = true
            textPhoneName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_profile_settings_birthday,
                0
            )
        }
    }

    private fun checkVersionAndUpdateRedDot() {
        // The callback stores the result for the version row's click handler and shows or hides
        // the red dot to match.
        HPRouter.service(IAppUpgradeRouter::class.java).checkHasNewVersion {
            hasNewVersion = it
            binding.ivVersionRedDot.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun showResetPasswordDialog() {
        // The lambda runs after the reset dialog reports success. It shows a toast, unregisters
        // push, then logs out.
        ResetPasswordWrapper.showDialog(this, profileSettingsViewModel) {
            // 执行退出登录
            val danger = LanguageHelper.getText("password_reset_complete")
            Toast.makeText(this, danger, Toast.LENGTH_SHORT).show()

            // 虽然还没有退出，但先退出推送
            val loginUserId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
            UMPushHelper.unregister(loginUserId, applicationContext)

            profileSettingsViewModel.logout()
                .`as`(AutoDispose.autoDisposable(this.lifecycleScope.asScopeProvider())).subscribe({
                    HPRouter.service(IMainRouter::class.java).loginOut()
                    // Finishes whatever AppManager reports as current after loginOut has run; that
                    // is not necessarily this activity.
                    AppManager.currentActivity().finish()
                }, { error ->
                    LogUtils.error("ProfileSettingsActivity logout", error.stackTrace())
                })
        }
    }

    companion object {
        /**
         * The same key is used to write the extra in the theme toggle and to read it in onCreate.
         */
        private const val KEY_IS_CHANGE_DAY_NIGHT_MODE = "KEY_IS_CHANGE_DAY_NIGHT_MODE"
        fun start(context: Context) {
            // Launches without the theme flag, so back navigation is left alone.
            context.startActivity(Intent(context, ProfileSettingsActivity::class.java))
        }
    }

}
