/*
 * Carries one page of balance records with its paging counters through a Parcel, writing the list
 * as a count followed by each BalanceRecord between the leading and trailing Int fields.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class UserBalanceDetail(
    val current:Int,
    val pages:Int,
    val records:MutableList<BalanceRecord>,
    val size:Int,
    val total:Int,
    val totalType:Int
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(pages)
        // The count precedes the records so the reader knows how many to parse; two records write
        // 2 and then each record's data.
        parcel.writeInt(records.size)
        for (record in records){
            record.writeToParcel(parcel,flags)
        }
        // This size field is written separately from records.size and need not equal it.
        parcel.writeInt(size)
        parcel.writeInt(total)
        parcel.writeInt(totalType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBalanceDetail> {
        override fun createFromParcel(parcel: Parcel): UserBalanceDetail {
            return UserBalanceDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<BalanceRecord>(size).apply {
                        // Repeats BalanceRecord.CREATOR exactly the stored count of times; a count
                        // of 0 gives an empty list.
                        repeat(size){
                            add(BalanceRecord.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserBalanceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
