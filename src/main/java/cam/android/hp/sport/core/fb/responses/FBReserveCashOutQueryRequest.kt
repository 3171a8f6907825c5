/*
 * Carries a set of reserved cash-out ids and a language code through an Android Parcel. The parcel
 * constructor reads the fields back in the same order that writeToParcel writes them: the array
 * first, then the string.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBReserveCashOutQueryRequest(
    val reserveCashOutIds: Array<String>,
    val languageType: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FBReserveCashOutQueryRequest

        // Data classes compare array properties by reference, so contentEquals is used here. Two
        // requests built from separate arrays holding the same ids are therefore equal.
        if (!reserveCashOutIds.contentEquals(other.reserveCashOutIds)) return false
        if (languageType != other.languageType) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with the content-based equals. Without it,
        // equal requests could land in different hash buckets.
        var result = reserveCashOutIds.contentHashCode()
        result = 31 * result + languageType.hashCode()
        return result
    }

    constructor(parcel: Parcel) : this(
        parcel.createStringArray() as Array<String>,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(reserveCashOutIds)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBReserveCashOutQueryRequest> {
        override fun createFromParcel(parcel: Parcel): FBReserveCashOutQueryRequest {
            return FBReserveCashOutQueryRequest(parcel)
        }

        override fun newArray(size: Int): Array<FBReserveCashOutQueryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
