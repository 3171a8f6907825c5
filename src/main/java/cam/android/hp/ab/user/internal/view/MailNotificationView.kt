/*
 * A frame layout that inflates a mail notification row into itself at construction. bind then
 * fills the unread marker, title and formatted update time from a NotificationItem and hands row
 * clicks to a caller callback.
 */
package cam.android.hp.ab.user.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.user.internal.databinding.ProfileViewNotificationMailBinding
import cam.android.hp.ab.user.internal.model.NotificationItem

internal class MailNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the row's views become children of this frame.
     */
    private var binding: ProfileViewNotificationMailBinding =
        ProfileViewNotificationMailBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        notificationItem: NotificationItem,
        itemClick: () -> Unit
    ) {
        binding.apply {
            // GONE rather than INVISIBLE, so a read item frees the marker's space.
            ivMailUnread.visibility =
                if (notificationItem.unRead()) View.VISIBLE else View.GONE

            tvMailTitle.text = notificationItem.title

            tvPromotionTime.text = TimeUtils.getFormatTime(notificationItem.updateTime)

            // Each bind replaces the previous listener, so a reused view only calls the latest
            // callback.
            clMailItem.setOnClickListener {
                itemClick()
            }
        }
    }
}
