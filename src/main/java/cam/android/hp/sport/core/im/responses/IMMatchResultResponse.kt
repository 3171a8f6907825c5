/*
 * Carries the competitions of a match-result response and lets Android pass it between components
 * as a Parcel. writeToParcel writes the list size, then each competition in turn. The Parcel
 * constructor reads that size and rebuilds that many competitions, so both sides must keep the
 * same field order.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills competitions from the JSON key "cos".
 */
data class IMMatchResultResponse(
    @SerializedName("cos") val competitions: List<IMSportCompetitions>
) : IMBaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size -> ArrayList<IMSportCompetitions>(size).apply { repeat(size) { add(IMSportCompetitions.CREATOR.createFromParcel(parcel)) } } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reading constructor knows how many items follow; an empty
        // list writes only 0.
        parcel.writeInt(competitions.size)
        competitions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<IMMatchResultResponse> {
        override fun createFromParcel(parcel: Parcel): IMMatchResultResponse {
            return IMMatchResultResponse(parcel)
        }

        override fun newArray(size: Int): Array<IMMatchResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
