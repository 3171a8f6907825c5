/*
 * Describes one player in a line-up, with starting and captain flags and a shown time taken from
 * the player's event list.
 */
package cam.android.hp.ab.sports.detail.internal.source.model

data class LineUpPlayer(
    val id: Int,
    val team_id: Int,
    val first: Int,  //首发 首发1
    val captain:Int, //队长 1
    val name: String,
    val logo: String,
    val national_logo: String,
    val shirt_number: Int,
    val position: String,
    val x: Int,
    val y: Int,
    val rating: String,
    val incidents : List<LineUpIncident>?,
){
    val isFirst:Boolean
            get() = this.first == 1

    val hasExchangeEvent:Boolean
            get() = if (incidents.isNullOrEmpty()){
                false
            } else {
                incidents.any { it.isExchange }
            }

    /**
     * Empty when no incident has type 9; otherwise the displayTime of the first such incident in
     * list order.
     */
    val exchangeTime:String
            get() = if (hasExchangeEvent){
                incidents?.firstOrNull { it.isExchange }?.displayTime ?: ""
            }else{
                ""
            }
}
