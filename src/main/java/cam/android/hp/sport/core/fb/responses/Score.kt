/*
 * Plain holder of two integers and an integer list, with no parceling.
 */
package cam.android.hp.sport.core.fb.responses

data class Score(
        val pe: Int,
        val tyg: Int,
        val sc: List<Int>
)
