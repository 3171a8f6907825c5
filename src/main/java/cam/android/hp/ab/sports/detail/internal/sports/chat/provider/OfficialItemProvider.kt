/*
 * Binds an official announcement row: msg fills the text, and the jump-to-room button shows only
 * if the official data says so.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OfficialItemProvider : BaseItemProvider<MsgBean>() {

    override val itemViewType: Int get() {
        return MsgBean.MSG_TYPE_OFFICIAL
    }

    override val layoutId: Int get() {
        return R.layout.item_message_official
    }

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.setText(R.id.tv_message, item.msg)
        // A null officialMessageData makes the comparison false, which hides the button.
        helper.setVisible(R.id.tv_jump_room, item.officialMessageData?.isShowGoButton() == true)
    }
}
