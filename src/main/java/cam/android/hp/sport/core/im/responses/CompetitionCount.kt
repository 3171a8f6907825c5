package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements both Serializable and Parcelable. The parcel layout below is separate from Java
 * serialization, and changing one does not affect the other.
 */
data class CompetitionCount (
    @SerializedName("cid")
    val CompetitionId: String,
    @SerializedName("cn")
    val CompetitionName : String,
    @SerializedName("cou")
    val Count : Int,
    @SerializedName("on")
    val OrderNumber : Int,
    @SerializedName("pmon")
    val PMOrderNumber : Int,
    @SerializedName("pid")
    val ProgrammeId : Int,
    @SerializedName("pn")
    val ProgrammeName : String,
    @SerializedName("pon")
    val ProgrammeOrderNumber : Int,
    @SerializedName("rbon")
    val RBOrderNumber : Int,
    @SerializedName("sid")
    val SportId : Int,
    @SerializedName("sn")
    val SportName : String
    ) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All eleven fields are written in declaration order. The strings sit at positions 1, 2, 7 and
     * 11, and the reader must consume the same sequence of types.
     */
    override fun writeToParcel(dest:Parcel, flags: Int) {
        with(dest) {
            writeString(CompetitionId)
            writeString(CompetitionName)
            writeInt(Count)
            writeInt(OrderNumber)
            writeInt(PMOrderNumber)
            writeInt(ProgrammeId)
            writeString(ProgrammeName)
            writeInt(ProgrammeOrderNumber)
            writeInt(RBOrderNumber)
            writeInt(SportId)
            writeString(SportName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionCount> = object : Parcelable.Creator<CompetitionCount> {
            override fun createFromParcel(parcel: Parcel): CompetitionCount {
                // Every String field is non-null, so each !! throws NullPointerException if the
                // parcel holds null at that slot. A write/read order mismatch can cause this.
                return CompetitionCount(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CompetitionCount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
