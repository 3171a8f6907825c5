package cam.android.hp.ab.common.widget.seekbar

/**
 * Event types are objects, so eventType can be matched with is or ===.
 */
interface SeekBarViewOnChangeListener {

    /**
     * called when seekBar touch event
     */
    fun touch(percent: Float, eventType: Event)

}
