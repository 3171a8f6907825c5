/*
 * Highlights the "vs." separator in a match name with HTML font markup, for Html.fromHtml.
 */
@file:JvmName("SingleBetRecordProviderKt")

package cam.android.hp.ab.history.internal.adapter.provider

fun formMatchTeam(str: String): String {
    return if (str.contains("vs.")) {
        str.replace("vs.", "<font color='#DFBF83'> vs. </font>")
    } else {
        str
    }
}
