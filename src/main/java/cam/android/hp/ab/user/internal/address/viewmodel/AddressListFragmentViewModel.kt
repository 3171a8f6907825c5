/*
 * Backs the wallet address list screen: it loads the addresses of one AddressEnum type, deletes an
 * address after SMS verification, and sets a default address. Each action starts a UserRepository
 * Rx request, tied to viewModelScope through AutoDispose so the subscription is disposed when the
 * ViewModel is cleared. Results reach the UI through the list and status LiveData, and through
 * loading dialogs and toasts from UiEventExtensions. Deleting or changing the default calls
 * fetchAddress again on success. Deletion follows a fixed order: show the dialog, pass a captcha,
 * send the SMS, then confirm with the typed code.
 */
package cam.android.hp.ab.user.internal.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.SmsTimeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.model.BankBaseResponse
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.AddressListRespItem
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable

/**
 * <p><b>Package:</b> cam.android.hp.ab.user.internal.address.viewmodel </p>
 *
 * 钱包地址列表页面 ViewModel
 */
class AddressListFragmentViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    //用户数据源
    val userDataDataBlock by lazy { DataCentral.getDataBlock(UserDataDataBlock::class.java) }

    //地址列表相关实体
    val bindAddressListData: MutableLiveData<List<AddressListRespItem>> by lazy { MutableLiveData() }
    /**
     * Only three values are ever set here: loading on a first load with no list yet, error after any
     * error, content after a successful fetch.
     */
    val bindRootViewStatus: MutableLiveData<Int> by lazy { MutableLiveData(StatusViewLayout.STATUS_LOADING) }

    /**
     * 更加Address类型获取钱包地址列表
     *
     * @param addressEnum   Address类型
     */
    fun fetchAddress(addressEnum: AddressEnum) {
        // Picks the list request for the address type. Bank cards pass the current user's id, read
        // from the user data block, which may be null. The three payee types share
        // getUserPayeeList and differ only in the payType they pass. Because the when is used as a
        // value, the compiler requires a branch for every AddressEnum value.
        val observable: Observable<out BaseResponse<*>> = when (addressEnum) {
            //银行卡
            AddressEnum.BANK -> {
                UserRepository.getUserBankAddressList(
                    DataCentral.getDataBlock(UserDataDataBlock::class.java)?.getUserData()?.id
                )
            }
            //USDT
            AddressEnum.CRYPTO -> {
                UserRepository.getUserUSDTAddressList()
            }
            //EBPAY
            AddressEnum.EB_PAY -> {
                UserRepository.getUserEBPayAddressList()
            }
            //支付宝
            AddressEnum.ALI_PAY -> {
                UserRepository.getUserPayeeList(AddressEnum.ALI_PAY.payType)
            }
            //微信
            AddressEnum.WECHAT_PAY -> {
                UserRepository.getUserPayeeList(AddressEnum.WECHAT_PAY.payType)
            }
            //欧申
            AddressEnum.OU_SHEN_PAY -> {
                UserRepository.getUserPayeeList(AddressEnum.OU_SHEN_PAY.payType)
            }
        }
        observable.doOnSubscribe {
            // The status returns to loading only when no list has been loaded yet, so a refresh after a
            // delete or a default change keeps the current list on screen.
            if (bindAddressListData.value == null) {
                bindRootViewStatus.value = StatusViewLayout.STATUS_LOADING
            }
        }.doOnError {
            // An error with no message sets the error status but shows no toast.
            it.message?.let { message ->
                showToast(message)
            }
            // An error sets the error status even when an earlier list is still held in
            // bindAddressListData.
            bindRootViewStatus.value = StatusViewLayout.STATUS_ERROR

        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe {
            // On success the status becomes content before the list is set. A null data field
            // becomes an empty list, so an account with no addresses still shows the content view
            // rather than an error.
            bindRootViewStatus.value = StatusViewLayout.STATUS_CONTENT
            bindAddressListData.value = it.data as List<AddressListRespItem>? ?: listOf()
        }
    }

    /**
     * 发送验证码
     */
    fun smsCode(smsCodeReq: SmsCodeReq, dialog: SMSVerifyDialog) {
        // The loading dialog shows on subscribe and hides in doFinally. doFinally runs after
        // success, after error and on disposal, so the dialog does not stay up if the ViewModel is
        // cleared mid-request.
        UserRepository.smsCode(smsCodeReq).doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }.doOnError {
            // An error message that contains the placeholder %s gets SmsTimeUtils.getRestTime()
            // put in its place. A null message shows no toast.
            val message = it.message?.run {
                if (this.contains("%s"))
                    this.replace("%s", SmsTimeUtils.getRestTime())
                else
                    this
            }
            if (message != null) showToast(message)
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe {
            it?.let {
                CommonToastAlertUtil.showSuccess(
                    dialog,
                    LanguageHelper.getText("verification_code_sent")
                )
                // In DEV builds the response data is passed as a string to dialog.setSmsCode.
                if (BaseConfig.isDEV()) dialog.setSmsCode(it.data.toString())
                dialog.setTime()
            }
        }
    }

    /**
     * 删除钱包地址
     *
     * @param addressEnum   钱包类型
     */
    fun deleteAddress(addressEnum: AddressEnum, item: AddressListRespItem) {
        //删除钱包网络实现
        val fetchDelete: (smsCode: String) -> Unit = lambda@{ smsCode ->
            when (addressEnum) {
                //银行卡
                AddressEnum.BANK -> {
                    // Bank cards are deleted by cardId and every other type by id. The three payee
                    // types share one endpoint and pass the item's own payType rather than the
                    // enum's.
                    UserRepository.deleteUserBankAddress(smsCode, item.cardId)
                }
                //USDT
                AddressEnum.CRYPTO -> {
                    UserRepository.deleteUserUSDTAddress(smsCode, item.id)
                }
                //EBPAY
                AddressEnum.EB_PAY -> {
                    UserRepository.deleteUserEBPayAddress(smsCode, item.id)
                }
                //支付宝
                AddressEnum.ALI_PAY -> {
                    UserRepository.deleteUserPayeeAddress(
                        smsCode,
                        item.id,
                        item.payType
                    )
                }
                //微信
                AddressEnum.WECHAT_PAY -> {
                    UserRepository.deleteUserPayeeAddress(
                        smsCode,
                        item.id,
                        item.payType
                    )
                }
                //欧申
                AddressEnum.OU_SHEN_PAY -> {
                    UserRepository.deleteUserPayeeAddress(
                        smsCode,
                        item.id,
                        item.payType
                    )
                }
            }.doOnSubscribe {
                showLoadingDialog()
            }.doFinally {
                hideLoadingDialog()
            }.doOnError {
                it.message?.let { message -> showToast(message) }
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe {
                // The delete response arrives as JSON and is parsed into BankBaseResponse. Code 0
                // counts as success: it shows the type's deleteTips and reloads the same address
                // type. Any other code is logged and shown as a toast.
                it?.let { jsonObject ->
                    val result: BankBaseResponse =
                        Gson().newBuilder().create()
                            .fromJson(jsonObject, BankBaseResponse::class.java)
                    if (result.code == 0) {
                        showToast(
                            addressEnum.deleteTips,
                            AbstractToastAlertUtil.INSTANCE.SUCCESS
                        )
                        fetchAddress(addressEnum)
                    } else {
                        LogUtils.error(this, "删除钱包地址失败:" + result.message)
                        showToast(
                            if (result.code == 3042) {
                                result.message?.run {
                                    if (this.contains("%s"))
                                        this.replace("%s", SmsTimeUtils.getRestTime())
                                    else
                                        this
                                }
                            } else {
                                result.message
                            } ?: ""
                        )
                    }
                }
            }
        }
        // Runs the captcha first, in the current app language. Only a passed captcha leads to
        // smsCode, which receives the captcha's output, generation time, lot number and pass token
        // plus the SMS type for deletion. A failed captcha and a captcha that fails to load show
        // different errors inside the dialog, and neither sends an SMS.
        val sendCode = lambda@{ smsType: String, dialog: SMSVerifyDialog ->
            val lang = HPRouter.service(IConfigRouter::class.java).getCurrentLang()
            GTCaptchaUtils.getGTC(lang.langCode, object : GTCaptchaUtils.OnGTCaptchaListener {
                override fun onVerifySuccess(resp: GTCaptchaResp) {
                    smsCode(
                        SmsCodeReq(
                            resp.captcha_output,
                            resp.gen_time,
                            resp.lot_number,
                            resp.pass_token,
                            smsType
                        ), dialog
                    )
                }

                // Nothing happens when the captcha view appears.
                override fun onWebShowListener() {}
                override fun onVerifyFailure(response: String) {
                    CommonToastAlertUtil.showError(
                        dialog,
                        LanguageHelper.getText("verification_code_error")
                    )
                }

                override fun onFailure(error: String) {
                    CommonToastAlertUtil.showError(
                        dialog,
                        LanguageHelper.getText("behavior_validation_load_failed")
                    )
                }
            }).verifyWithCaptcha()
        }

        //点击删除
        val smsVerifyDialog = SMSVerifyDialog(
            userDataDataBlock?.getValue()?.telephone,
            object : SMSVerifyDialog.OnConfirmVerifyListener {
                // The typed code goes straight to fetchDelete. The dialog learns nothing about
                // whether the deletion succeeded.
                override fun onConfirm(code: String) {
                    fetchDelete(code)
                }

                // The phone argument is ignored; only the address type's deleteValidateType is
                // forwarded.
                override fun sendCode(phone: String, dialog: SMSVerifyDialog) {
                    sendCode(addressEnum.deleteValidateType, dialog)
                }

                // Opens customer service from whichever activity AppManager reports as current.
                override fun toService() {
                    HPRouter.service(IHybridRouter::class.java)
                        .openCustomerService(AppManager.currentActivity())
                }

                override fun onDismiss() {
                }
            })
        // The flow starts here. The user asks for a code (captcha, then SMS), enters it and
        // confirms, which starts the delete. The dialog is given the user's telephone from the
        // data block, which may be null.
        smsVerifyDialog.show()
    }

    /**
     * 设置默认地址
     *
     * @param addressEnum   钱包地址类型
     * @param item   地址内容
     */
    fun setDefaultAddress(addressEnum: AddressEnum, item: AddressListRespItem) {
        // Bank cards are identified by cardId and every other type by id, the same rule used when
        // deleting.
        val cardId = when (addressEnum) {
            AddressEnum.BANK -> {
                item.cardId
            }
            else -> {
                item.id
            }
        }
        // The request pairs the enum's payType with the chosen id.
        UserRepository.setDefaultAddress(addressEnum.payType, cardId).doOnSubscribe {
            showLoadingDialog()
        }.doFinally {
            hideLoadingDialog()
        }.`as`(
            AutoDispose.autoDisposable(
                viewModelScope.asScopeProvider()
            )
        ).subscribe({
            // Success needs both code 0 and data equal to true. A response with code 0 but false
            // or null data falls to the else branch and shows its message, or an empty string.
            if (it.code == 0 && it.data == true) {
                showToast("设置成功", AbstractToastAlertUtil.INSTANCE.SUCCESS)
                fetchAddress(addressEnum)
            } else {
                this@AddressListFragmentViewModel.showToast(it.message ?: "")
            }
        }, {
            // Request errors come through this second subscribe callback. A message, if present,
            // is shown as a toast, and the failure is logged either way.
            it.message?.let { message -> showToast(message) }
            LogUtils.error("AddressListFragmentViewModel", "设置默认地址失败:" + it.message)
        })

    }
}
