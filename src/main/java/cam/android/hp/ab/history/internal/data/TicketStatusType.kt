/*
 * Enum of the two ticket status filters, each pairing a localized title with a search type and a
 * value; the companion turns the titles into a list and maps a title back to its entry.
 */
package cam.android.hp.ab.history.internal.data

import cam.android.hp.language.LanguageHelper

enum class TicketStatusType(
    val title: String,
    var searchType: Int,
    val value: Int?
) {
    SETTLED(LanguageHelper.getText("order_settlement"), 2, 2),
    UNSETTLED(LanguageHelper.getText("order_unsettlement"), 1, 0);

    companion object {
        fun getTitleArray(): ArrayList<String> {
            val arrayList = ArrayList<String>()
            values().map {
                arrayList.add(it.title)
            }
            return arrayList
        }
        @JvmStatic
        fun getTicketStatusByTitle(title: String): TicketStatusType? {
            // Returns null when no title matches exactly.
            return values().find { it.title == title }
        }
    }
}
