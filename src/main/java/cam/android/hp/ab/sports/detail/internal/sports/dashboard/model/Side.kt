/*
 * Tells which team an item belongs to, with NONE as MatchItem's default.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

enum class Side { LEFT, RIGHT, NONE }
