/*
 * Holds one page of DBMatchesPB items; only pages can be reassigned after construction.
 */
package cam.android.hp.sport.core.db.response

data class DBMatchesPagePB(var pages: Int, val cto: Int, val data: List<DBMatchesPB>)
