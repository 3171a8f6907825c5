/*
 * Holds a team's name and logo URL, both optional, written as two strings and read back by CREATOR
 * in the same order.
 */
package cam.android.hp.sport.core.generic.record

import android.os.Parcel
import android.os.Parcelable

/**
 * 注單隊伍
 */
data class Team(
    val teamName: String?,
    val teamLogoUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
            override fun createFromParcel(source: Parcel): Team {
                // Both reads skip !!, so a null written for either field comes back null instead
                // of throwing.
                return Team(
                    teamName = source.readString(),
                    teamLogoUrl = source.readString()
                )
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(teamName)
            writeString(teamLogoUrl)
        }
    }


}
