/*
 * Sealed root with no members; any subtypes form a closed set.
 */
package cam.android.hp.sport.core.generic.match

sealed class MatchResultDetailVO {
}
