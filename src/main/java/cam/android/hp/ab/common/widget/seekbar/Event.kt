/*
 * Sealed base type for the seek bar touch phases passed to listeners.
 */
package cam.android.hp.ab.common.widget.seekbar

sealed class Event
