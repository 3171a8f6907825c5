package cam.android.hp.ab.sports.events.internal.sports.events

/**
 * 跳轉到設定頁面
 */
class OpenSettingEvent
