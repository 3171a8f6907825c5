/*
 * Binds each Announcement to one item_sport_announcement row, filling the title, the post time and
 * the content; BaseQuickAdapter calls convert once per bound row.
 */
package cam.android.hp.ab.history.internal.announcement

import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.sport.core.generic.announcement.Announcement
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SportsAnnouncementListAdapter : BaseQuickAdapter<Announcement, BaseViewHolder>(R.layout.item_sport_announcement) {
    override fun convert(holder: BaseViewHolder, item: Announcement) {
        holder.setText(R.id.tvTitle, item.title)
        // postTime is shown only after TimeUtils.getFormatTime formats it.
        holder.setText(R.id.tvTime, TimeUtils.getFormatTime(item.postTime))
        holder.setText(R.id.tvContent, item.content)
    }
}
