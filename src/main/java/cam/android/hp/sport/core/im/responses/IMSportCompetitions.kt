/*
 * Holds one competition's data, filled from JSON through the short Gson keys, and passes it
 * between Android components inside a Parcel. writeToParcel writes the fields in a fixed order:
 * ids, name, sequence, the event count with each event, then an optional programme.
 * createFromParcel reads them back through constructor arguments, which Kotlin evaluates left to
 * right, so both sides must keep the same order.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMSportCompetitions(
    @SerializedName("cid")
    val competitionId: Int,
    @SerializedName("sid")
    val sportId: Int,
    @SerializedName("cn")
    val competitionName: String,
    @SerializedName("coms")
    val competitionSeq: Int,
    @SerializedName("e")
    val events: List<IMSportEvent>,
    @SerializedName("pr")
    val programme: Programme?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<IMSportCompetitions> {
        override fun createFromParcel(parcel: Parcel): IMSportCompetitions {
            return IMSportCompetitions(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<IMSportEvent>().apply{
                    // The count is read once, when the range is built and before any event is
                    // read; a count of 2 reads exactly two events, and 0 reads none.
                    for (i in 0 until parcel.readInt()){
                        add(IMSportEvent.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else Programme.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IMSportCompetitions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(competitionId)
            writeInt(sportId)
            writeString(competitionName)
            writeInt(competitionSeq)
            // The size goes first so the reader knows how many events follow; an empty list writes
            // just 0.
            writeInt(events.size)
            events.forEach {
                it.writeToParcel(this,flags)
            }
            // A leading 0/1 flag marks whether a programme follows
            if (programme == null){
                writeInt(0)
            }else{
                writeInt(1)
                programme.writeToParcel(this,flags)
            }
        }
    }
}
