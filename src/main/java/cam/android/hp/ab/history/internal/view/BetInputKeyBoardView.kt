/*
 * A bet-amount input that pairs an EditText with its own numeric keypad, and can switch to a
 * reserve-bet layout that has a separate amount field and an odds field stepped by plus and minus
 * buttons. Keypad taps go through append and dropLast to whichever amount field has focus. Text
 * watchers then cut the text to two decimals, clamp it against the balance getter or the reserve
 * maximum, and report it to the caller's listeners. setMode, setFocus and the reserve show and
 * hide calls only change visibility and focus. showReserveBetLayout wires the reserve fields and
 * must run before odds stepping; odds are stored in European form and converted for Hong Kong
 * display.
 */
package cam.android.hp.ab.history.internal.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.history.internal.databinding.OrderViewPlaceBetKeyboardBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.formatDecimal
import unnamed.greaterAndEqual
import unnamed.greaterThan
import unnamed.ignoreNotation
import unnamed.lessAndEqual

class BetInputKeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: OrderViewPlaceBetKeyboardBinding

    /**
     * Mode is read by setFocus and updateByMode: it decides whether the input and range rows show
     * and whether focus reveals the keypad, which InputOnly never does.
     */
    enum class Mode {
        InputOnly,
        KeyboardOnly,
        InputAndKeyboard
    }

    private var mode: Mode = Mode.InputAndKeyboard
    private var amountChange: ((String) -> Unit)? = null
    private var onFocusChange: ((Boolean) -> Unit)? = null
    private var onKeyboardAction: ((String) -> Unit)? = null
    /**
     * This is the view's own focus flag, set by the touch listeners, the close key and setFocus.
     * It gates balance clamping in the amount watcher and decides between requestFocus and
     * clearFocus in setCursorVisible.
     */
    private var hasFocus = false
    /**
     * The limits are kept as strings and only shown in the tvLimit label; setRange replaces both
     * together, and only when both pass the greaterAndEqual("0") check.
     */
    private var maxInvest = "0"
    private var minInvest = "0"
    /**
     * Holds the available-balance getter under balanceGetterKey, read on each amount change and by
     * getMaxInputText; until setRange is called both reads get null.
     */
    private var sparseArray = SparseArray<() -> String>()
    private val balanceGetterKey = 0
    private var showCanWin = true
    private var isReserveMode = false
    private var reserveParams: ReserveBetParamsResponse? = null
    private var balanceGetter: (() -> String)? = null
    private var onReserveAmountChange: ((String) -> Unit)? = null
    private var onReserveOddsChange: ((Double) -> Unit)? = null
    private var reserveAmountWatcher: TextWatcher? = null
    private var reserveOddsWatcher: TextWatcher? = null
    /**
     * Kept in European form even while Hong Kong odds are shown; 0.0 means unset, so the first
     * showReserveBetLayout defaults it to minOdds while later calls keep the previous value.
     */
    private var currentOdds = 0.0  // 当前预约赔率
    private var minOdds = 0.0      // 最低赔率
    private var maxOdds = 0.0      // 最高赔率
    /**
     * The real step is the larger of this and one unit of the last decimal place: decimalPlaces 2
     * gives 0.01, 3 still gives 0.01, and 1 gives 0.1.
     */
    private val oddsStep = 0.01    // 赔率步进值（每次加减）
    private var decimalPlaces = 2  // 赔率显示小数位数（从接口 scl 字段获取）

    init {
        // attachToRoot true places the inflated layout under this FrameLayout; initView runs after
        // it because it reads binding.
        binding = OrderViewPlaceBetKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun setInputAmount(amount: String) {
        // The strings "null" and "0" clear the field instead of being shown.
        if (amount != "null" && amount != "0") {
            val text = validateDecimalInput(amount)
            // Skipping identical text avoids re-running both text watchers and resetting the
            // cursor when nothing changed.
            if (text != binding.etInputAmount.text?.toString()) {
                binding.etInputAmount.setText(text)
            }
        } else {
            binding.etInputAmount.setText("")
        }
        setCursorVisible()
    }

    /**
     * 验证小数点输入，确保只有一个小数点
     */
    private fun validateDecimalInput(text: String): String {
        // Keeps the first dot and drops every later one, so "1.2.3" becomes "1." plus "23", giving
        // "1.23"; text without a dot is returned unchanged.
        val dotIndex = text.indexOf('.')
        if (dotIndex != -1) {
            val beforeDot = text.substring(0, dotIndex)
            val afterDot = text.substring(dotIndex + 1).replace(".", "")
            return beforeDot + "." + afterDot
        }
        return text
    }

    /**
     * 设置下注范围限制
     * @param min 下注范围最小值
     * @param max 下注范围最大值
     * @param avlBalanceGetter 用户可用余额获取回调，用于校验下注金额
     */
    fun setRange(min: String, max: String,avlBalanceGetter: () -> String) {
        // If either bound fails the check, the previous limits stay, but the label is still
        // rewritten and the balance getter is still stored.
        if (min.greaterAndEqual("0") && max.greaterAndEqual("0")) {
            minInvest = min
            maxInvest = max
        }

        if (minInvest.isNotEmpty() && maxInvest.isNotEmpty()) {
            binding.tvLimit.text = "限制:" + minInvest + "-" + maxInvest
        }
        sparseArray.put(balanceGetterKey, avlBalanceGetter)
    }

    fun setFocus(focus: Boolean) {
        hasFocus = focus
        // Keypad visibility follows focus only in the two keyboard modes.
        when (mode) {
            Mode.InputAndKeyboard, Mode.KeyboardOnly -> {
                binding.clPlaceBetKeyboard.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }

            Mode.InputOnly -> binding.clPlaceBetKeyboard.visibility = View.GONE
        }
        if (hasFocus) {
            binding.clInput.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1_c2f200_r50)
        } else {
            binding.clInput.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50)
        }
        setCursorVisible()
    }

    fun isFocus(): Boolean = hasFocus

    fun setLeftText(text: String) {
        // setLeftText and setLeftOdds each set llBetInputTitle visibility and padding from their
        // own argument, so whichever is called last decides them; updateBetRangeBackground looks
        // at both labels.
        binding.tvLeftText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llBetInputTitle.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        val padding = if (text.isNotEmpty()) 8.dp2px() else 0
        binding.llBetInputTitle.setPadding(padding, 0, padding, 0)
        binding.tvLeftText.text = text
        updateBetRangeBackground()
    }

    fun setInvestAndCanWin(invest: String) {
        // Empty input leaves the previous total shown.
        if (invest.isNotEmpty()) {
            binding.tvTotalBetAmount.text = StringUtils.twoDecimalPlace(invest).toString()
        }
    }

    fun setLeftOdds(odds: String) {
        binding.tvLeftOdds.visibility = if (odds.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llBetInputTitle.visibility = if (odds.isNotEmpty()) View.VISIBLE else View.GONE
        val padding = if (odds.isNotEmpty()) 8.dp2px() else 0
        binding.llBetInputTitle.setPadding(padding, 0, padding, 0)
        binding.tvLeftOdds.text = odds
        updateBetRangeBackground()
    }

    /**
     * 根据左侧文字和赔率的可见性更新下注范围区域背景
     * 任一显示时设置背景，否则清除背景
     */
    private fun updateBetRangeBackground() {
        val leftTextVisible = binding.tvLeftText.visibility == View.VISIBLE
        val leftOddsVisible = binding.tvLeftOdds.visibility == View.VISIBLE
        if (leftTextVisible || leftOddsVisible) {
            binding.llBetRange.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_r8)
        } else {
            binding.llBetRange.background = null
        }
    }

    private fun initView() {
        // For SB the decimal key is hidden and never gets a listener, so amounts stay whole
        // numbers. The delete key is re-anchored to the keypad bottom because its constraints
        // otherwise depend on the hidden key.
        if  (sportVendor.value == SportVendor.SB) {
            binding.slKeyboardDecimalPoint.visibility = View.GONE
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clPlaceBetKeyboard)
            // 单独重设 sl_keyboard_delete 的位置, 解决sl_keyboard_decimal_point 隐藏后问题
            constraintSet.connect(cam.android.hp.ab.history.internal.R.id.sl_keyboard_delete, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            // 应用约束
            constraintSet.applyTo(binding.clPlaceBetKeyboard)
        } else {
            binding.tvKeyboardDecimalPoint.text = "."
        }
        // The system soft keyboard is suppressed on focus so only this view's keypad edits the
        // field, while the cursor stays visible to show where digits go.
        binding.etInputAmount.showSoftInputOnFocus = false
        binding.etInputAmount.setTextIsSelectable(false)
        binding.etInputAmount.isCursorVisible = true
        binding.tvLimit.text = "限制:" + minInvest + "-" + maxInvest
        // Returning false leaves the touch unconsumed, so the EditText still handles it.
        // ACTION_DOWN tells the focus listener first and then marks this view focused.
        binding.etInputAmount.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onFocusChange?.invoke(true)
                hasFocus = true
                setFocus(true)
            }
            return@setOnTouchListener false
        }
        binding.clInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onFocusChange?.invoke(true)
                hasFocus = true
                setFocus(true)
                // The row is not the EditText itself, so focus is moved into the field explicitly.
                binding.etInputAmount.requestFocus()
            }
            return@setOnTouchListener false
        }
        binding.etInputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    val text = editable.toString()
                    val dotIndex = text.indexOf(".")
                    // This truncates rather than rounds: "12.345" has its dot at index 2 and three
                    // digits after it, so everything from index 5 on is deleted, leaving "12.34".
                    if (dotIndex >= 0) {
                        // 如果小数点后面的长度大于2，则只保留两位小数
                        if (text.length - dotIndex - 1 > 2) {
                            editable.delete(dotIndex + 3, editable.length)
                        }
                    }
                }
                var amount = s?.toString()?.trim() ?: ""
                val balance = sparseArray[balanceGetterKey]?.invoke()
                // Clamping applies only while focused and only with a positive balance. The
                // setText below re-enters this watcher, so amountChange fires once from the nested
                // pass with the clamped text and again after it returns.
                if (hasFocus && balance.greaterThan("0") && amount.greaterThan(balance)) {
                    amount = balance.toString()
                    binding.etInputAmount.setText(balance.ignoreNotation())
                }
                amountChange?.invoke(amount)
            }
        })
        binding.etInputAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the cursor at the end and focus in sync after every edit, including edits
                // made by setText.
                setCursorVisible()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // An empty click listener makes the keypad area clickable, so taps on its gaps are
        // consumed instead of reaching views behind it.
        binding.clPlaceBetKeyboard.setOnClickListener { }

        // Closing hides the keypad through setFocus(false) and then reports false to the focus
        // listener.
        binding.slKeyboardClose.setOnClickListener {
            hasFocus = false
            setFocus(false)
            onFocusChange?.invoke(false)
        }

        // Each key first reports a label to onKeyboardAction and then edits the focused amount
        // field through append.
        binding.tvKeyboardOne.setOnClickListener {
            onKeyboardAction?.invoke("点击1")
            append("1")
        }
        binding.tvKeyboardTwo.setOnClickListener {
            onKeyboardAction?.invoke("点击2")
            append("2")
        }
        binding.tvKeyboardThree.setOnClickListener {
            onKeyboardAction?.invoke("点击3")
            append("3")
        }
        binding.tvKeyboardFour.setOnClickListener {
            onKeyboardAction?.invoke("点击4")
            append("4")
        }
        binding.tvKeyboardFive.setOnClickListener {
            onKeyboardAction?.invoke("点击5")
            append("5")
        }
        binding.tvKeyboardSix.setOnClickListener {
            onKeyboardAction?.invoke("点击6")
            append("6")
        }
        binding.tvKeyboardSeven.setOnClickListener {
            onKeyboardAction?.invoke("点击7")
            append("7")
        }
        binding.tvKeyboardEight.setOnClickListener {
            onKeyboardAction?.invoke("点击8")
            append("8")
        }
        binding.tvKeyboardNine.setOnClickListener {
            onKeyboardAction?.invoke("点击9")
            append("9")
        }

        // Only outside SB does the decimal key get a listener, which matches it being hidden for
        // SB above.
        if (sportVendor.value != SportVendor.SB) {
            binding.tvKeyboardDecimalPoint.setOnClickListener {
                onKeyboardAction?.invoke("点击.")
                append(".")
            }
        }

        binding.tvKeyboardOneZero.setOnClickListener {
            onKeyboardAction?.invoke("点击0")
            append("0")
        }
        binding.tvKeyboardOneZeroZero.setOnClickListener {
            onKeyboardAction?.invoke("点击00")
            append("00")
        }
        binding.slKeyboardDelete.setOnClickListener {
            onKeyboardAction?.invoke("点击删除")
            dropLast()
        }
        binding.slKeyboardMax.setOnClickListener {
            onKeyboardAction?.invoke("点击max")
            // 根据当前聚焦的输入框，决定设置普通投注还是预约投注的最大值
            if (binding.etReserveAmount.hasFocus()) {
                // 预约投注：设置预约投注最大值
                reserveParams?.let {
                    // The reserve maximum is computed for the current odds, and the reserve
                    // watcher may still lower it to the balance.
                    val maxReserveAmount = it.calculateMaxBetAmount(currentOdds)
                    binding.etReserveAmount.setText(maxReserveAmount.toString())
                    binding.etReserveAmount.setSelection(binding.etReserveAmount.text?.length ?: 0)
                }
            } else {
                // 普通投注：设置普通投注最大值
                binding.etInputAmount.setText(getMaxInputText())
            }
        }
    }

    /**
     * 获取最大可输入金额文本（基于可用余额）
     * sb 不支持小数输入，格式化为整数；非sb 使用默认小数位数
     */
    private fun getMaxInputText(): String {
        // Returns empty text when lessAndEqual("0") holds for the balance. Otherwise the balance
        // is formatted with no decimals for SB and with formatDecimal's default for other vendors.
        val balance = sparseArray[balanceGetterKey]?.invoke()
        if (balance.lessAndEqual("0")) return ""
        return if (sportVendor.value == SportVendor.SB) {
            balance.formatDecimal(0).ignoreNotation()
        } else {
            balance.formatDecimal().ignoreNotation()
        }
    }

    private fun getActiveEditText(): EditText {
        // The reserve amount field wins whenever it has focus, so keypad input goes there during
        // reserve betting and to the normal field otherwise.
        return if (binding.etReserveAmount.hasFocus()) binding.etReserveAmount else binding.etInputAmount
    }

    private fun append(value: String) {
        val editText = getActiveEditText()
        val current = editText.text?.toString() ?: ""

        // 禁止输入多个小数点
        if (value == "." && current.contains(".")) return

        // 输入小数点且当前为空时，自动前置补0
        if (value == "." && current.isEmpty()) {
            editText.setText("0.")
            editText.setSelection(editText.text?.length ?: 0)
            return
        }

        // 当前为空时不允许以 0 开头
        val next = if (current.isNotEmpty() || !value.startsWith("0")) current + value else ""

        // The reserve field takes next with no balance check here because its own watcher clamps
        // it. next is empty only when "0" or "00" is typed into an empty field, and then nothing
        // changes.
        if (editText == binding.etReserveAmount) {
            if (next.isNotEmpty()) {
                editText.setText(next)
                editText.setSelection(editText.text?.length ?: 0)
            }
            return
        }

        // For the normal field, a value above the balance-based maximum is replaced by that
        // maximum. The cursor move is left to the second watcher's setCursorVisible.
        if (next.isNotEmpty() && next.lessAndEqual(getMaxInputText())) {
            editText.setText(next)
        } else if (next.isNotEmpty()) {
            editText.setText(getMaxInputText())
        }
    }

    private fun dropLast() {
        val editText = getActiveEditText()
        val current = editText.text?.toString() ?: ""
        // Deleting from an empty field just sets empty text again; the selection is moved to the
        // end because setText resets it.
        editText.setText(current.dropLast(1))
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun setInputAmountListener(listener: (String) -> Unit) {
        amountChange = listener
    }

    fun setOnFocusChangeListener(onChange: (Boolean) -> Unit) {
        onFocusChange = onChange
    }

    fun setOnKeyboardActionListener(listener: (String) -> Unit) {
        onKeyboardAction = listener
    }

    /**
     * isReserveMode only changes which rows updateByMode shows; the reserve layout itself appears
     * only through showReserveBetLayout.
     */
    fun setMode(mode: Mode, isReserveMode: Boolean = false) {
        this.mode = mode
        this.isReserveMode = isReserveMode
        updateByMode()
    }

    fun setCanWinVisible(isVisible: Boolean) {
        // The flag is read only by updateByMode, so it takes effect on the next setMode call.
        showCanWin = isVisible
    }

    fun setCursorVisible() {
        // 预约模式下跳过光标和焦点管理，由预约键盘自行处理
        if (binding.llReserveBetContainer.visibility == View.VISIBLE) return
        val isFocus = isFocus()
        binding.etInputAmount.setSelection(binding.etInputAmount.text?.length ?: 0)
        if (isFocus) {
            binding.etInputAmount.requestFocus()
        } else {
            binding.etInputAmount.clearFocus()
        }
    }

    private fun updateByMode() {
        // The input and range rows show only in modes that include input and never in reserve
        // mode. The can-win row ignores mode and follows only showCanWin and reserve mode.
        binding.clInput.visibility = if (mode == Mode.InputAndKeyboard || mode == Mode.InputOnly) {
            if (isReserveMode) View.GONE else View.VISIBLE
        } else View.GONE
        binding.llBetRange.visibility = if (mode == Mode.InputAndKeyboard || mode == Mode.InputOnly) {
            if (isReserveMode) View.GONE else View.VISIBLE
        } else View.GONE
        binding.clCanWin.visibility =
            if (showCanWin && !isReserveMode) View.VISIBLE else View.GONE
    }

    /** 显示/隐藏投注总金额（tvTotalBetAmountTitle、tvTotalBetAmount） */
    fun setShowTotalBet(isShow: Boolean) {
        binding.tvTotalBetAmountTitle.visibleOrGone(isShow)
        binding.tvTotalBetAmount.visibleOrGone(isShow)
    }

    /** 显示/隐藏预约投注按钮（flReserveBtn） */
    fun setReserveBtnVisible(visible: Boolean) {
        binding.flReserveBtn.visibleOrGone(visible)
    }

    /** 设置预约投注按钮点击监听 */
    fun setOnReserveBtnClickListener(listener: () -> Unit) {
        // Each call replaces the previous click listener on the button.
        binding.flReserveBtn.setOnClickListener { listener() }
    }

    /**
     * 显示预约投注布局（预约金额/赔率输入，替代普通下注UI）
     * @param params 预约投注参数
     * @param marketOdds 盘口赔率，接口未返回 od 时作为最低赔率
     * @param balanceGetter 可用余额获取回调，用于校验预约金额不超过可用余额
     */
    fun showReserveBetLayout(
        params: ReserveBetParamsResponse,
        marketOdds: Double,
        balanceGetter: (() -> String)? = null
    ) {
        // Params are stored first because updateReserveOddsDisplay and the watchers read
        // reserveParams for the limit label and the maximum.
        this.reserveParams = params
        this.balanceGetter = balanceGetter

        // 使用接口返回的 scl 字段作为赔率小数位数（不大于 0 时默认 2）
        decimalPlaces = params.scl?.takeIf { it > 0 } ?: 2

        // 设置赔率范围和当前值
        minOdds = params.od ?: marketOdds
        // Without mod the top is one above the minimum: marketOdds 1.8 with no od gives a range of
        // 1.8 to 2.8.
        maxOdds = params.mod ?: (minOdds + 1.0)
        // A kept value may lie outside the new range; only the plus and minus buttons and the
        // focus-loss check enforce the range.
        if (currentOdds == 0.0) {
            currentOdds = minOdds  // 默认为最低赔率
        }

        // 更新预约金额限制显示
        val baseMin = params.mis.toInt()
        val baseMax = params.calculateMaxBetAmount(currentOdds)
        binding.tvReserveLimit.text = "限制:" + baseMin + "-" + baseMax

        // 清空预约金额: only when the reserve layout opens; a rebind while it shows keeps the input.
        if (binding.llReserveBetContainer.visibility != View.VISIBLE) binding.etReserveAmount.setText("")

        // 更新赔率显示（包含赔率格式化逻辑）
        updateReserveOddsDisplay()

        // 隐藏下注范围区域，显示预约投注内容区域
        binding.llBetRange.visibility = View.GONE
        // The normal input row is not hidden here; updateByMode hides it when setMode is given
        // reserve mode.
        binding.llReserveAmount.visibility = View.VISIBLE
        binding.llReserveBetContainer.visibility = View.VISIBLE

        // 赔率 +/- 监听
        binding.ivOddsMinus.setOnClickListener { decreaseOdds() }
        // The listeners are reassigned on every call, replacing the previous ones.
        binding.ivOddsPlus.setOnClickListener { increaseOdds() }

        // 预约金额输入框使用自定义键盘（禁用系统软键盘）
        binding.etReserveAmount.showSoftInputOnFocus = false
        // 焦点切换时显示预约键盘
        binding.etReserveAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus shows the keypad, and nothing here hides it again when focus is
                // lost.
                binding.clPlaceBetKeyboard.visibility = View.VISIBLE
            }
        }
        // 预约金额输入变化监听
        reserveAmountWatcher?.let { binding.etReserveAmount.removeTextChangedListener(it) }
        // The previous watcher is removed above so that repeated calls do not stack watchers on
        // the field.
        reserveAmountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // 小数点处理（保留2位小数）
                val dotIndex = text.indexOf(".")
                if (dotIndex >= 0 && text.length - dotIndex - 1 > 2) {
                    // Uses the same two-decimal truncation as the normal field, so "5.678" becomes
                    // "5.67".
                    s?.delete(dotIndex + 3, s.length)
                }
                // 预约金额不能超过可用余额和预约限制最大值
                val amount = s?.toString()?.toDoubleOrNull() ?: 0.0
                // A missing or unparsable balance or a missing params object counts as no limit
                // through Double.MAX_VALUE; an effective maximum of zero or less disables the
                // clamp.
                val balance = balanceGetter?.invoke()?.toDoubleOrNull() ?: Double.MAX_VALUE
                val maxList = reserveParams?.calculateMaxBetAmount(currentOdds)?.toDouble() ?: Double.MAX_VALUE
                val effectiveMax = minOf(balance, maxList)
                if (amount > effectiveMax && effectiveMax > 0) {
                    // The cap is cut to two decimals, not rounded, and trailing zeros are dropped:
                    // 123.456 gives "123.45" and 100.0 gives "100". setText re-enters this
                    // watcher, and the early return means the listener hears only the clamped
                    // value from that nested pass.
                    val maxValue = BigDecimal(effectiveMax.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                    binding.etReserveAmount.setText(maxValue)
                    binding.etReserveAmount.setSelection(maxValue.length)
                    return
                }
                // 预约金额变化回调
                onReserveAmountChange?.invoke(s?.toString() ?: "")
            }
        }.also { binding.etReserveAmount.addTextChangedListener(it) }

        // 预约赔率输入框监听
        binding.etReserveOdds.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // 失去焦点时校验赔率范围
                val text = binding.etReserveOdds.text?.toString()?.removePrefix("@") ?: ""
                // Unparsable text leaves currentOdds and the field unchanged.
                val inputOdds = text.toDoubleOrNull()
                if (inputOdds != null) {
                    // 香港盘显示赔率为 欧洲盘-1，输入时转换回欧洲盘进行范围校验
                    val europeOdds = if (isHongKongOdds()) inputOdds + 1.0 else inputOdds
                    // 超过最高赔率给予提示
                    if (europeOdds > maxOdds) {
                        val activity = AppManager.currentActivity()
                        CommonToastAlertUtil.showSuccess(activity, "预约赔率超过最高赔率限制！")
                    }
                    // Values below the minimum are raised silently, and values above the maximum
                    // are lowered after the toast. For example, in Hong Kong mode with a range of
                    // 1.8 to 2.8, typing 0.5 is read as 1.5, raised to 1.8 and shown as @0.80.
                    val finalOdds = when {
                        europeOdds < minOdds -> minOdds
                        europeOdds > maxOdds -> maxOdds
                        else -> europeOdds
                    }
                    currentOdds = finalOdds
                    updateReserveOddsDisplay()
                }
            }
        }
        // 赔率输入变化回调
        reserveOddsWatcher?.let { binding.etReserveOdds.removeTextChangedListener(it) }
        // Uses the same remove-then-add pattern as the amount watcher.
        reserveOddsWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // 确保赔率输入框始终以 @ 开头，不允许删除 @
                if (!text.startsWith("@")) {
                    // Restoring the prefix re-enters this watcher, which then takes the else
                    // branch with the prefixed text.
                    binding.etReserveOdds.setText("@$text")
                    binding.etReserveOdds.setSelection(binding.etReserveOdds.text?.length ?: 0)
                } else {
                    val displayOdds = text.removePrefix("@").toDoubleOrNull()
                    if (displayOdds != null) {
                        // 香港盘需转换为欧洲盘赔率（存储用）
                        currentOdds = if (isHongKongOdds()) displayOdds + 1.0 else displayOdds
                        onReserveOddsChange?.invoke(currentOdds)
                        // 显示上限
                        reserveParams?.let { params ->
                            val baseMaxList = params.calculateMaxBetAmount(currentOdds)
                            val baseMinList = params.mis.toInt()
                            binding.tvReserveLimit.text = "限制:" + baseMinList + "-" + baseMaxList
                        }
                    }
                }
            }
        }.also { binding.etReserveOdds.addTextChangedListener(it) }

        // 焦点设置在预约金额输入框
        binding.etReserveAmount.requestFocus()
    }

    /**
     * 设置预约金额和赔率的初始值（用于恢复之前输入的值）
     * @param amount 预约金额
     * @param odds 预约赔率
     */
    fun setInitialReserveValues(amount: String, odds: Double) {
        // An empty or "0" amount leaves the field as it is, while positive odds overwrite
        // currentOdds with no range check.
        if (amount.isNotEmpty() && amount != "0") {
            binding.etReserveAmount.setText(amount)
            binding.etReserveAmount.setSelection(amount.length)
        }
        if (odds > 0) {
            currentOdds = odds
            updateReserveOddsDisplay()
        }
    }

    /**
     * 隐藏预约投注布局，恢复普通下注 UI
     */
    fun hideReserveBetLayout() {
        // currentOdds is kept, so a later showReserveBetLayout reuses it; the reserve fields also
        // keep their text and watchers.
        binding.llBetRange.visibility = View.VISIBLE
        binding.llReserveAmount.visibility = View.GONE
        binding.llReserveBetContainer.visibility = View.GONE
        reserveParams = null
    }

    /** 判断当前是否为香港盘 */
    private fun isHongKongOdds(): Boolean {
        return SportSettingCache.getOddsTypeEnum() == AppOddsTypeEnum.HongKong
    }

    /**
     * 获取用于显示的赔率值
     * 香港盘：欧洲盘赔率-1 (例如欧洲盘1.03 → 香港盘0.03)
     * 欧洲盘：直接使用 currentOdds
     */
    private fun displayOdds(): Double {
        // Display subtracts one in Hong Kong mode, and the odds watcher and focus check add it
        // back when reading the field.
        return if (isHongKongOdds()) {
            currentOdds - 1.0
        } else {
            currentOdds
        }
    }

    /** 更新预约赔率显示 */
    private fun updateReserveOddsDisplay() {
        val odds = displayOdds()
        // Building from the Double's string keeps the decimal digits as written, so 1.855 rounds
        // HALF_UP to 1.86 at two places.
        val formattedOdds = BigDecimal(odds.toString())
            .setScale(decimalPlaces, RoundingMode.HALF_UP)
            .toPlainString()
        // setText re-enters reserveOddsWatcher, which parses the rounded text back into
        // currentOdds and fires onReserveOddsChange; the call at the end of this method fires it
        // again.
        binding.etReserveOdds.setText("@$formattedOdds")
        binding.etReserveOdds.setSelection(binding.etReserveOdds.text?.length ?: 0)

        // 更新预约投注限制上限
        reserveParams?.let { params ->
            val maxList = params.calculateMaxBetAmount(currentOdds)
            val minList = params.mis.toInt()
            binding.tvReserveLimit.text = "限制:" + minList + "-" + maxList
        }

        // 赔率变化回调（通知外部）
        onReserveOddsChange?.invoke(currentOdds)
    }

    /** 增加赔率 */
    private fun increaseOdds() {
        // For example, currentOdds 1.85 at two places becomes 1.86. A result above maxOdds is
        // refused with a toast and currentOdds is left unchanged.
        val increment = BigDecimal(oddsStep.toString()).max(BigDecimal.ONE.movePointLeft(decimalPlaces))
        val newOdds = BigDecimal(currentOdds.toString())
            .add(increment)
            .setScale(decimalPlaces, RoundingMode.HALF_UP)
            .toDouble()
        if (newOdds > maxOdds) {
            val activity = AppManager.currentActivity()
            CommonToastAlertUtil.showSuccess(activity, "预约赔率超过最高赔率限制！")
            return
        }
        currentOdds = newOdds
        updateReserveOddsDisplay()
        // 将光标移到文本末尾
        binding.etReserveOdds.setSelection(binding.etReserveOdds.text?.length ?: 0)
    }

    /** 减少赔率 */
    private fun decreaseOdds() {
        // Mirrors increaseOdds: a step that would go below minOdds is refused with a toast, so at
        // the minimum the minus button changes nothing.
        val decrement = BigDecimal(oddsStep.toString()).max(BigDecimal.ONE.movePointLeft(decimalPlaces))
        val newOdds = BigDecimal(currentOdds.toString())
            .subtract(decrement)
            .setScale(decimalPlaces, RoundingMode.HALF_UP)
            .toDouble()
        if (newOdds < minOdds) {
            val activity = AppManager.currentActivity()
            CommonToastAlertUtil.showSuccess(activity, "预约赔率不能低于当前盘口赔率")
            return
        }
        currentOdds = newOdds
        updateReserveOddsDisplay()
        // 将光标移到文本末尾
        binding.etReserveOdds.setSelection(binding.etReserveOdds.text?.length ?: 0)
    }

    /** 设置预约金额变化监听 */
    fun setOnReserveAmountChangeListener(listener: (String) -> Unit) {
        onReserveAmountChange = listener
    }

    /** 设置预约赔率变化监听 */
    fun setOnReserveOddsChangeListener(listener: (Double) -> Unit) {
        onReserveOddsChange = listener
    }

    /** 获取当前预约金额 */
    fun getReserveAmount(): String {
        // Returns the raw field text, which may be empty or end in a dot, such as "5.".
        return binding.etReserveAmount.text?.toString() ?: ""
    }

    /** 获取当前预约赔率 */
    fun getReserveOdds(): Double {
        // Always in European form, even while Hong Kong odds are displayed.
        return currentOdds
    }
}
