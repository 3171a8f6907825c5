/*
 * Holds an odds type and a string-keyed map of odds values. Gson fills it, and it is sent as a
 * Parcelable.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Odds(
    @SerializedName("ot") val oddsType: Int,
    @SerializedName("ov") val oddsValues: Map<String, String>
) : Parcelable {
    /**
     * Reads a count, then that many key and value string pairs in write order. mutableMapOf builds
     * a LinkedHashMap, so entry order follows the parcel, and a repeated key keeps its last value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableMapOf<String?, String?>().apply { for (i in 0 until parcel.readInt()) put(parcel.readString(), parcel.readString()) } as Map<String, String>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(oddsType)
        parcel.writeInt(oddsValues.size)
        oddsValues.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Odds> {
            override fun createFromParcel(parcel: Parcel): Odds {
                return Odds(parcel)
            }

            override fun newArray(size: Int): Array<Odds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
