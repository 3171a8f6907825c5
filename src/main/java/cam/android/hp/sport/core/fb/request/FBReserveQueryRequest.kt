/*
 * Makes a query for reserved bets, given as an array of reservation ids plus a language,
 * Parcelable. The ids travel as one string array ahead of the language. equals and hashCode are
 * overridden because a data class compares Array fields by reference.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

/**
 *   Desc    查询预约投注
 */
data class FBReserveQueryRequest(
    val reserveIds: Array<String>,
    val languageType: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArray()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(reserveIds)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FBReserveQueryRequest) return false

        // contentEquals counts two requests as equal when their ids match in the same order, even
        // if they hold different array instances.
        if (!reserveIds.contentEquals(other.reserveIds)) return false
        if (languageType != other.languageType) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the array's content hash with the language hash using 31, so requests that equals
        // treats as equal hash alike.
        var result = reserveIds.contentHashCode()
        result = 31 * result + languageType.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<FBReserveQueryRequest> {
        override fun createFromParcel(parcel: Parcel): FBReserveQueryRequest {
            return FBReserveQueryRequest(parcel)
        }

        override fun newArray(size: Int): Array<FBReserveQueryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
