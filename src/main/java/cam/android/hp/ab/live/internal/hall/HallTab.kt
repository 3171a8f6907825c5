/*
 * Tabs of the hall screen; LIVE_LIST is the default selection.
 */
package cam.android.hp.ab.live.internal.hall

enum class HallTab { LIVE_LIST, WORLD_CUP }
