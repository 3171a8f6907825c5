/*
 * Renders a compact gift message row in the chat list. The adapter uses this provider for rows
 * whose view type is the small-gift constant, inflates its layout, and calls convert for each
 * bound row. convert always fills the sender name and VIP badge. It then either blanks the gift
 * views or fills them from the message's gift data. Finally it attaches a click listener that, for
 * admins of the owning ChatAdapter, passes the row and a horizontal offset to the adapter's
 * long-click callback.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatAdapter
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.extention.toPX
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftSmallItemProvider : BaseItemProvider<MsgBean>() {
    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_GIFT_SMALL
    }

    override val layoutId: Int get() {
        return R.layout.item_message_gift_small
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.setText(R.id.tv_nick_name, item.nickName + "：")
        helper.setImageResource(R.id.iv_vip, UserData.getUserVipImageResource(item.vipLevel))
        // Nickname and VIP badge are bound before this return, so a message without gift data
        // still shows its sender. The gift views and click listener are then cleared.
        val giftMessage = item.giftMessage ?: run {
            helper.setText(R.id.tv_message, "")
            helper.setText(R.id.tv_gift_name, "")
            helper.setText(R.id.tv_count, "")
            helper.getView<ImageView>(R.id.iv_gift).setImageDrawable(null)
            helper.itemView.setOnClickListener(null)
            return
        }
        helper.setText(R.id.tv_message, giftMessage.message)
        helper.setText(R.id.tv_gift_name, giftMessage.name)
        // The count gets an x prefix, so a count of 3 shows as x3.
        helper.setText(R.id.tv_count, "x" + giftMessage.count)
        helper.getView<ImageView>(R.id.iv_gift).setImageUrl((giftMessage.smallPhotoUrl))
        val nickNameWidth = 64.toPX()
        // The adapter is read once at bind time; the safe cast leaves it null under any other
        // adapter type, which turns every click into a no-op.
        val chatAdapter = getAdapter() as? ChatAdapter
        helper.itemView.setOnClickListener {
            // Only admins get the message action menu
            if (chatAdapter != null && chatAdapter.isAdmin) {
                val measureText = helper.getView<TextView>(R.id.tv_message).paint.measureText(item.nickName)
                // Worked example: if toPX gives 3 px per unit and the nickname measures 60 px,
                // offsetX is 24 + 192 + 30 = 246 px.
                val offsetX = 8.toPX() + nickNameWidth + measureText / 2
                val onMessageLongClick = chatAdapter.onMessageLongClick
                if (onMessageLongClick != null) {
                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // it reflects rows inserted or removed since binding.
                    onMessageLongClick.invoke(it, item, helper.bindingAdapterPosition, offsetX)
                }
            }
        }
    }
}
