/*
 * Drives a form that binds a bank card, crypto address, EBpay address or one of three payee
 * accounts to the user, after SMS verification. initLayout picks which
 * AddAddressLayoutItemStructure rows are visible and must run first, because every later check
 * switches on the stored currentAddressEnum. Text changes and picker selections run the per-field
 * verify methods and then onVerifySubmit, which keeps bindEnabled in step. Crypto addresses are
 * also debounced and looked up remotely to fill the network and mark the address valid or invalid.
 * Submitting forces validation, shows a confirmation for bank cards, then opens an SMS dialog
 * whose send button runs a captcha first; the entered code starts an optional QR image
 * compress-and-upload, then the bind request for the current kind, and success text is emitted on
 * successFlow.
 */
package cam.android.hp.ab.user.internal.address.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.aliAccountRegex
import cam.android.hp.ab.common.constants.chineseOnlyRegex
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.SmsTimeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.info.dialog.ChooseBankDialog
import cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog
import cam.android.hp.ab.user.internal.info.dialog.ConfirmAddBankDialog
import cam.android.hp.ab.user.internal.info.dialog.ConfirmRiskBankDialog
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem
import cam.android.hp.ab.user.internal.source.model.Record
import cam.android.hp.ab.user.internal.source.model.SmsCodeReq
import cam.android.hp.ab.user.internal.source.model.UpLoadImageV2Resp
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.util.KeyboardUtils
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@SuppressLint("AutoLoadMVVMClass")
class AddAddressActivityViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    /**
     * Profile data read from DataCentral on first access. It may be null: BANK then treats the
     * real name as missing, and no SMS dialog can open.
     */
    val userDataDataBlock: UserDataDataBlock? by lazy {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)
    }

    /**
     * Set only by initLayout. While it is null, onVerifySubmit returns false and the flatMap in
     * submitWithSmsCode falls to its else branch.
     */
    private var currentAddressEnum: AddressEnum? = null

    /**
     * Every row starts hidden, and initLayout makes visible only the rows of the chosen kind. For
     * users with a known real name, this row's title becomes a greeting.
     */
    val layoutUserInfo =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
        }

    val layoutBankOfCardHolder = AddAddressLayoutItemStructure().apply {
        layoutVisible.set(View.GONE)
        titleText.set("持卡人");
        editTextHint.set("请确保输入持卡人姓名");
    }
    val layoutBankOfAccount =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("开户行");
            editTextHint.set("请选择开户行");
        }
    val layoutBankOfAccountNumber =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("卡号");
            editTextHint.set("请输入卡号");
        }
    /**
     * Shared by CRYPTO and EB_PAY, so initLayout sets its title per kind. Its verifyCryptoAddress
     * field carries the remote lookup's verdict.
     */
    val layoutAddress =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("地址");
            editTextHint.set("请填写地址");
        }

    val layoutName =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("姓名");
            editTextHint.set("请输入姓名");
        }

    val layoutAliPayAccount =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("支付宝帐号");
            editTextHint.set("手机号/邮箱");
        }

    val layoutOuShenUserId =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("欧神用户ID");
            editTextHint.set("请输入欧神用户ID");
        }

    val layoutProtocol =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("网络");
            editTextHint.set("请选择网络");
        }

    val layoutReMark =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("备注");
            editTextHint.set("请输入备注");
        }

    /**
     * Its qrCode Uri is the picked image. verifyQrCode checks its size, and submitWithSmsCode
     * compresses and uploads the file.
     */
    val layoutQrCode =
        AddAddressLayoutItemStructure().apply {
            layoutVisible.set(View.GONE)
            titleText.set("收款二维码");
        }

    /**
     * Cached picker data. When a list is empty, the matching select click fetches first and then
     * reopens the picker.
     */
    var remoteProtocolDataList: List<AvailableUSDTRespItem> = ArrayList()
    var remoteBankCardDataList = ArrayList<Record>()
    /**
     * Built lazily on the first address change, so the pipeline exists only once the address row
     * is edited. Values arriving within 500 ms collapse into the last one, and a repeat of the
     * previous value is dropped. For example, typing T1 then T12 quickly sends one lookup, for
     * T12. Blank input never triggers a lookup, and the subscription ends with viewModelScope.
     */
    private val cryptoAddressSubject: PublishSubject<String> by lazy {
        PublishSubject.create<String>().apply {
            debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(viewModelScope.asScopeProvider())
                .subscribe { address ->
                    if (address.isNotBlank()) {
                        fetchCryptoProtocolByAddress(address)
                    }
                }
        }
    }
    /**
     * Holds the result of the latest onVerifySubmit call. It starts false, so nothing can be bound
     * before a full pass succeeds.
     */
    val bindEnabled by lazy { ObservableField(false) }

    /**
     * Has no replay, so success text emitted while nothing is collecting is lost.
     */
    private val _successFlow = MutableSharedFlow<String>()
    val successFlow: SharedFlow<String> = _successFlow.asSharedFlow()

    private val _photoActionEventFlow = MutableSharedFlow<Int>()
    val photoActionEventFlow: SharedFlow<Int> = _photoActionEventFlow.asSharedFlow()

    /**
     * Stores the kind and reveals its rows. BANK and CRYPTO also start a silent background load of
     * the bank list or network list, so the pickers usually open without waiting.
     */
    fun initLayout(addressEnum: AddressEnum) {
        currentAddressEnum = addressEnum
        when (addressEnum) {
            AddressEnum.BANK -> {
                val reallyName = userDataDataBlock?.value?.reallyName
                // Without a stored real name the user must type the card holder, so that row is
                // shown. With a name, the holder row stays hidden, the name appears in a greeting,
                // and it is later sent as the holder.
                if (reallyName.isNullOrEmpty()) {
                    layoutUserInfo.layoutVisible.set(View.VISIBLE)
                    layoutBankOfCardHolder.layoutVisible.set(View.VISIBLE)
                    layoutBankOfAccount.layoutVisible.set(View.VISIBLE)
                    layoutBankOfAccountNumber.layoutVisible.set(View.VISIBLE)
                } else {
                    layoutUserInfo.layoutVisible.set(View.VISIBLE)
                    layoutUserInfo.titleText.set("您好，${reallyName}")
                    layoutBankOfAccount.layoutVisible.set(View.VISIBLE)
                    layoutBankOfAccountNumber.layoutVisible.set(View.VISIBLE)
                }
                fetchBankCardList()
            }

            AddressEnum.CRYPTO -> {
                layoutAddress.layoutVisible.set(View.VISIBLE)
                layoutProtocol.layoutVisible.set(View.VISIBLE)
                layoutReMark.layoutVisible.set(View.VISIBLE)
                layoutAddress.titleText.set("地址")
                // 请求接口获取网络列表
                fetchCryptoProtocol()
            }

            AddressEnum.EB_PAY -> {
                layoutAddress.layoutVisible.set(View.VISIBLE)
                layoutReMark.layoutVisible.set(View.VISIBLE)
                layoutAddress.titleText.set("EBpay地址")
            }

            AddressEnum.ALI_PAY -> {
                layoutName.layoutVisible.set(View.VISIBLE)
                layoutAliPayAccount.layoutVisible.set(View.VISIBLE)
                layoutQrCode.layoutVisible.set(View.VISIBLE)
                layoutReMark.layoutVisible.set(View.VISIBLE)
                layoutName.editTextHint.set("请输入支付宝真实姓名")
                layoutQrCode.titleText.set("收款二维码（非必填）")
            }

            // Uses the same name row as ALI_PAY but has no account row. The QR code is required
            // here, which matches the isRequired flag onVerifySubmit passes for this kind.
            AddressEnum.WECHAT_PAY -> {
                layoutName.layoutVisible.set(View.VISIBLE)
                layoutReMark.layoutVisible.set(View.VISIBLE)
                layoutQrCode.layoutVisible.set(View.VISIBLE)
                layoutName.editTextHint.set("请输入微信账号真实姓名")
                layoutQrCode.titleText.set("微信收款二维码")
            }

            AddressEnum.OU_SHEN_PAY -> {
                layoutName.layoutVisible.set(View.VISIBLE)
                layoutOuShenUserId.layoutVisible.set(View.VISIBLE)
                layoutReMark.layoutVisible.set(View.VISIBLE)
                layoutName.editTextHint.set("请输入真实姓名（与欧神平台姓名一致）")
            }
        }
    }

    /**
     * Bound to text-change callbacks. The view id picks which row to recheck without forcing
     * empty-field errors, then the whole form is rechecked so bindEnabled follows every keystroke.
     */
    fun onAfterTextChanged(view: View){
        when (view.id){
            R.id.etBankOfAccountNumber -> verifyBankOfAccountNumber(false)
            R.id.etAddress -> {
                // Address text goes into the debounced lookup instead of a single-field check.
                // onVerifySubmit below still rechecks it using the last lookup verdict.
                layoutAddress.editText.get()?.let { cryptoAddressSubject.onNext(it) }
            }
            R.id.etName -> verifyName(false)
            R.id.etAliPayAccount -> verifyAliPayAccount(false)
            R.id.etReMark -> verifyReMark(false)
        }
        onVerifySubmit(false)
    }


    /**
     * Shared rule of the verify methods: isForced decides only whether an empty field shows its
     * required error, while format errors are shown either way.
     */
    fun verifyBankOfCardHolder(isForced: Boolean): Boolean {
        val isEmpty = layoutBankOfCardHolder.editText.get().isNullOrBlank()
        layoutBankOfCardHolder.errorText.set(
            if (isForced && isEmpty) "请确保输入持卡人姓名" else null
        )
        // An empty field fails without reaching the format check, and while typing its error stays
        // cleared.
        if (isEmpty) return false
        if (!chineseOnlyRegex.matches(
                layoutBankOfCardHolder.editText.get().toString().trim()
            )
        ) {
            layoutBankOfCardHolder.errorText.set("请输入中文持卡人姓名！")
            return false
        }
        return true
    }

    fun verifyBankOfAccount(isForced: Boolean): Boolean {
        // Passes only once a bank was picked in the dialog; text in editText alone does not count.
        val isEmpty = layoutBankOfAccount.bankAccountRecord.get() == null
        layoutBankOfAccount.errorText.set(
            if (isForced && isEmpty) "请选择开户行" else null
        )
        return !isEmpty
    }

    /**
     * The card length must lie within the chosen bank's min..max, inclusive. With min 16 and max
     * 19, a 15-digit entry shows 请输入16-19位银行卡号 and fails, while 19 digits pass. With no bank
     * chosen yet, only non-emptiness is checked.
     */
    fun verifyBankOfAccountNumber(isForced: Boolean): Boolean {
        val isEmpty = layoutBankOfAccountNumber.editText.get().isNullOrBlank()
        layoutBankOfAccountNumber.errorText.set(
            if (isForced && isEmpty) "请输入卡号"
            else null
        )
        if (isEmpty) return false
        val bankAccountRecord = layoutBankOfAccount.bankAccountRecord.get()
        if (bankAccountRecord != null) {
            val min = bankAccountRecord.min
            val max = bankAccountRecord.max
            // Measures the raw, untrimmed text, while submitWithSmsCode sends the trimmed value.
            val accountLength = layoutBankOfAccountNumber.editText.get()?.length ?: 0
            if (accountLength !in min..max) {
                layoutBankOfAccountNumber.errorText.set(
                    "请输入${bankAccountRecord.min}-${bankAccountRecord.max}位银行卡号"
                )
                return false
            }
        }
        return true
    }

    /**
     * verifyCryptoAddress has three outcomes. Null (no lookup answer yet, or a non-zero response
     * code) skips the format check, true passes, and false shows 请输入正确地址.
     */
    fun verifyAddress(isForced: Boolean): Boolean {
        val isEmpty = layoutAddress.editText.get().isNullOrBlank()
        layoutAddress.errorText.set(
            if (isForced && isEmpty) "请输入地址" else null
        )
        if (isEmpty) return false

        // 验证加密货币地址格式
        layoutAddress.verifyCryptoAddress.get()?.let { verify ->
            if (!verify) {
                layoutAddress.errorText.set("请输入正确地址")
                return false
            }
        }

        // Clears any earlier format error once the address has passed.
        layoutAddress.errorText.set(null)
        return true
    }

    /**
     * The network text comes either from the picker or from the address lookup, and only
     * non-emptiness is checked.
     */
    fun verifyProtocol(isForced: Boolean): Boolean {
        val isEmpty = layoutProtocol.editText.get().isNullOrBlank()
        layoutProtocol.errorText.set(
            if (isForced && isEmpty) "请选择网络" else null
        )
        return !isEmpty
    }

    fun verifyName(isForced: Boolean): Boolean {
        val isEmpty = layoutName.editText.get().isNullOrBlank()
        layoutName.errorText.set(
            if (isForced && isEmpty) "请输入姓名" else null
        )
        if (isEmpty) return false
        // The trimmed name must match chineseOnlyRegex. The hint differs per kind, but the rule is
        // the same for all.
        if (!chineseOnlyRegex.matches(layoutName.editText.get().toString().trim())) {
            layoutName.errorText.set("请输入真实姓名")
            return false
        }
        return true
    }

    fun verifyAliPayAccount(isForced: Boolean): Boolean {
        val isEmpty = layoutAliPayAccount.editText.get().isNullOrBlank()
        layoutAliPayAccount.errorText.set(
            if (isForced && isEmpty) "请输入支付宝帐号"
            else null
        )
        if (isEmpty) return false
        // Unlike the name checks, the account is matched against aliAccountRegex without trimming.
        if (!aliAccountRegex.matches(layoutAliPayAccount.editText.get().toString())) {
            layoutAliPayAccount.errorText.set("仅支持输入数字、字符或特殊符号")
            return false
        }
        return true
    }

    fun verifyOuShenUserId(isForced: Boolean): Boolean {
        val isEmpty = layoutOuShenUserId.editText.get().isNullOrBlank()
        layoutOuShenUserId.errorText.set(
            if (isForced && isEmpty) "请输入欧神用户ID" else null
        )
        return !isEmpty
    }

    /**
     * With an image picked, only its size matters and isRequired is ignored. Without an image,
     * optional rows pass and required rows fail, showing requiredErrorMessage only when forced.
     */
    fun verifyQrCode(
        isForced: Boolean,
        isRequired: Boolean,
        requiredErrorMessage: String = "请上传收款二维码",
    ): Boolean {
        layoutQrCode.qrCode.get()?.let { uri ->
            val fileSize = runCatching {
                // Reads the byte length through the current activity's ContentResolver. Any
                // exception or missing descriptor gives 0, which counts as small enough.
                AppManager.currentActivity()
                    .contentResolver
                    .openAssetFileDescriptor(uri, "r")
                    ?.use { descriptor ->
                        descriptor.length
                    }
            }.getOrNull() ?: 0L

            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A 5,300,000-byte image fails, while
            // one of exactly 5,242,880 bytes passes.
            val isTooLarge = fileSize > 5 * 1024 * 1024

            layoutQrCode.errorText.set(
                if (isTooLarge) "图片大小不能超过 5MB，请重新选择" else null
            )

            return !isTooLarge
        }

        if (!isRequired) {
            return true
        }

        layoutQrCode.errorText.set(if (isForced) requiredErrorMessage else null)
        return false
    }

    fun verifyReMark(isForced: Boolean): Boolean {
        val isEmpty = layoutReMark.editText.get().isNullOrBlank()
        layoutReMark.errorText.set(
            if (isForced && isEmpty) "请输入备注" else null
        )
        return !isEmpty
    }

    /**
     * Combines the per-kind checks with infix and, which evaluates every operand. Every visible
     * row therefore refreshes its error text, even after the first failure. The result is stored
     * in bindEnabled and also returned.
     */
    fun onVerifySubmit(isForced: Boolean): Boolean {
        val isAddressEnum = when (currentAddressEnum) {
            AddressEnum.BANK -> {
                val reallyName = userDataDataBlock?.value?.reallyName
                val isVerifyBankOfCardHolder =
                    if (reallyName.isNullOrEmpty()) {
                        verifyBankOfCardHolder(isForced) and
                                verifyBankOfAccount(isForced)
                    } else {
                        verifyBankOfAccount(isForced)
                    }

                isVerifyBankOfCardHolder and
                        verifyBankOfAccountNumber(isForced)
            }

            AddressEnum.CRYPTO -> {
                verifyAddress(isForced) and
                        verifyProtocol(isForced) and
                        verifyReMark(isForced)
            }

            AddressEnum.EB_PAY -> {
                verifyAddress(isForced) and
                        verifyReMark(isForced)
            }

            AddressEnum.ALI_PAY -> {
                verifyName(isForced) and
                        verifyAliPayAccount(isForced) and
                        // The QR code is optional for ALI_PAY (isRequired false), so this check
                        // fails only when a picked image is over the size limit.
                        verifyReMark(isForced) and verifyQrCode(isForced, false)
            }

            AddressEnum.WECHAT_PAY -> {
                verifyName(isForced) and
                        verifyReMark(isForced) and verifyQrCode(isForced, true, "请上传微信收款二维码")
            }

            AddressEnum.OU_SHEN_PAY -> {
                verifyName(isForced) and
                        verifyOuShenUserId(isForced) and
                        verifyReMark(isForced)
            }

            else -> {
                false
            }
        }
        bindEnabled.set(isAddressEnum)
        return bindEnabled.get() == true
    }

    /**
     * isShowLoading marks a user-initiated load and alone controls the loading dialog and error
     * toast, so the silent call from initLayout fails without any UI. isShowDialog reopens the
     * picker after loading.
     */
    fun fetchCryptoProtocol(isShowLoading: Boolean = false, isShowDialog: Boolean = false) {
        UserRepository.getUserAddressUSDTAvailableProtocolList().doOnSubscribe {
            if (isShowLoading) {
                showLoadingDialog()
            }
        }.doOnError {
            if (isShowLoading) {
                it.message?.let { error ->
                    showToast(error)
                }
            }
            if (isShowLoading) {
                hideLoadingDialog()
            }
        }.autoDispose(viewModelScope.asScopeProvider()).subscribe {
            if (isShowLoading) {
                hideLoadingDialog()
            }
            // Null data is stored as an empty list, so the next picker click fetches again.
            remoteProtocolDataList = it.data?.toMutableList() ?: arrayListOf()
            // The non-empty guard stops onSelectProtocolClick from calling this method again in a
            // loop when the server returns no networks.
            if (isShowDialog && remoteProtocolDataList.isNotEmpty()) {
                onSelectProtocolClick()
            }
        }
    }

    /**
     * Same flow as fetchCryptoProtocol but for the bank list, and both flags mean the same.
     */
    fun fetchBankCardList(isShowLoading: Boolean = false, isShowDialog: Boolean = false) {
        UserRepository.getUserAddressAvailableBankList().doOnSubscribe {
            if (isShowLoading) {
                showLoadingDialog()
            }
        }.doOnError {
            if (isShowLoading) {
                it.message?.let { error ->
                    showToast(error)
                }
            }
            if (isShowLoading) {
                hideLoadingDialog()
            }
        }.autoDispose(viewModelScope.asScopeProvider()).subscribe {
            if (isShowLoading) {
                hideLoadingDialog()
            }
            // Replaces the cached list. The emptiness guard below prevents a fetch-and-reopen loop
            // when no banks come back.
            remoteBankCardDataList = it.data?.records as ArrayList<Record>
            if (isShowDialog && remoteBankCardDataList.isNotEmpty()) {
                onSelectBankOfAccountClick()
            }
        }
    }

    /**
     * 根据 USDT 地址反查协议
     */
    fun fetchCryptoProtocolByAddress(address: String) {
        // EBpay 地址不做远程校验
        if (currentAddressEnum == AddressEnum.EB_PAY) {
            // Only CRYPTO addresses are looked up. For EB_PAY the verdict is set to true, so
            // verifyAddress passes any non-empty address.
            layoutAddress.verifyCryptoAddress.set(true)
            return
        }

        // The lookup result decides verifyCryptoAddress. Code 0 with data fills the network row
        // and sets true, code 0 without data sets false, and any other code sets null, which
        // leaves the address unblocked.
        UserRepository.getProtocolByUSDTAddress(address)
            .autoDispose(viewModelScope.asScopeProvider())
            .subscribe {
            if (it.code == 0) {
                if (it.data != null) {
                    layoutProtocol.editText.set(it.data)
                    layoutAddress.verifyCryptoAddress.set(true)

                    // 备注已填写时，触发一次完整校验
                    val currentRemark = layoutReMark.editText.get()
                    // A full forced check runs only when the remark is already filled, so a user
                    // who has not reached the remark is not shown 请输入备注 early.
                    if (currentRemark != null && currentRemark.isNotEmpty()) {
                        onVerifySubmit(true)
                    }

                } else {
                    layoutAddress.verifyCryptoAddress.set(false)
                }
            } else {
                layoutAddress.verifyCryptoAddress.set(null)
            }
            // Forced, so an empty address shows its required error; this runs for every answer,
            // null verdicts included.
            verifyAddress(true)
        }
    }


    /**
     * Loads the bank list first when nothing is cached, and that load reopens this method once
     * data arrives.
     */
    fun onSelectBankOfAccountClick() {
        if (remoteBankCardDataList.isEmpty()) {
            fetchBankCardList(isShowLoading = true, isShowDialog = true)
        } else {
            ChooseBankDialog(object : ChooseBankDialog.OnChooseBankListener {
                override fun onChooseOver(record: Record) {
                    // Banks flagged risk go through ConfirmRiskBankDialog, and setBankInfo runs
                    // only from that dialog's callback.
                    if (record.risk) {
                        ConfirmRiskBankDialog {
                            setBankInfo(record)
                        }.show()
                    } else {
                        setBankInfo(record)
                    }
                }

                // Stores the whole Record, not just its name, because verifyBankOfAccount, the
                // card-length limits and the bind request all read bankAccountRecord.
                private fun setBankInfo(record: Record) {
                    layoutBankOfAccount.bankAccountRecord.set(record)
                    layoutBankOfAccount.editText.set(record.bankName)
                    onVerifySubmit(false)
                }
            }, remoteBankCardDataList).show()
        }
    }

    /**
     * Mirrors onSelectBankOfAccountClick for networks. A selection overwrites any network filled
     * in by the address lookup.
     */
    fun onSelectProtocolClick() {
        if (remoteProtocolDataList.isEmpty()) {
            fetchCryptoProtocol(isShowLoading = true, isShowDialog = true)
        } else {
            ChooseCryptoProtocolDialog(object : ChooseCryptoProtocolDialog.OnChooseBankListener {
                override fun onChooseOver(record: AvailableUSDTRespItem) {
                    layoutProtocol.editText.set(record.protocol)
                    onVerifySubmit(false)
                }
            }, remoteProtocolDataList).show()
        }
    }

    /**
     * Clearing the image reruns validation, which for WECHAT_PAY disables binding again.
     */
    fun onQrCodeDeleteClick() {
        layoutQrCode.qrCode.set(null)
        onVerifySubmit(false)
    }


    /**
     * Forced validation shows every missing-field error and stops here if any check fails. Only
     * BANK gets the summary confirmation before the SMS step.
     */
    fun onSubmitClick(view: View) {
        if (!onVerifySubmit(true)) return
        KeyboardUtils.hideSoftInput(view)

        if (currentAddressEnum == AddressEnum.BANK) {
            confirmBankThenSms()
        } else {
            showSmsVerifyDialog()
        }
    }

    private fun confirmBankThenSms() {
        val onConfirmAddBankListener = object : ConfirmAddBankDialog.OnConfirmAddBankListener {
            override fun onConfirm() {
                showSmsVerifyDialog()
            }

            override fun onCancel() {}
        }

        // Uses the same holder rule as submitWithSmsCode: the stored real name when non-empty,
        // otherwise the trimmed typed holder.
        val reallyName = userDataDataBlock?.value?.reallyName.takeIf {
            !it.isNullOrEmpty()
        } ?: run {
            layoutBankOfCardHolder.editText.get()?.trim()
        }
        val bankName = layoutBankOfAccount.bankAccountRecord.get()?.bankName
        val cardNumber = layoutBankOfAccountNumber.editText.get()
        ConfirmAddBankDialog(
            onConfirmAddBankListener,
            reallyName,
            bankName,
            cardNumber
        ).show()
    }

    /**
     * Nothing is shown when the profile has no telephone. The entered code goes to
     * submitWithSmsCode. The send button goes through the captcha using the kind's
     * bindValidateType, and the request is built without sendCode's phone argument.
     */
    private fun showSmsVerifyDialog() {
        val onConfirmVerifyListener = object : SMSVerifyDialog.OnConfirmVerifyListener {
            override fun onDismiss() {}
            override fun onConfirm(code: String) {
                submitWithSmsCode(code)
            }

            override fun sendCode(phone: String, dialog: SMSVerifyDialog) {
                currentAddressEnum?.bindValidateType?.let { sendSmsCodeWithCaptcha(it, dialog) }
            }

            // Opens customer service through the hybrid router service, passing the current
            // activity.
            override fun toService() {
                HPRouter.service(IHybridRouter::class.java)
                    .openCustomerService(AppManager.currentActivity())
            }
        }
        userDataDataBlock?.value?.telephone?.let { phone ->
            SMSVerifyDialog(phone, onConfirmVerifyListener).show()
        }
    }

    // 统一的验证码发送方法
    private fun sendSmsCodeWithCaptcha(validateType: String, dialog: SMSVerifyDialog) {
        // The captcha language follows the app's current language code from the config router.
        val iConfigService = HPRouter.service(IConfigRouter::class.java)
        val langCode = iConfigService.getCurrentLang().langCode
        GTCaptchaUtils.getGTC(
            langCode,
            object : GTCaptchaUtils.OnGTCaptchaListener {
                // A passed captcha's output, timestamp, lot number and pass token are packed with
                // validateType into SmsCodeReq and sent at once.
                override fun onVerifySuccess(gtCaptchaResp: GTCaptchaResp) {
                    val code = SmsCodeReq(
                        gtCaptchaResp.captcha_output,
                        gtCaptchaResp.gen_time, gtCaptchaResp.lot_number,
                        gtCaptchaResp.pass_token,
                        validateType
                    )
                    requestSmsCode(code, dialog)
                }

                // Captcha failures and captcha load failures show different localized errors on
                // the dialog, and no SMS request is sent.
                override fun onVerifyFailure(msg: String) {
                    CommonToastAlertUtil.showError(
                        dialog,
                        LanguageHelper.getText("verification_code_error")
                    )
                }

                override fun onWebShowListener() {}
                override fun onFailure(msg: String) {
                    CommonToastAlertUtil.showError(
                        dialog,
                        LanguageHelper.getText("behavior_validation_load_failed")
                    )
                }

            },
        ).verifyWithCaptcha()
    }

    /**
     * The loading dialog wraps the request, and doFinally hides it on success, error or disposal.
     */
    private fun requestSmsCode(code: SmsCodeReq, dialog: SMSVerifyDialog) {
        UserRepository.smsCode(code)
            .doOnSubscribe { showLoadingDialog() }
            .doFinally { hideLoadingDialog() }
            .doOnError { throwable ->
                throwable.message?.let {
                    // Server messages containing a %s placeholder get SmsTimeUtils.getRestTime()
                    // filled in; other messages are shown as they are.
                    val message = if (it.contains("%s")) {
                        it.replace("%s", SmsTimeUtils.getRestTime())
                    } else {
                        it
                    }
                    CommonToastAlertUtil.showError(dialog, message)
                }
            }
            .autoDispose(viewModelScope.asScopeProvider())
            .subscribe { res ->
                if (res != null) {
                    CommonToastAlertUtil.showSuccess(
                        dialog,
                        LanguageHelper.getText("verification_code_sent")
                    )
                    // In DEV builds the returned code is written into the dialog, so testing needs
                    // no real SMS.
                    if (BaseConfig.isDEV()) {
                        dialog.setSmsCode(res.data.toString())
                    }
                    // setTime is called only after a non-null response, so it follows a successful
                    // send.
                    dialog.setTime()
                }
            }
    }


    /**
     * Runs inside viewModelScope.launch because compressImageEfficiently suspends on
     * Dispatchers.IO. The Rx chain after it is only built and subscribed, not awaited.
     */
    private fun submitWithSmsCode(code: String) {
        viewModelScope.launch {
            // 如果二维码 Uri 存在，先进行压缩和上传
            val compressedUploadCall =
                layoutQrCode.qrCode.get()?.let { uri ->
                    compressImageEfficiently(AppManager.currentActivity(), uri)
                        ?.let {
                            UserRepository.uploadImageV2(AppManager.currentActivity(), it)
                        }
                        // A chosen image that can't be read fails the submission instead of
                        // binding without it.
                        ?: Observable.error(Exception("图片读取失败，请重新选择"))
                }
                    ?: Observable.just(BaseResponse<UpLoadImageV2Resp>())

            // The optional upload comes first so its qrCodeUrl and qrHashCode can be passed into
            // the bind request. With no image, an empty BaseResponse flows through and its data is
            // null.
            compressedUploadCall.doOnSubscribe {
                showLoadingDialog()
            }.flatMap {
                // Picks the bind endpoint for the current kind. Only ALI_PAY and WECHAT_PAY read
                // the QR fields from the upload result.
                when (currentAddressEnum) {
                    AddressEnum.BANK -> {
                        val bankAccountRecord = layoutBankOfAccount.bankAccountRecord.get()
                        val bankId = bankAccountRecord?.bankId
                        val max = bankAccountRecord?.max
                        val min = bankAccountRecord?.min
                        // The card number is trimmed and defaults to an empty string, while
                        // bankId, max and min come from the selected Record.
                        val bankAccountNumber =
                            layoutBankOfAccountNumber.editText.get()?.trim() ?: ""
                        val reallyName = userDataDataBlock?.value?.reallyName.takeIf { reallyName ->
                            !reallyName.isNullOrEmpty()
                        } ?: run {
                            layoutBankOfCardHolder.editText.get()?.trim()
                        }
                        val bankName =
                            layoutBankOfAccount.bankAccountRecord.get()?.bankName
                        UserRepository.bindUserBankAddress(
                            bankId,
                            max,
                            min,
                            bankAccountNumber,
                            reallyName,
                            bankName,
                            code
                        )
                    }

                    AddressEnum.CRYPTO -> {
                        val address = layoutAddress.editText.get()?.trim() ?: ""
                        val protocol = layoutProtocol.editText.get() ?: ""
                        val remark = layoutReMark.editText.get()?.trim() ?: ""
                        UserRepository.bindUserUSDTAddress(address, protocol, code, remark)
                    }

                    AddressEnum.EB_PAY -> {
                        val address = layoutAddress.editText.get()?.trim() ?: ""
                        val remark = layoutReMark.editText.get()?.trim() ?: ""
                        // EB_PAY binds with the fixed payment method id from
                        // PaymentMethodEnum.EB_PAY.
                        UserRepository.bindUserEBPayAddress(address, code, remark, PaymentMethodEnum.EB_PAY.id)
                    }

                    AddressEnum.ALI_PAY -> {
                        val payType = AddressEnum.ALI_PAY.payType
                        // For payee kinds, the name row is sent as payeeAccountNumber and the
                        // account or user-id row as payeeAccount.
                        val payeeAccountNumber = layoutName.editText.get()?.trim()
                        val payeeAccount = layoutAliPayAccount.editText.get()?.trim()
                        val qrCodeUrl = it.data?.qrCodeUrl
                        val qrHashCode = it.data?.qrHashCode
                        val remark = layoutReMark.editText.get()?.trim() ?: ""
                        UserRepository.bindUserPayeeAddress(
                            payType,
                            payeeAccountNumber,
                            payeeAccount,
                            qrCodeUrl,
                            qrHashCode,
                            remark,
                            code
                        )
                    }

                    // WECHAT_PAY has no account row, so payeeAccount is sent as null.
                    AddressEnum.WECHAT_PAY -> {
                        val payType = AddressEnum.WECHAT_PAY.payType
                        val payeeAccountNumber = layoutName.editText.get()?.trim()
                        val qrCodeUrl = it.data?.qrCodeUrl
                        val qrHashCode = it.data?.qrHashCode
                        val remark = layoutReMark.editText.get()?.trim() ?: ""
                        UserRepository.bindUserPayeeAddress(
                            payType,
                            payeeAccountNumber,
                            null,
                            qrCodeUrl,
                            qrHashCode,
                            remark,
                            code
                        )
                    }

                    // There is no QR row for this kind, so both QR fields are sent as null.
                    AddressEnum.OU_SHEN_PAY -> {
                        val payType = AddressEnum.OU_SHEN_PAY.payType
                        val payeeAccountNumber = layoutName.editText.get()?.trim()
                        val payeeAccount = layoutOuShenUserId.editText.get()?.trim()
                        val remark = layoutReMark.editText.get()?.trim() ?: ""
                        UserRepository.bindUserPayeeAddress(
                            payType,
                            payeeAccountNumber,
                            payeeAccount,
                            null,
                            null,
                            remark,
                            code
                        )
                    }

                    else -> {
                        null
                    }
                }
            }.doFinally {
                // Hides the loading dialog opened at subscription, however the chain ends.
                hideLoadingDialog()
            }.doOnError { throwable ->
                throwable.message?.let {
                    // Same %s substitution as in requestSmsCode, but shown as a toast because no
                    // dialog is referenced here.
                    val message = if (it.contains("%s")) {
                        it.replace("%s", SmsTimeUtils.getRestTime())
                    } else {
                        it
                    }
                    showToast(message)
                }
            }.autoDispose(viewModelScope.asScopeProvider())
                .subscribe { result ->
                    val response: BaseResponse<Any> = Gson().fromJson(
                            result.toString(),
                            object :
                                TypeToken<BaseResponse<Any>>() {}.type
                        )
                        // The result is re-parsed from result.toString() with Gson into
                        // BaseResponse<Any>, so every endpoint's reply is read the same way, and
                        // code 0 counts as success.
                        if (response.code == 0) {
                            // Success text comes from the kind's addToTips. It is emitted in a new
                            // coroutine because emit suspends and the subscribe lambda is not a
                            // suspend context.
                            currentAddressEnum?.addToTips?.let {
                                viewModelScope.launch {
                                    _successFlow.emit(it)
                                }
                            }
                        } else {
                            // Failures are logged and shown as a toast. Only code 3042 gets the %s
                            // remaining-time substitution, and a null message becomes an empty
                            // toast.
                            LogUtils.error(
                                this@launch,
                                "新增银行卡失败:${response.message}"
                            )

                            showToast(if (response.code == 3042) {
                                response.message?.let {
                                    if (it.contains("%s")) {
                                        it.replace("%s", SmsTimeUtils.getRestTime())
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                response.message
                            } ?: "")
                        }

                }
        }
    }

    /**
     * 高效压缩图片
     * @param context 上下文
     * @param inputUri 输入图片的Uri
     * @return 压缩后的图片Uri（file://协议）
     */
    private suspend fun compressImageEfficiently(
        context: Context,
        inputUri: Uri,
    ): Uri? = withContext(Dispatchers.IO) {
        // Any exception is printed and turns into null, which submitWithSmsCode turns into a
        // failed upload.
        try {
            // —— 第一步：解码边界，挑选采样率 —— //
            val opts = BitmapFactory.Options().apply {
                // The first pass reads only the dimensions, not the pixels.
                inJustDecodeBounds = true
                context.contentResolver.openInputStream(inputUri)?.use { stream ->
                    BitmapFactory.decodeStream(stream, null, this)
                }
                // 粗略挑一个 2 的幂采样率，把最长边压到 ≤ 960
                var sample = 1
                // inSampleSize doubles while half the longest side divided by it stays at least
                // 960. For 3000 px, half is 1500: the sample goes from 1 to 2 (1500 ≥ 960) and
                // stops at 750, so the image decodes at about 1500 px. Sides of 960 or less keep
                // sample 1.
                val longest = maxOf(outWidth, outHeight)
                if (longest > 960) {
                    val half = longest / 2
                    while ((half / sample) >= 960) sample *= 2
                }
                inSampleSize = sample
                // Reset so the same options decode real pixels in the second pass.
                inJustDecodeBounds = false
            }

            // —— 第二步：解码实际像素 —— //
            val bitmap: Bitmap? = context.contentResolver.openInputStream(inputUri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, opts)
            } ?: return@withContext null

            // —— 第三步：写入临时文件（WEBP_LOSSY, 70） —— //
            val outFile = File(context.externalCacheDir, "COMPRESSED_${System.currentTimeMillis()}.jpg")
            // Written into externalCacheDir under a timestamped name at quality 70. API 30 (R) and
            // above use WEBP_LOSSY, and older releases use the WEBP format.
            outFile.outputStream().use { output ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bitmap!!.compress(Bitmap.CompressFormat.WEBP_LOSSY, 70, output)
                } else {
                    bitmap!!.compress(Bitmap.CompressFormat.WEBP, 70, output)
                }
            }

            // 回收位图
            bitmap?.recycle()

            Uri.fromFile(outFile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Bundle of observable fields behind one form row. Each row uses only the fields it needs:
     * bankAccountRecord for the bank row, verifyCryptoAddress for the address row and qrCode for
     * the QR row. Most fields are created lazily on first access.
     */
    class AddAddressLayoutItemStructure {
        /**
         * Defaults to VISIBLE, which is why each row declared above sets GONE on creation.
         */
        val layoutVisible by lazy { ObservableField(View.VISIBLE) }
        val bankAccountRecord by lazy { ObservableField<Record>() }
        val titleText by lazy { ObservableField<String>() }
        val errorText by lazy { ObservableField<String>() }
        val editText by lazy { ObservableField<String>() }
        val editTextHint by lazy { ObservableField<String>() }
        /**
         * Nullable three-state verdict read by verifyAddress, where null means no verdict and so
         * no format error.
         */
        val verifyCryptoAddress by lazy { ObservableField<Boolean?>() }
        /**
         * Created eagerly, unlike the other fields.
         */
        val qrCode = ObservableField<Uri?>()
        val verify by lazy { ObservableField(false) }
    }
}
