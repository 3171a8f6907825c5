package cam.android.hp.sport.core.fb.responses

/**
 * A default c of 0 adds nothing to Sl.mc.
 */
data class Ssl(val c: Int = 0, val sid: Int = 0)
