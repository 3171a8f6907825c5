/*
 * Lists the four kinds of tab that a live list can be split into.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * 直播列表Tab类型
 */
enum class LiveTab {
    MATCH, OTHER, ANCHOR, FOLLOW
}
