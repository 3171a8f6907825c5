/*
 * Holds a description, optional Ssl entries and two numbers; mc is recomputed from the entries on
 * every read, not stored.
 */
package cam.android.hp.sport.core.fb.responses

data class Sl(val des: String = "", val ssl: List<Ssl>? = null, val tc: Int = 0, val ty: Int? = null) {
    // Sum of the counts of all sub-entries.
    val mc: Int
        get() {
            var count = 0
            // A null list skips the loop, so mc is 0; counts 2 and 5 give 7.
            ssl?.let {
                for (sel in it) {
                    count += sel.c
                }
            }
            return count
        }
}
