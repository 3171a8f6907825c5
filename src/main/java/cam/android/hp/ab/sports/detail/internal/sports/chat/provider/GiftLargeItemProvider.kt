/*
 * Binds large gift messages. It shows the nickname with a full-width colon and the VIP icon, then
 * the gift text, gift name, "x" plus count, and the small and display images. A message without
 * giftMessage is cleared and shown without gift details. When the owning ChatAdapter reports an
 * admin, a tap calls onMessageLongClick with an x offset computed as in ChatTextItemProvider.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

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

class GiftLargeItemProvider : BaseItemProvider<MsgBean>() {

    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_GIFT_LARGE
    }

    override val layoutId: Int get() {
        return R.layout.item_message_gift_large
    }

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        // This view uses a full-width colon, while the text providers use ":  " inside the message
        // text.
        helper.setText(R.id.tv_nick_name, "${item.nickName}：")

        helper.setImageResource(R.id.iv_vip, UserData.getUserVipImageResource(item.vipLevel))

        // Without giftMessage, binding stops after the nickname and VIP badge, and the click
        // listener and gift views left from a previous binding are cleared.
        val giftMsg = item.giftMessage ?: run {
            helper.setText(R.id.tv_message, "")
            helper.setText(R.id.tv_gift_name, "")
            helper.setText(R.id.tv_count, "")
            helper.itemView.setOnClickListener(null)
            // Both images are cleared because this layout holds two image views that a recycled
            // holder could still show.
            helper.getView<ImageView>(R.id.iv_gift).setImageDrawable(null)
            helper.getView<ImageView>(R.id.iv_big_gift).setImageDrawable(null)
            return
        }
        helper.setText(R.id.tv_message, giftMsg.message)
        helper.setText(R.id.tv_gift_name, giftMsg.name)
        // A count of 3 is shown as "x3".
        helper.setText(R.id.tv_count, "x${giftMsg.count}")

        helper.getView<ImageView>(R.id.iv_gift).setImageUrl(giftMsg.smallPhotoUrl)
        // The second, larger image comes from displayImageUrl, while iv_gift uses smallPhotoUrl.
        helper.getView<ImageView>(R.id.iv_big_gift).setImageUrl(giftMsg.displayImageUrl)

        // Used only to compute the tap offset below.
        val maxWidth = 64.toPX()

        val adapter = getAdapter() as? ChatAdapter
        helper.itemView.setOnClickListener { view ->
            adapter?.let {
                if (it.isAdmin) {
                    val nickNamePx =
                        helper.getView<TextView>(R.id.tv_message).paint.measureText(item.nickName)
                    val clickX = maxWidth + 8.toPX() + nickNamePx / 2
                    // Without a ChatAdapter or admin rights, the tap is ignored; the position is
                    // read when the tap happens.
                    it.onMessageLongClick?.invoke(view, item, helper.bindingAdapterPosition, clickX)
                }
            }
        }
    }
}
