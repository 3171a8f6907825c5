/*
 * Immutable data classes describe one nested response record: the outer object holds scalar fields
 * plus a DBHl list and a DBTitle list, and Kotlin generates equals, hashCode and copy for each
 * class.
 */
package cam.android.hp.sport.core.db.response

data class DBMatchOddsInfoPBResponse(
    val hlid: String?,
    val hmm: Int,
    val hids: Int,
    val hpid: String,
    val hpon: Int,
    val hpn: String,
    val hpnb: String?,
    val hpt: Int,
    val hps: String,
    val hshow: String,
    val hsw: String,
    val hton: String,
    val mid: String,
    val hl: List<DBHl>,
    val title: List<DBTitle>
){
    /**
     * ol is nullable here, so readers of a DBHl entry must handle both a null list and an empty
     * one.
     */
    data class DBHl(
        val hid: String,
        val hmt: Int,
        val hon: String,
        val hn: Int,
        val hs: Int,
        val hv: String?,
        val ol: List<DBOl>?,
        val ad1: String,
        val ad2: String
    )

    data class DBOl(
        val cds: String,
        val on: String,
        val os: Int,
        val ot: String,
        val otd: Int,
        val ots: String,
        val otv: String?,
        val ott: String,
        val ov: Long,
        val oid:String,
        val onb:String?
    )

    data class DBTitle(
        val osn: String,
        val otd: Long
    )
}
