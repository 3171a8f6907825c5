/*
 * Seek bar event object for the move phase of a gesture.
 */
package cam.android.hp.ab.common.widget.seekbar

object Move : Event()
