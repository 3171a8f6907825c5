package cam.android.hp.ab.sports.events.internal.sports.events

/**
 * 觸發刷新列表
 */
class RefreshListEvent
