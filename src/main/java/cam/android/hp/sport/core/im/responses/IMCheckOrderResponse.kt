/*
 * Holds the pending wager statuses read from the JSON key "pwsl" and makes them Parcelable.
 * writeToParcel writes a count followed by each element. createFromParcel reads that count and
 * rebuilds the same number of elements, in order, through PendingWagerStatus.CREATOR.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMCheckOrderResponse(
    @SerializedName("pwsl") val pendingWagerStatusList: List<PendingWagerStatus>
) : IMBaseResponse(), Parcelable {

    /**
     * The list is non-null, so no presence flag is written; the reader expects the size as the
     * first int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pendingWagerStatusList.size)
        for(pendingWagerStatus in pendingWagerStatusList) {
            pendingWagerStatus.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMCheckOrderResponse> {
        override fun createFromParcel(parcel: Parcel): IMCheckOrderResponse {
            // A count of 0 gives an empty list; a count of 3 reads three elements one after
            // another from the parcel.
            val pendingWagerStatusListSize = parcel.readInt()
            val tmpPendingWagerStatusList: ArrayList<PendingWagerStatus> = ArrayList(pendingWagerStatusListSize)
            for(i in 0 until pendingWagerStatusListSize) {
                tmpPendingWagerStatusList.add(PendingWagerStatus.CREATOR.createFromParcel(parcel))
            }
            return IMCheckOrderResponse(tmpPendingWagerStatusList)
        }

        override fun newArray(size: Int): Array<IMCheckOrderResponse?> {
            return arrayOfNulls(size)
        }

    }
}
