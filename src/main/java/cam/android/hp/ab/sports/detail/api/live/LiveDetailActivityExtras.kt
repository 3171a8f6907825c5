/*
 * String constants used as keys for the live detail ID, page kind and entry source values.
 */
package cam.android.hp.ab.sports.detail.api.live

/** LiveDetailActivity 启动参数的 Bundle key */
object LiveDetailActivityExtras {
    const val EXTRA_LIVE_ID = "live_detail_live_id"
    const val EXTRA_PAGE_KIND = "live_detail_page_kind"
    /** 入口来源 */
    const val EXTRA_ENTRY_SOURCE = "live_detail_entry_source"
}
