/*
 * Bundles a DBMatchOddsInfoPBResponse with one DBHl and one DBOl value.
 */
package cam.android.hp.sport.core.generic.match.detail

import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse

data class DBOriginalData(
    val dbMatchOdds : DBMatchOddsInfoPBResponse,
    val DBHl : DBMatchOddsInfoPBResponse.DBHl,
    val DBOl : DBMatchOddsInfoPBResponse.DBOl
)
