/*
 * Sealed with two singleton cases, so an exhaustive when over them needs no else branch.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * 下拉刷新结果
 */
sealed class RefreshEvent {
    object Success : RefreshEvent()
    object Failed : RefreshEvent()
}
