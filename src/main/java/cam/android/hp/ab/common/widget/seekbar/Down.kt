/*
 * Seek bar event object for the touch-down phase of a gesture.
 */
package cam.android.hp.ab.common.widget.seekbar

object Down : Event()
