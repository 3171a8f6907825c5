/*
 * A frame layout that inflates the Mail2 notification row into itself at construction. bind then
 * shows the unread marker only for unread items, sets the title and formatted update time, and
 * forwards row clicks to the given callback.
 */
package cam.android.hp.ab.user.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.user.internal.databinding.ProfileViewNotificationMail2Binding
import cam.android.hp.ab.user.internal.model.NotificationItem

internal class MailNotificationView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: ProfileViewNotificationMail2Binding =
        ProfileViewNotificationMail2Binding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        notificationItem: NotificationItem,
        itemClick: () -> Unit
    ) {
        binding.apply {
            // With GONE, the marker takes no space in the row when the item is read.
            ivMailUnread.visibility =
                if (notificationItem.unRead()) View.VISIBLE else View.GONE

            tvMailTitle.text = notificationItem.title

            tvPromotionTime.text = TimeUtils.getFormatTime(notificationItem.updateTime)

            // setOnClickListener replaces any earlier listener, so rebinding drops the old
            // callback.
            clMailItem.setOnClickListener {
                itemClick()
            }
        }
    }
}
