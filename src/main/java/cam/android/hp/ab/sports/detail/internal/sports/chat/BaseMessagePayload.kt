/*
 * Pairs an integer type tag with a payload of type T.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

data class BaseMessagePayload<T>(val type: Int, val data: T)
