/*
 * Binds medium gift messages. It shows the nickname with a full-width colon, the VIP icon, the
 * gift text, gift name, "x" plus count and one small gift image. Messages without giftMessage have
 * those views and the click listener cleared. For admins in a ChatAdapter, a tap forwards the row
 * to onMessageLongClick with an x offset.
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

class GiftMediumItemProvider : BaseItemProvider<MsgBean>() {

    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_GIFT_MEDIUM
    }

    override val layoutId: Int get() {
        return R.layout.item_message_gift_medium
    }

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.setText(R.id.tv_nick_name, "${item.nickName}：")

        helper.setImageResource(R.id.iv_vip, UserData.getUserVipImageResource(item.vipLevel))

        // Without giftMessage, the gift views and click listener are cleared and binding stops
        // after the nickname and VIP badge.
        val giftMsg = item.giftMessage ?: run {
            helper.setText(R.id.tv_message, "")
            helper.setText(R.id.tv_gift_name, "")
            helper.setText(R.id.tv_count, "")
            // This layout has only one gift image, so only iv_gift needs clearing for a recycled
            // holder.
            helper.setImageDrawable(R.id.iv_gift, null)
            helper.itemView.setOnClickListener(null)
            return
        }
        helper.setText(R.id.tv_message, giftMsg.message)
        helper.setText(R.id.tv_gift_name, giftMsg.name)
        // A count of 5 is shown as "x5".
        helper.setText(R.id.tv_count, "x${giftMsg.count}")

        // Unlike the large layout, no display image is loaded.
        helper.getView<ImageView>(R.id.iv_gift).setImageUrl(giftMsg.smallPhotoUrl)

        val maxWidth = 64.toPX()

        val adapter = getAdapter() as? ChatAdapter
        helper.itemView.setOnClickListener { view ->
            adapter?.let {
                if (it.isAdmin) {
                    val nickNamePx =
                        helper.getView<TextView>(R.id.tv_message).paint.measureText(item.nickName)
                    // With density 3 and a nickname 90px wide, this gives 192 + 24 + 45 = 261px.
                    val clickX = maxWidth + 8.toPX() + nickNamePx / 2
                    // isAdmin and the position are read at tap time, so the callback reflects the
                    // state when the row is tapped.
                    it.onMessageLongClick?.invoke(view, item, helper.bindingAdapterPosition, clickX)
                }
            }
        }
    }
}
