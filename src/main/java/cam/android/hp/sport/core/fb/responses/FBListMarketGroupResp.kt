/*
 * Holds the mks entries, the tps strings and the name nm, and copies them through a Parcel and
 * back in the order mty, pe, mks count plus entries, tps, nm.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBListMarketGroupResp(
    val mty: Int = -1,
    val pe: Int = -1,
    val mks: List<FBMKS>,
    val tps: List<String>,
    val nm: String
) :Parcelable{
    companion object CREATOR : Parcelable.Creator<FBListMarketGroupResp> {
        override fun createFromParcel(parcel: Parcel) = FBListMarketGroupResp(parcel)

        override fun newArray(size: Int): Array<FBListMarketGroupResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mty)
        dest.writeInt(pe)
        dest.writeInt(mks.size)
        mks.forEach {
            it.writeToParcel(dest,flags)
        }
        dest.writeStringList(tps)
        dest.writeString(nm)
    }

    /**
     * Reads the mks count before its entries, so a count of 2 gives 0 until 2 and two FBMKS reads;
     * the !! assertions throw if the stream holds null at those slots.
     */
    constructor(parcel:Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<FBMKS>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                this.add(FBMKS.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
    )
}
