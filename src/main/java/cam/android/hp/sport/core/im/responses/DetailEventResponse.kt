/*
 * Carries one page of sport data from a Gson-parsed response and passes it through a Parcel. The
 * page data is the delta, page number, page size, the Sport list and an optional temp delta.
 * writeToParcel flattens the list as a count followed by each Sport written inline, and
 * createFromParcel reads that same sequence back, so the two must stay in step field by field.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailEventResponse(
    @SerializedName("d")
    val delta: Double,
    @SerializedName("p")
    val page: Int,
    @SerializedName("pas")
    val pageSize: Int,
    @SerializedName("s")
    val sports: List<Sport>,
    @SerializedName("td")
    val tempDelta: String?
) : IMBaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(delta)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        // The count goes first so the reader knows how many Sport blocks come before tempDelta;
        // two sports write 2, then two Sport blocks.
        parcel.writeInt(sports.size)
        sports.forEach {
            it.writeToParcel(parcel, flags)
        }
        // tempDelta may be null; writeString and readString carry a null through unchanged.
        parcel.writeString(tempDelta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailEventResponse> {
        override fun createFromParcel(parcel: Parcel): DetailEventResponse {
            return DetailEventResponse(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<Sport>().apply {
                    val count = parcel.readInt()
                    // A count of 0 gives an empty range, so an empty sports list is read back as
                    // an empty list.
                    for (i in 1..count) {
                        // Each call must consume exactly what Sport.writeToParcel wrote, or every
                        // later read, tempDelta included, is misaligned.
                        add(Sport.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailEventResponse?> {
            return arrayOfNulls(size)
        }
    }
}
