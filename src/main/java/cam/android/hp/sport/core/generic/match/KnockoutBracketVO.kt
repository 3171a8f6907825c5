/*
 * A knockout bracket held as a list of KnockoutRoundVO rounds.
 */
package cam.android.hp.sport.core.generic.match

data class KnockoutBracketVO(
    val rounds: List<KnockoutRoundVO>
)
