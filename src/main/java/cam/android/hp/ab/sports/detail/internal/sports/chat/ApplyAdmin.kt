/*
 * Passes the admin flag straight to the chat list adapter.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

internal fun ChatFragment.applyAdmin(isAdmin: Boolean) {
    adapter.isAdmin = isAdmin
}
