/*
 * Describes one league event with its vendor, identifiers, counts and competitions, and serialises
 * it through a Parcel. The vendor is written inline by its own writeToParcel and read back with
 * SportVendor.CREATOR, while the competitions are preceded by their count and each stored with
 * writeParcelable.
 */
package cam.android.hp.sport.core.generic.match.champion

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor

open class LeagueModel(
    val sportVendor: SportVendor,
    var leagueName : String,
    var leagueId : String,
    var leagueLogoUrl : String,
    var eventDate : String,
    var eventId : String,
    var betsCount : Int,
    var sportId : Int,
    var competitionModels : List<CompetitionModel>
) : Parcelable {
    /**
     * Order must match writeToParcel: vendor, five strings, betsCount, sportId, then the
     * competition list. A null string in the parcel makes the !! reads throw.
     */
    constructor(parcel: Parcel) : this(
        SportVendor.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<CompetitionModel>().apply {
            val len = parcel.readInt()
            for (item in 0 until len) {
                // Each element was written with writeParcelable, so it is read back through
                // readParcelable with this class's loader; !! throws if a null entry comes back.
                this.add(parcel.readParcelable(LeagueModel::class.java.classLoader)!!)
            }
        },

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sportVendor.writeToParcel(parcel, flags)
        parcel.writeString(leagueName)
        parcel.writeString(leagueId)
        parcel.writeString(leagueLogoUrl)
        parcel.writeString(eventDate)
        parcel.writeString(eventId)
        parcel.writeInt(betsCount)
        parcel.writeInt(sportId)
        val len = competitionModels.size
        parcel.writeInt(len)
        for (item in competitionModels)
            parcel.writeParcelable(item, flags)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueModel> {
        override fun createFromParcel(parcel: Parcel): LeagueModel {
            return LeagueModel(parcel)
        }

        override fun newArray(size: Int): Array<LeagueModel?> {
            return arrayOfNulls(size)
        }
    }

}
