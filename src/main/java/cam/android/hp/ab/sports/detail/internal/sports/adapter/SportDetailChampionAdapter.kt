/*
 * Subclass that adds nothing, so it binds DetailOdds rows exactly like OddsListAdapter.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

class SportDetailChampionAdapter : OddsListAdapter()
