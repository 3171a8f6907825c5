/*
 * Seek bar event object for the touch-up phase of a gesture.
 */
package cam.android.hp.ab.common.widget.seekbar

object Up : Event()
