/*
 * A row type for a multi-type chat list that fills item_message_system's tv_message with the
 * message text.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * System notices of the chat room (msgType 1): the text only.
 */
class SystemItemProvider : BaseItemProvider<MsgBean>() {

    /**
     * Items whose type equals this value are routed to this provider.
     */
    override val itemViewType: Int get() = MsgBean.MSG_TYPE_SYSTEM

    override val layoutId: Int get() = R.layout.item_message_system

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.setText(R.id.tv_message, item.msg)
    }
}
