package cam.android.hp.ab.user.internal.source.model

import android.os.Parcelable
import cam.android.hp.ab.common.utils.TimeUtils
import kotlinx.parcelize.Parcelize

/** One page of the notification pop-up: a notification as NotificationFragment shows it. */
@Parcelize
data class NotificationUiItem(
    val id: Int,
    val title: String,
    val content: String,
    val createTime: Long,
) : Parcelable {
    fun formatTime(): String = TimeUtils.getFormatTime(createTime)
}
