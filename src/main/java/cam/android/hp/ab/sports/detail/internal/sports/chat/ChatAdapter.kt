/*
 * Renders a chat message list with the library's multi-provider adapter. Each MsgBean's msgType is
 * matched against the item type that each registered provider declares, so each provider draws one
 * kind of message layout. The follow-order and jump-room views are registered for child clicks.
 * isAdmin and onMessageLongClick are settable state that callers fill in.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import android.view.View

import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.AnchorTextItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.ChatTextItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.GiftLargeItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.GiftMediumItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.GiftSmallItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.OfficialItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.PostOrderItemProvider
import cam.android.hp.ab.sports.detail.internal.sports.chat.provider.SystemItemProvider
import cam.android.hp.sport.core.generic.SportVendor

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ChatAdapter(sportVendor: SportVendor) : BaseProviderMultiAdapter<MsgBean>() {

    /**
     * 当前用户是否为管理员
     */
    var isAdmin = false

    /**
     * 长按消息回调
     */
    var onMessageLongClick: ((View, MsgBean, Int, Float) -> Unit)? = null

    init {
        addItemProvider(ChatTextItemProvider())
        // Of all the providers, only this one receives the vendor passed to the adapter.
        addItemProvider(PostOrderItemProvider(sportVendor))
        addItemProvider(SystemItemProvider())
        addItemProvider(OfficialItemProvider())
        addItemProvider(AnchorTextItemProvider())
        addItemProvider(GiftSmallItemProvider())
        addItemProvider(GiftMediumItemProvider())
        addItemProvider(GiftLargeItemProvider())

        // Child clicks on these two ids reach the adapter's child-click listener; other views in
        // the rows need their own handling.
        addChildClickViewIds(R.id.tv_follow_order, R.id.tv_jump_room)
    }

    override fun getItemType(data: List<MsgBean>, position: Int): Int {
        // msgType is returned unchanged, so the providers' item types must use the same numbering.
        return data[position].msgType
    }

}
