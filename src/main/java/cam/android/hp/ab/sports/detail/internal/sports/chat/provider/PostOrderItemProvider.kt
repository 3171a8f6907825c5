/*
 * Renders a chat row in which a user shares a bet order, for the single SportVendor passed at
 * construction. convert binds the sender name, message text and VIP badge. If the message has no
 * postOrder, it blanks the order views and removes the click listener. Otherwise it fills the
 * outcome, amounts, bet name, content, label image and colors from the order. The follow-order
 * button depends on both the order type and the vendor. A click reaches ChatAdapter's long-click
 * callback only for admins.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatAdapter
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.extention.toPX
import cam.android.hp.sport.core.generic.SportVendor
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.toSafeDouble
import kotlin.math.abs

class PostOrderItemProvider(private val sportVendor: SportVendor) : BaseItemProvider<MsgBean>() {

    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_SHOW_ORDER
    }

    override val layoutId: Int get() {
        return R.layout.item_message_post_order
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.setText(R.id.tv_nick_name, item.nickName + "：")
        helper.setText(R.id.tv_message, item.msg)
        helper.setImageResource(R.id.iv_vip, UserData.getUserVipImageResource(item.vipLevel))

        // Every order field is reset on this path because view holders are recycled; skipping a
        // field would leave the previous order's value on screen.
        val postOrder = item.postOrder ?: run {
            helper.itemView.setOnClickListener(null)
            helper.setText(R.id.tv_status, "")
            helper.setText(R.id.tv_win_amount, "")
            helper.setText(R.id.tv_bet_amount, "")
            helper.setText(R.id.tv_title, "")
            helper.setText(R.id.tv_content, "")
            helper.setGone(R.id.tv_follow_order, true)
            helper.getView<ImageView>(R.id.iv_post_order_label).setImageDrawable(null)
            return
        }
        helper.setText(R.id.tv_status, postOrder.getDisplayOutcome())
        helper.setText(
            R.id.tv_win_amount,
            StringUtils.formatString(abs((postOrder.winAmount.toSafeDouble())).toString())
        )
        helper.setText(R.id.tv_bet_amount, StringUtils.formatString(postOrder.amount))
        helper.setText(R.id.tv_title, postOrder.betName)
        helper.setText(R.id.tv_content, postOrder.getDisplayContent())

        // Following an order is not offered for IM and SB vendors
        val followOrder = if (postOrder.orderType == 2
            && sportVendor != SportVendor.IM
            && sportVendor != SportVendor.SB
        ) View.VISIBLE else View.GONE
        // setGone hides on true, so the visibility flag is inverted here.
        helper.setGone(R.id.tv_follow_order, followOrder != View.VISIBLE)
        helper.getView<ImageView>(R.id.iv_post_order_label)
            .setImageResource(postOrder.getLabelRes())

        // The status and the win amount take the label's text color, matching the label image set
        // above.
        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(helper.itemView.context, postOrder.getLabelTextColor()))
        helper.setTextColor(R.id.tv_win_amount, ContextCompat.getColor(helper.itemView.context, postOrder.getLabelTextColor()))

        val chatAdapter = getAdapter() as? ChatAdapter
        helper.itemView.setOnClickListener {
            // Only admins get the message action menu
            if (chatAdapter != null && chatAdapter.isAdmin) {
                val measureText = helper.getView<TextView>(R.id.tv_nick_name).paint.measureText(item.nickName)
                // Same offset rule as the gift row: 8 and 64 passed through toPX, plus half the
                // nickname width measured with tv_nick_name's paint.
                val offsetX = 8.toPX() + 64.toPX() + measureText / 2
                val onMessageLongClick = chatAdapter.onMessageLongClick
                if (onMessageLongClick != null) {
                    onMessageLongClick.invoke(it, item, helper.bindingAdapterPosition, offsetX)
                }
            }
        }
    }
}
