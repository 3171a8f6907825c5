/*
 * Holds one page of records with its paging counters, and flattens it into a Parcel and back.
 * writeToParcel and the Parcel constructor must visit the fields in the same order: current,
 * pageTotal, the flagged record list, size, then total.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBGetListResp(
    val current: Int,
    val pageTotal: Int,
    val records: List<RecordResp>?,
    val size: Int,
    val total: Int
):Parcelable{
    companion object CREATOR : Parcelable.Creator<FBGetListResp> {
        override fun createFromParcel(parcel: Parcel) = FBGetListResp(parcel)

        override fun newArray(size: Int): Array<FBGetListResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(pageTotal)
        // 0 marks a null list, else 1 followed by the count and the items
        if(records==null){dest.writeInt(0)}else{
            dest.writeInt(1)
            dest.writeInt(records.size)
            records.forEach{
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeInt(size)
        dest.writeInt(total)
    }

    /**
     * Reads the flag first, and on 1 reads the count and then one RecordResp per step, so a count
     * of 3 gives 1..3 and three items, while 0 gives an empty list.
     */
    constructor(inp: Parcel):this(
        inp.readInt(),
        inp.readInt(),
        if(inp.readInt() == 0){null}else{
            mutableListOf<RecordResp>().apply {
                (1..inp.readInt()).forEach { _ ->
                    this.add(RecordResp.CREATOR.createFromParcel(inp))
                }
            }
        },
        inp.readInt(),
        inp.readInt(),
    )
}
