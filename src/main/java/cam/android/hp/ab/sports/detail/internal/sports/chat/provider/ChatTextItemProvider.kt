/*
 * Binds member chat messages: it sets a VIP icon from vipLevel and, on a later post, the adaptive
 * text "nickname:  message". When the owning ChatAdapter reports an admin, a tap on the row calls
 * the adapter's onMessageLongClick with the row, message, position and an x offset.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatAdapter
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import cam.android.hp.ab.sports.detail.internal.widget.ChatRoomAdaptiveTextView
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.extention.toPX
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatTextItemProvider : BaseItemProvider<MsgBean>() {

    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_MEMBER
    }

    override val layoutId: Int get() {
        return R.layout.item_message_text
    }

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        // 设置VIP图标
        helper.setImageResource(R.id.ivVip, UserData.getUserVipImageResource(item.vipLevel))
        // 设置自适应文本
        val maxWidth = 64.toPX()
        val text = "${item.nickName}:  ${item.msg}"
        helper.itemView.post {
            helper.getView<ChatRoomAdaptiveTextView>(R.id.tvMessage).setAdaptiveText(text, maxWidth)
        }

        // If the owning adapter is not a ChatAdapter, taps do nothing.
        val adapter = getAdapter() as? ChatAdapter
        helper.itemView.setOnClickListener { view ->
            adapter?.let {
                // isAdmin is checked at tap time, so a change in admin state takes effect without
                // rebinding.
                if (it.isAdmin) {
                    val nickNamePx =
                        helper.getView<ChatRoomAdaptiveTextView>(R.id.tvMessage).paint.measureText(
                            item.nickName
                        )
                    // With density 2 and a nickname 60px wide, this gives 128 + 16 + 30 = 174px,
                    // which is 72dp plus half the nickname's width.
                    val clickX = maxWidth + 8.toPX() + nickNamePx / 2
                    // A plain tap, not a long press, triggers this callback, and the position is
                    // read at tap time.
                    it.onMessageLongClick?.invoke(view, item, helper.bindingAdapterPosition, clickX)
                }
            }
        }
    }
}
