/*
 * Holds a World Cup action's outcome: success flag plus optional message.
 */
package cam.android.hp.ab.promotion.internal.source

data class WorldCupActionResult(
    val success: Boolean,
    val message: String? = null
)
