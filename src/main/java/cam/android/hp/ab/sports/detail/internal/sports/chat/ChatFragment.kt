/*
 * Shows a chat message list inside an activity that implements ChatFragmentHelper, and drives that
 * activity's input bar through ChatViewModel. onViewCreated runs initView, which sets up the list,
 * the adapter click handlers and the input bar buttons, and then observeData, which starts every
 * chat-state collector while the view is STARTED and attaches a text watcher. onResume registers
 * this fragment as a global layout listener that pushes the IME and navigation bar heights into
 * softKeyboardHeight and navigationHeight, and onPause removes it again and hides the bar. The
 * fragment tracks at most one menu popup, one gift dialog and one text watcher, and clears each
 * reference when it is dismissed or removed.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.coroutineScope
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.SensitiveWordAlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.widget.SpaceItemDecoration
import cam.android.hp.ab.fund.api.BR
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentChatBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.internal.sports.chat.gift.GiftDialog
import cam.android.hp.ab.sports.detail.internal.sports.chat.gift.InsufficientBalanceDialog
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.ChatDeleteConfirmDialog
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.ChatMuteConfirmDialog
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class ChatFragment : VMBindingBaseFragment<FragmentChatBinding, ChatViewModel>(),
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        private const val TAG = "ChatFragment"
    }

    /**
     * Handed to the base class through getBindingViewModel, which binds it to the layout variable
     * BR.viewModel.
     */
    internal val viewModel: ChatViewModel by uiViewModels()

    /** 键盘打开状态、键盘的高度 */
    internal val softKeyboardHeight = MutableStateFlow(0)

    /** 导航条高度 */
    var navigationHeight: Int = 0

    /**
     * Lazy, so chatFragmentHelper is first read on first use, which needs an attached activity;
     * the vendor is captured once for the adapter's lifetime.
     */
    internal val adapter: ChatAdapter by lazy { ChatAdapter(chatFragmentHelper.chatSportVendor) }

    var isDisableNewMessage: Boolean = false

    /**
     * Recast on every access: requireActivity throws when the fragment is detached, and the cast
     * throws ClassCastException if the host activity does not implement ChatFragmentHelper.
     */
    internal val chatFragmentHelper: ChatFragmentHelper
        get() = requireActivity() as ChatFragmentHelper

    /**
     * The bar belongs to the activity's layout, not to this fragment's binding, so it outlives the
     * fragment view; listeners added to it must be removed in onDestroyView.
     */
    internal val inputBar: LayoutInputBarBinding get() = chatFragmentHelper.layoutInputBar

    /** 当前展示的长按菜单 Popup，dismiss 时置 null */
    private var chatMenuPopup: ChatMenuPopup? = null

    /** 礼物弹窗，用于充值后更新余额 */
    private var giftDialog: GiftDialog? = null

    /** 输入栏内容监听，挂在 activity 的输入框上，视图销毁时移除 */
    private var inputTextWatcher: TextWatcher? = null

    override fun getBindingViewModel(): ChatViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * attachToRoot is ignored and false is always passed, because the fragment manager attaches
     * the returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentChatBinding = FragmentChatBinding.inflate(inflater, root, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    private fun initView() {
        adapter.onMessageLongClick = { adapterView, msgBean, position, nickNameCenterOffset ->
            showChatMenuPopup(adapterView, msgBean, position, nickNameCenterOffset)
        }

        binding.rvChat.adapter = adapter
        // In a living room the list gets 66.toPX() of bottom padding, and clipToPadding = false
        // lets items scroll and draw through that padded area instead of being cut off above it.
        if (chatFragmentHelper.isSportTypeLivingRoom) {
            binding.rvChat.setPadding(
                binding.rvChat.paddingLeft,
                binding.rvChat.paddingTop,
                binding.rvChat.paddingRight,
                66.toPX(),
            )
            binding.rvChat.clipToPadding = false
        }
        binding.rvChat.addItemDecoration(SpaceItemDecoration(0, 6.toPX()))

        // 拖动时收起长按菜单
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag closes the popup; flinging or settling after a programmatic
                // scroll leaves it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dismissChatMenuPopup()
                }
            }
        })

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.tv_follow_order) {
                    // The lambda's adapter parameter shadows the fragment's adapter; the safe
                    // casts make taps on items that are not MsgBean do nothing.
                    val msgBean = (adapter as? ChatAdapter)?.getItem(position) as? MsgBean
                    if (msgBean != null) {
                        // All three arguments become null when postOrder is null; the bean itself
                        // is still non-null here.
                        this@ChatFragment.viewModel.followOrder(
                            msgBean.postOrder?.marketId,
                            msgBean.postOrder?.ty,
                            msgBean.postOrder?.betName
                        )
                    }
                } else if (view.id == R.id.tv_jump_room) {
                    val msgBean = (adapter as? ChatAdapter)?.getItem(position) as? MsgBean
                    if (msgBean != null) {
                        // Without a current detail param there is no backward target, so the tap
                        // does nothing.
                        val detailParam = this@ChatFragment.chatFragmentHelper.currentDetailParam
                        if (detailParam != null) {
                            val sportVendor = this@ChatFragment.chatFragmentHelper.chatSportVendor
                            val data = msgBean.officialMessageData
                            // jumpType 2 opens the match list and 3 opens the anchor list; any
                            // other value, or null data, does nothing. A null eventId or anchorId
                            // is sent as "".
                            if (data != null && data.jumpType == 2) {
                                // 跳转比赛页
                                HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivityWithBackward(
                                    AppManager.currentActivity(),
                                    SportDetailParam(
                                        openType = SportDetailParam.OpenType.MatchList,
                                        matchId = data.eventId ?: "",
                                        sportVendor = sportVendor
                                    ),
                                    detailParam,
                                )
                                // detailParam is passed as the backward target, then the current
                                // activity is finished, leaving the repository to the new screen.
                                (AppManager.currentActivity() as? SportDetailV2Activity)?.launchedBackward = true
                                AppManager.currentActivity().finish()
                            } else if (data != null && data.jumpType == 3) {
                                // 跳转主播房间
                                HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivityWithBackward(
                                    AppManager.currentActivity(),
                                    SportDetailParam(
                                        openType = SportDetailParam.OpenType.AnchorList,
                                        matchId = data.eventId ?: "",
                                        sportVendor = sportVendor,
                                        anchorId = data.anchorId ?: ""
                                    ),
                                    detailParam,
                                )
                                (AppManager.currentActivity() as? SportDetailV2Activity)?.launchedBackward = true
                                AppManager.currentActivity().finish()
                            }
                        }
                    }
                }
            }
        })

        // 输入栏事件
        inputBar.etMsg.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Sending from the keyboard goes through the same click handler, so the empty
                // check and field clearing apply there too; only while the button takes taps.
                if (inputBar.flSend.isClickable) inputBar.flSend.performClick()
                // Returns true for the send action even when the button is not clickable, so the
                // IME never falls back to its default handling of send.
                true
            } else {
                false
            }
        }

        // Only an empty string is rejected, so whitespace-only text is still sent; the field is
        // cleared and the keyboard hidden after each send.
        inputBar.flSend.setOnClickListener {
            val content = inputBar.etMsg.text.toString()
            if (content.isEmpty()) return@setOnClickListener
            viewModel.sendTextMessage(content)
            inputBar.etMsg.text.clear()
            SoftwareKeyboardControllerCompat(binding.root).hide()
        }

        inputBar.tvPostOrder.setOnClickListener {
            // A null match id is passed to the dialog as an empty string.
            val matchId = chatFragmentHelper.matchIdForChat
            HPRouter.service(IHistoryRouter::class.java).launchSelectPostOrderDialog(
                activity = requireActivity(),
                matchId = matchId ?: "",
                minPostOrderAmount = viewModel.minOrderAmount,
                sportVendor = chatFragmentHelper.chatSportVendor
            ) { data ->
                viewModel.sendPostOrderMessage(data)
            }
        }

        inputBar.tvGift.setOnClickListener {
            showGiftDialog()
        }
    }

    private fun showGiftDialog() {
        // Prevents stacking a second dialog; the dismiss listener clears the reference, so the
        // next tap builds a fresh one.
        if (giftDialog?.isShowing == true) return
        giftDialog = GiftDialog(
            userMuteInfoFlow = viewModel.userMuteInfoFlow,
            onSendGift = { data, count -> viewModel.sendGift(data, count) },
            onShowBalanceNoEnough = { showInsufficientBalanceDialog() },
        ).apply {
            setOnDismissListener { giftDialog = null }
            show()
            // The balance is fetched after show(), and the callback pushes it into this dialog
            // instance.
            viewModel.fetchUserBalance { balance -> updateBalance(balance) }
        }
    }

    /**
     * Recharging closes the gift dialog first so the recharge page is not covered by it.
     */
    internal fun showInsufficientBalanceDialog() {
        InsufficientBalanceDialog(
            context = requireContext(),
            onRecharge = {
                giftDialog?.dismiss()
                HPRouter.service(IFundRouter::class.java).toRechargePage(requireContext())
            },
        ).show()
    }

    private fun observeData() {

        // Bound to the view lifecycle: collectors are cancelled at onStop and relaunched at
        // onStart, and the outer job ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectChatState(this@ChatFragment)
            }
        }

        // 根据输入内容切换输入栏按钮的显示
        inputTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // E.g. typing "a" shows only the send button; clearing the field hides send and shows
            // post order only if matchIdForChat is non-blank and gift only if currentAnchorId is
            // non-empty.
            override fun afterTextChanged(text: Editable) {
                val isMatchIdEmpty = chatFragmentHelper.matchIdForChat.isNullOrBlank()

                if (text.toString().isNotEmpty()) {
                    inputBar.tvPostOrder.visibility = View.GONE
                    inputBar.tvGift.visibility = View.GONE
                    inputBar.flSend.visibility = View.VISIBLE
                } else {
                    inputBar.tvPostOrder.visibility = if (isMatchIdEmpty) View.GONE else View.VISIBLE
                    inputBar.tvGift.visibility =
                        if (viewModel.currentAnchorId.isNotEmpty()) View.VISIBLE else View.GONE
                    inputBar.flSend.visibility = View.GONE
                }
            }
        }.also { inputBar.etMsg.addTextChangedListener(it) }
    }

    /**
     * 禁用输入栏各控件的点击，不改变可见性。
     */
    internal fun disableInputBar() {
        // Because the IME send handler checks flSend.isClickable, this also blocks sending from
        // the keyboard.
        inputBar.tvPostOrder.isClickable = false
        inputBar.tvGift.isClickable = false
        inputBar.flSend.isClickable = false
        LogUtils.d(TAG, "disableInputBar: flSend.postOrder.gift isClickable=false（多为聊天室 groupId 未就绪）")
    }

    /**
     * 恢复输入栏各控件的可点击状态，并按输入内容与房间类型更新按钮可见性。
     */
    internal fun enableInputBar() {
        // 恢复可点击
        inputBar.tvPostOrder.isClickable = true
        inputBar.tvGift.isClickable = true
        inputBar.flSend.isClickable = true
        // 恢复可见性：不能一股脑显示，需要有逻辑
        if (inputBar.etMsg.text.isNotEmpty()) {
            inputBar.tvGift.visibility = View.GONE
            inputBar.tvPostOrder.visibility = View.GONE
        } else {
            if (chatFragmentHelper.isSportTypeLivingRoom) {
                inputBar.tvGift.visibility = if (chatFragmentHelper.chatAnchorId.isNullOrEmpty()) View.GONE else View.VISIBLE
                inputBar.tvPostOrder.visibility = View.VISIBLE
            } else {
                inputBar.tvGift.visibility = View.VISIBLE
                inputBar.tvPostOrder.visibility = View.GONE
            }

        }
    }

    /** 自己发送的消息不显示菜单 */
    private fun showChatMenuPopup(anchorView: View, msgBean: MsgBean, position: Int, nickNameCenterOffset: Float) {
        // The current user's id is compared as a string with the message sender uid; a match means
        // the message is the user's own.
        val currentUserId = DataCentral.getDataBlock(UserDataDataBlock::class.java)
            ?.getUserData()?.id?.toString()
        if (msgBean.uid == currentUserId) return
        // Closes any popup still open so only one is ever tracked.
        dismissChatMenuPopup()

        // msgType 5 hides the delete option, but mute is still offered.
        val isAnchorRole = msgBean.msgType == 5
        chatMenuPopup = ChatMenuPopup(
            context = requireContext(),
            showDeleteOption = !isAnchorRole,
            onMuteClick = { showMuteConfirmDialog(msgBean) },
            onDeleteClick = { showDeleteConfirmDialog(msgBean, position) }
        ).also { it.show(anchorView, nickNameCenterOffset) }
    }

    private fun showMuteConfirmDialog(msgBean: MsgBean) {
        ChatMuteConfirmDialog(
            nickName = msgBean.nickName,
            onConfirm = {
                viewModel.muteUser(msgBean.uid)
            },
        ).show()
    }

    private fun showDeleteConfirmDialog(msgBean: MsgBean, position: Int) {
        ChatDeleteConfirmDialog(
            message = msgBean.msg,
            onConfirm = {
                viewModel.deleteMessage(
                    msgId = msgBean.msgId,
                    msgContent = msgBean.msg,
                    senderUid = msgBean.uid,
                    {
                        // The index is looked up again at confirmation time instead of using the
                        // captured position, since the list may have changed since the long press;
                        // a bean that is already gone is skipped.
                        val index = adapter.data.indexOf(msgBean)
                        if (index >= 0) adapter.removeAt(index)
                    }
                )
            },
        ).show()
    }

    /**
     * Safe to call repeatedly; it does nothing when no popup is showing.
     */
    internal fun dismissChatMenuPopup() {
        chatMenuPopup?.dismiss()
        chatMenuPopup = null
    }

    internal fun showMuteTip() {
        inputBar.tvMuteTip.visibility = View.VISIBLE
        val fullText = "您已被禁言，如有疑问 联系客服"
        val serviceText = "联系客服"
        val spannable = SpannableString(fullText)
        // Here startIndex is 11, so characters 0 to 10 get the gray span and 11 to 14 the
        // clickable span.
        val startIndex = fullText.indexOf(serviceText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                HPRouter.service(IHybridRouter::class.java)
                    .openCustomerService(AppManager.currentActivity())
            }

            // Overrides the default link look: theme color, fake bold and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    cam.android.hp.ab.common.R.color.color_000000_ffffff
                )
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(
            clickableSpan,
            startIndex,
            startIndex + serviceText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#888888")),
            0,
            startIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        inputBar.tvMuteTip.text = spannable
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; a transparent
        // highlight removes the tint shown on press.
        inputBar.tvMuteTip.movementMethod = LinkMovementMethod.getInstance()
        inputBar.tvMuteTip.highlightColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener is registered at most once and only
        // while resumed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        // resume时显示输入栏
        inputBar.root.visibility = View.VISIBLE
        // Mute and chatroom role state are fetched again on every resume.
        viewModel.fetchUserMuteInfo()
        viewModel.fetchChatroomRoleInfo()
    }

    override fun onPause() {
        super.onPause()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // pause时隐藏输入栏
        inputBar.root.visibility = View.GONE
    }

    /** 键盘的高度变化监听器  */
    override fun onGlobalLayout() {
        // Before the view is attached the insets are null, so both heights fall back to 0.
        val insets = ViewCompat.getRootWindowInsets(binding.root)
        insets?.isVisible(WindowInsetsCompat.Type.ime())
        // The IME bottom inset is 0 when the keyboard is hidden; StateFlow drops equal values, so
        // repeated layouts at the same height emit nothing new.
        val keyboardHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        val navigationHeight = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // Written before softKeyboardHeight, so a collector reacting to a new keyboard height
        // reads the current navigation height.
        this.navigationHeight = navigationHeight
        softKeyboardHeight.value = keyboardHeight
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The chat room is left when the view goes away, and the watcher is detached from the
        // activity-owned field.
        viewModel.leaveChatRoom()
        inputTextWatcher?.let { inputBar.etMsg.removeTextChangedListener(it) }
        inputTextWatcher = null
    }
}

/**
 * 移除小数点后的所有0
 */
private fun Double.formatTrimZero(): String {
    // valueOf goes through Double.toString, so NaN or infinity throws NumberFormatException.
    // Examples: 12.34 stays "12.34"; 100.0 strips to 1E+2 and becomes "100"; 3.14159 is cut to
    // "3.14"; 1.001 is cut to 1.00 and stripped to "1"; -1.239 is cut toward zero to "-1.23".
    val trimmedBigDecimal = BigDecimal.valueOf(this).stripTrailingZeros()
    val bigDecimal = if (trimmedBigDecimal.scale() < 0) {
        // 只保留整数部分
        trimmedBigDecimal.setScale(0)
    } else if (trimmedBigDecimal.scale() > 2) {
        // 最多只要小数点后两位
        trimmedBigDecimal.setScale(2, RoundingMode.DOWN).stripTrailingZeros()
    } else {
        trimmedBigDecimal
    }
    // stripTrailingZeros may leave a negative scale again (e.g. 100.001 -> 1E+2)
    return (if (bigDecimal.scale() < 0) bigDecimal.setScale(0) else bigDecimal).toPlainString()
}

/**
 * Runs every chat-state collector of the fragment, each in its own child coroutine, until the
 * calling scope is cancelled.
 */
internal suspend fun ChatViewModel.collectChatState(fragment: ChatFragment) = coroutineScope {
    launch { fragment.observeChatRoomId() }
    launch { fragment.observeNewMessages() }
    launch { fragment.observeDeletedMsgIds() }
    launch { fragment.observeDisableNewMessage() }
    launch { fragment.observeMuteAndVipState() }
    launch { fragment.observeAdmin() }
    launch { fragment.observeErrors() }
    launch { fragment.observeBalanceNoEnoughDialog() }
    launch { fragment.observeSoftKeyboardHeight() }
    // 聊天室禁言
    launch { SportDetailRepository.chatroomBanPushFlow.collectLatest { updateMuteUntil(it) } }
    // 删除聊天室消息
    launch { SportDetailRepository.chatroomDeleteMsgPushFlow.collectLatest { fragment.removeDeletedMessages(listOf(it)) } }
    // 敏感词提示
    launch { eventSensitiveWord.collectLatest { SensitiveWordAlertDialog().show() } }
}
