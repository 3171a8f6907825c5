/*
 * Holds one competition's id, name and two order numbers, mapped from short Gson keys, and
 * flattens them into a Parcel. writeToParcel and CREATOR.createFromParcel must walk the same four
 * fields in the same order: int, nullable string, int, int.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Competition (
    @SerializedName("cid")
    val competitionId: Int,
    @SerializedName("cn")
    val competitionName : String?,
    @SerializedName("pmon")
    val pmOrderNumber : Int,
    @SerializedName("rbon")
    val rbOrderNumber : Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags: Int) {
        with(dest) {
            writeInt(competitionId)
            // competitionName is nullable. writeString and readString carry null through, so the
            // reader needs no !! here.
            writeString(competitionName)
            writeInt(pmOrderNumber)
            writeInt(rbOrderNumber)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Competition> = object : Parcelable.Creator<Competition> {


            override fun createFromParcel(parcel: Parcel): Competition  {
                // Arguments are read in the order they were written. pmOrderNumber and
                // rbOrderNumber are both ints, so reordering them on only one side would swap
                // their values without any error.
                return Competition(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
