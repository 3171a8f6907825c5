/*
 * A consumer that is handed values one frame at a time.
 */
package cam.android.hp.datacentral.core

interface ChannelStream<in T> {
    fun onNextFrame(value: T)
}
