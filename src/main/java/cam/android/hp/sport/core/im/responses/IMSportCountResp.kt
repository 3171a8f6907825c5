/*
 * Holds a total count, a match type and a list of per-sport counts, and writes them to a Parcel
 * and back. writeToParcel emits count, matchType, the list size, then each SportCount; CREATOR
 * reads in that same order, so a change on one side must be made on the other.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

data class IMSportCountResp(
    val count:Int,
    val matchType:Int,
    val sports:List<SportCount>
):Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(count)
            writeInt(matchType)
            writeInt(sports.size)
            sports.forEach {
                it.writeToParcel(this,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IMSportCountResp> {
        override fun createFromParcel(parcel: Parcel): IMSportCountResp {
            return IMSportCountResp(
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<SportCount>().apply{
                    // The size is read once before the loop starts, so a size of 0 gives an empty
                    // list.
                    for (i in 0 until parcel.readInt()){
                        add(SportCount.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<IMSportCountResp?> {
            return arrayOfNulls(size)
        }
    }

}
