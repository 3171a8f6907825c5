package cam.android.hp.ab.user.internal.source.model

/** Answer of GET /client/notification/getPostNotificationList (declared in UserApi, not read). */
class PostNotificationResp
