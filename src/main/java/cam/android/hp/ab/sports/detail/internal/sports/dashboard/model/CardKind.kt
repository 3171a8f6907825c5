/*
 * Tags each match item as advantage, disadvantage or neutral, with NEUTRAL as the default.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

enum class CardKind { ADVANTAGE, DISADVANTAGE, NEUTRAL }
