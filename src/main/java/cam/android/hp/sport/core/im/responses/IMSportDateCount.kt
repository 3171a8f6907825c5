/*
 * Pairs a count with a day interval and date text; not Parcelable.
 */
package cam.android.hp.sport.core.im.responses

data class IMSportDateCount(
    val count:Int,
    val intervalDays:Int,
    val simpleDate:String
)
