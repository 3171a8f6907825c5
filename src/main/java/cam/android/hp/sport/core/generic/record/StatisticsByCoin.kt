/*
 * Summarizes bet count, bet amount and win/lose for one coin in a bet-record search, parcelled as
 * a string, an int and two more strings, read back in that order by CREATOR.
 */
package cam.android.hp.sport.core.generic.record

import android.os.Parcel
import android.os.Parcelable

/**
 * 注單紀錄列表的檢索結果統計
 */
data class StatisticsByCoin(
    val coinId: String,
    val betCount: Int,
    val betAmount: String,
    val winLose: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticsByCoin> = object : Parcelable.Creator<StatisticsByCoin> {
            override fun createFromParcel(source: Parcel): StatisticsByCoin {
                // coinId and betAmount must be non-null in the parcel because of !!, while winLose
                // may come back null.
                return StatisticsByCoin(
                    coinId = source.readString()!!,
                    betCount = source.readInt(),
                    betAmount = source.readString()!!,
                    winLose = source.readString()
                )
            }

            override fun newArray(size: Int): Array<StatisticsByCoin?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(coinId)
            writeInt(betCount)
            writeString(betAmount)
            writeString(winLose)
        }
    }

}
