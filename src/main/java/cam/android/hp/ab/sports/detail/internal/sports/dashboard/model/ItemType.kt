/*
 * The layout type of a MatchItem; createCard always sets it to CARD.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

enum class ItemType { CARD, FULL }
