/*
 * Binds invite-friend record rows with the member name, the register time, a valid or invalid
 * label and a bottom divider. It extends BaseRecycleAdapter with a no-op item handler. Times are
 * formatted by formatInviteTime from the same package.
 */
package cam.android.hp.ab.promotion.internal.adapter

import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.adapter.PublicViewHolder
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.ItemInviteRecordBinding
import cam.android.hp.ab.promotion.internal.source.model.InviteFriendRecordItem
import androidx.core.content.ContextCompat

/**
 * 邀请好友记录列表适配器
 * - 成员名字为明文
 * - 使用 item_invite_record 布局
 */
class InviteRecordAdapter : BaseRecycleAdapter<ItemInviteRecordBinding, InviteFriendRecordItem>(
    R.layout.item_invite_record,
    { _, _, _ -> }
) {
    override fun convert(holder: PublicViewHolder<ItemInviteRecordBinding>, item: InviteFriendRecordItem) {
        // When the holder has no binding, the row is left as it was.
        val binding = holder.holderBinding ?: return

        // A null username shows an empty name.
        binding.tvMemberName.text = item.username ?: ""
        binding.tvInviteTime.text = formatInviteTime(item.registerTime)
        
        // 有效入会
        val isValid = item.isValid == 1
        // Only isValid == 1 counts as valid. A value of 0, null or any other number shows the
        // invalid string in grey.
        binding.tvIsValid.text = binding.root.context.getString(
            if (isValid) R.string.invite_friend_valid else R.string.invite_friend_invalid
        )
        binding.tvIsValid.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isValid) cam.android.hp.ab.common.R.color.color_000000_FFFFFF 
                else cam.android.hp.ab.common.R.color.color_888888
            )
        )
        
        // 分隔线：最后一项不显示
        binding.divider.visibility = if (holder.layoutPosition == data.size - 1) 
            // The divider is hidden only at the last index of data, decided when the row is bound.
            // For example, with 3 records only position 2 hides it.
            android.view.View.GONE else android.view.View.VISIBLE
    }
}
