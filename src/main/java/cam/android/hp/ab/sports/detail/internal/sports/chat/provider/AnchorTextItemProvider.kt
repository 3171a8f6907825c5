/*
 * Binds anchor-type chat messages to their layout as "nickname:  message" in an adaptive text
 * view, with 64dp converted to pixels as the width argument.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import cam.android.hp.ab.sports.detail.internal.widget.ChatRoomAdaptiveTextView
import cam.android.hp.common.extention.toPX
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnchorTextItemProvider : BaseItemProvider<MsgBean>() {

    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_ANCHOR
    }

    override val layoutId: Int get() {
        return R.layout.item_message_anchor
    }

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        val maxWidth = 64.toPX()
        val text = "${item.nickName}:  ${item.msg}"
        // Posted runnables run in posting order, so when a holder is rebound quickly the text from
        // the latest bind is the one that ends up shown.
        helper.itemView.post {
            helper.getView<ChatRoomAdaptiveTextView>(R.id.tvMessage).setAdaptiveText(text, maxWidth)
        }
    }
}
