package cam.android.hp.ab.user.internal.mail

import androidx.fragment.app.FragmentActivity

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.user.internal.NotificationDialog
import cam.android.hp.ab.user.internal.model.NotificationResponse
import cam.android.hp.ab.user.internal.repository.ProfileRepository
import cam.android.hp.ab.user.internal.source.model.NotificationUiItem

object NotificationHelper {
    fun showNotificationDialogIfNeed(fragmentActivity: FragmentActivity) {
        // Errors are only logged here. The subscription is not kept, so it runs to completion on
        // its own.
        ProfileRepository.getNotification(0, 100, 1)
            .doOnError {
                LogUtils.error(
                    "NotificationHelper showNotificationDialogIfNeed",
                    it.stackTrace()
                )
            }
            .subscribe {
                // Null data leaves the list null, and no dialog is shown.
                val notificationList = it.data as NotificationResponse?
                // Only unread notifications flagged as popup are shown
                val notificationItemList =
                    notificationList?.let { pageResponse ->
                        pageResponse.records?.filter {
                            it.isPopup && it.unRead()
                        }?.map {
                            NotificationUiItem(
                                id = it.id,
                                title = it.title,
                                content = it.message,
                                createTime = it.updateTime
                            )
                        }
                    }
                // A null or empty result shows nothing, including when records is null or none are
                // unread popups.
                if (!notificationItemList.isNullOrEmpty()) {
                    NotificationDialog(
                        fragmentActivity,
                        notificationItemList
                    ).show()
                }
            }
    }
}
