package cam.android.hp.ab.sports.detail.internal.sports.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.SensitiveWordAlertDialog
import cam.android.hp.framework.viewmodel.uiViewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatFragment : Fragment() {
    val viewModel: ChatViewModel by uiViewModels()

    /**
     * Each flow gets its own child coroutine, so a handler that suspends does not hold up the
     * other streams.
     */
    fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the fragment is at least STARTED. They are cancelled on
            // stop and relaunched on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Socket 连接状态改变
                launch { viewModel.eventSocketStatusChange.collectLatest(::handleSocketStatus) }

                // 首次登录请求房间列表
                launch { viewModel.eventFPLoginResponse.collectLatest(::handleFPLoginResult) }

                // 显示loading效果
                launch { viewModel.eventFPRoomUserListResponse.collectLatest(::handleFPRoomUserList) }

                // 拉取历史消息结果
                launch { viewModel.eventFPHistoryMsgList.collectLatest { handleFPHistoryMsgList(it, false) } }

                // 收到新消息 执行逻辑
                launch { viewModel.eventNewMessage.collectLatest { handleNewMessage(it, false) } }

                // 消息推送
                launch { viewModel.eventMessageReceiver.collectLatest { handleMessageReceiver(it, false) } }

                // 聊天室禁言
                launch {
                    SportDetailRepository.chatroomBanPushFlow.collectLatest { viewModel.updateMuteUntil(it) }
                }

                // 删除聊天室消息
                launch {
                    SportDetailRepository.chatroomDeleteMsgPushFlow.collectLatest { msgId ->
                        val index = adapter.data.indexOfFirst { it.msgId == msgId }
                        // indexOfFirst returns -1 when the deleted message is not in the adapter,
                        // for example if it was never loaded or was already removed. Calling
                        // removeAt(-1) would throw.
                        if (index >= 0) {
                            adapter.removeAt(index)
                        }
                    }
                }

                // 敏感词提示
                launch { viewModel.eventSensitiveWord.collectLatest { SensitiveWordAlertDialog().show() } }

                // 昵称开关显示提示
                launch { viewModel.eventShowNicknameTips.collect(::handleShowNicknameTips) }

                // 首充提示
                launch {
                    viewModel.eventFirstRecharge.collectLatest {
                        checkFirstRecharge(it, haveTitle = false)
                    }
                }

                // collectLatest cancels a previous handler that is still running when a newer
                // last-message event arrives.
                launch {
                    appViewModel.eventLastMessage.collectLatest {
                        viewModel.getHistoryMessage(0)
                    }
                }
            }
        }
    }
}
