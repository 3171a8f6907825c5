/*
 * Pairs a game name with a numeric ratio as an immutable value.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

data class GameRatioData(val gameName: String, val ratio: Double)
