/*
 * Carries one page of bet records plus per-coin totals as a Parcelable. writeToParcel and CREATOR
 * share one hand-written layout: current, the record list, size, total, then the statistics list.
 * Each list is written as a flag (0 for null, 1 otherwise), a count and then the elements. EMPTY
 * supplies empty lists rather than nulls.
 */
package cam.android.hp.sport.core.generic.record

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 注單紀錄列表回應
 */
data class PlaceBetRecordResponse(
    val current: Int,
    var records: List<BetOrderRecord>?,
    val size: Int,
    val total: Int,
    val statisticsByCoins: List<StatisticsByCoin>? = null
) : Parcelable {

    companion object {
        /**
         * Because its lists are empty rather than null, writing it emits a flag of 1 and a count
         * of 0 for each list.
         */
        val EMPTY = PlaceBetRecordResponse(
            current = 0,
            records = emptyList(),
            size = 0,
            total = 0,
            statisticsByCoins = emptyList()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceBetRecordResponse> = object : Parcelable.Creator<PlaceBetRecordResponse> {
            override fun createFromParcel(source: Parcel): PlaceBetRecordResponse {
                return PlaceBetRecordResponse(
                    current = source.readInt(),
                    records = if (source.readInt() != 0) {
                        // The presence flag has already been consumed, so this reads the element
                        // count written right after it.
                        val size = source.readInt()
                        MutableList(size) { parcelableCreator<BetOrderRecord>().createFromParcel(source) }
                    } else {
                        null
                    },
                    size = source.readInt(),
                    total = source.readInt(),
                    statisticsByCoins = if (source.readInt() != 0) {
                        val size = source.readInt()
                        MutableList(size) { StatisticsByCoin.CREATOR.createFromParcel(source) }
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<PlaceBetRecordResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order must mirror createFromParcel exactly; for two records and null statistics the
     * ints run current, 1, 2, the two records, size, total, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(current)
            val list = records
            if (list == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            // Inside run this resolves to the response's own size field, not the list count
            // written above.
            writeInt(size)
            writeInt(total)
            val memberList = statisticsByCoins
            if (memberList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(memberList.size)
                memberList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }


}
