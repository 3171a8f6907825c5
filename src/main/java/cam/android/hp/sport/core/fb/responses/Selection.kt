/*
 * Immutable pair of an integer and a string, with data-class equality.
 */
package cam.android.hp.sport.core.fb.responses

data class Selection(val tp: Int, val nm: String)
