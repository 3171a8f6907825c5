/*
 * Describes a count for one competition inside a programme and sport. It is parsed from short Gson
 * keys and can be passed either as a Parcelable or through Java Serializable. writeToParcel writes
 * eleven fields in declaration order, four strings and seven ints, and CREATOR reads them back in
 * exactly that order. Adding a field therefore means changing the constructor, the writer and the
 * reader together.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CompetitionCount (
    @SerializedName("cid")
    val competitionId: String,
    @SerializedName("cn")
    val competitionName : String,
    @SerializedName("cou")
    val count : Int,
    @SerializedName("on")
    val orderNumber : Int,
    @SerializedName("pmon")
    val pmOrderNumber : Int,
    @SerializedName("pid")
    val programmeId : Int,
    @SerializedName("pn")
    val programmeName : String,
    @SerializedName("pon")
    val programmeOrderNumber : Int,
    @SerializedName("rbon")
    val rbOrderNumber : Int,
    @SerializedName("sid")
    val sportId : Int,
    @SerializedName("sn")
    val sportName : String
    ) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags: Int) {
        with(dest) {
            // competitionId is a String here, while Competition stores the same "cid" key as an
            // Int. The two classes therefore parcel this id differently.
            writeString(competitionId)
            writeString(competitionName)
            writeInt(count)
            writeInt(orderNumber)
            writeInt(pmOrderNumber)
            writeInt(programmeId)
            writeString(programmeName)
            writeInt(programmeOrderNumber)
            writeInt(rbOrderNumber)
            writeInt(sportId)
            writeString(sportName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionCount> = object : Parcelable.Creator<CompetitionCount> {
            override fun createFromParcel(parcel: Parcel): CompetitionCount {
                // The parameters are non-null, so every readString() is followed by !!. A null in
                // any of the four string slots throws NullPointerException here rather than
                // building a half-valid object. The reads must stay in the writer's order, string,
                // string, four ints, string, three ints, string, or values land in the wrong
                // fields.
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
