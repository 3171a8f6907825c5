/*
 * Carries a list of CompetitionCount records, read from JSON under the Gson key "coc", and moves
 * that list through a Parcel. The writer puts the list size first and then each element's own
 * fields. CREATOR reads the size back and rebuilds that many elements with
 * CompetitionCount.CREATOR, so both sides must keep the same order.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AllCompetitionCountResponse (
    @SerializedName("coc")
    val competitionCount : List<CompetitionCount>
) : IMBaseResponse() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags: Int) {
        // The size prefix tells the reader how many element blocks follow. For example, 3 is
        // written and then three CompetitionCount blocks.
        dest.writeInt(competitionCount.size)
        for (competitionCount in this.competitionCount) {
            competitionCount.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllCompetitionCountResponse> = object :
            Parcelable.Creator<AllCompetitionCountResponse> {
            override fun createFromParcel(parcel: Parcel): AllCompetitionCountResponse {
                // If size is zero, the loop never runs and the response gets an empty list.
                val size = parcel.readInt()
                val competitionCount = mutableListOf<CompetitionCount>()
                for(i in 0 until size) {
                    competitionCount.add(CompetitionCount.CREATOR.createFromParcel(parcel))
                }
                return AllCompetitionCountResponse(competitionCount)
            }

            override fun newArray(size: Int): Array<AllCompetitionCountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
